/*
 * A BottomNavigationView subclass that offers only the two-argument constructor and adds no
 * behaviour of its own.
 */
package com.velleto.investgeros.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.bottomnavigation.BottomNavigationView

class ExtendedBottomNavigationView(context: Context, attrs: AttributeSet?) : BottomNavigationView(context, attrs)
