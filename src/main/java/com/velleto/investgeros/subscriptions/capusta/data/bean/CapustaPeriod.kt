/*
 * Billing periods; kotlinx serialization encodes each by its name, such as MONTHLY.
 */
package com.velleto.investgeros.subscriptions.capusta.data.bean

enum class CapustaPeriod {
    MONTHLY,
    ANNUALLY
}
