/*
 * Abstract base that gives each cloud entity a mutable string id.
 */
package com.velleto.investgeros.sync.data.bean

import androidx.annotation.Keep
import kr.c_2

@Keep abstract class IdBean(@get:c_2 var id: String)
