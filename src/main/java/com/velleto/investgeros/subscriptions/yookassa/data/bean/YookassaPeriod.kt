/*
 * Two billing period values, used by the metadata bean's period field.
 */
package com.velleto.investgeros.subscriptions.yookassa.data.bean

enum class YookassaPeriod {
    MONTH,
    YEAR
}
