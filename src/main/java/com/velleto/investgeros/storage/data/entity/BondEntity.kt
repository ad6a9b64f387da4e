/*
 * Stores bond-specific figures in a row keyed by a ticker id string. Every figure is nullable, so
 * an unknown value reads as null rather than zero, and dates are Long timestamps. Five properties
 * are pinned to stored names through @RealmField; maturityDate, lastYield and yieldChange keep
 * their property names as column names.
 */
package com.velleto.investgeros.storage.data.entity

import app.ui.emptySuffix as empty

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

/**
 * Realm Bond ticker extension
 */
open class BondEntity(

        @PrimaryKey
        @RealmField(FIELD_ID)
        var tickerId: String = String.empty(),

        /** Coupon value */
        @RealmField(FIELD_COUPON_VALUE)
        var couponValue: Float? = null,

        /** Next coupon payout timestamp */
        @RealmField(FIELD_COUPON_NEXT_PAYOUT_DATE)
        var couponNextPayoutDate: Long? = null,

        /** Currently accrued interest */
        @RealmField(FIELD_ACCRUED_INTEREST)
        var accruedInterest: Float? = null,

        /** Maturity date. Timestamp */
        var maturityDate: Long? = null,

        var lastYield: Float? = null,

        var yieldChange: Float? = null,

        @RealmField(FIELD_FACE_VALUE)
        var faceValue: Float? = null

) : RealmObject() {
    companion object {
        const val FIELD_ID = "tickerId"
        const val FIELD_COUPON_VALUE = "couponValue"
        const val FIELD_COUPON_NEXT_PAYOUT_DATE = "couponNextPayoutDate"
        const val FIELD_ACCRUED_INTEREST = "accruedInterest"
        const val FIELD_FACE_VALUE = "faceValue"
    }
}
