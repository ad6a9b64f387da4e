package com.velleto.investgeros.storage.data.entity

import io.realm.RealmObject

/**
 * The essential fee information for the user portfolio.
 */
open class BrokerFeeEntity(

        /** Transaction fee percent */
        var transactionFeePercent: Float = 0F,

        /** Transaction fee absolute */
        var transactionFeeAbsolute: Float = 0F,

        /** Security account fee absolute value */
        var securityFeeAbsolute: Float = 0F

) : RealmObject()
