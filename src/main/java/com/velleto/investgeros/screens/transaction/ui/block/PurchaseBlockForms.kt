package com.velleto.investgeros.screens.transaction.ui.block

import app.binding2.PurchaseBlockBinding
import com.velleto.investgeros.core.ui.widget.TextInputEditTextWithSuffix

/*
 * The names under which PurchaseBlockFragment reads the inputs of PurchaseBlockBinding (the ids of
 * fragment_purchase_block.xml), and the setter form of the inputs' right-side hint.
 */

internal val PurchaseBlockBinding.fragmentPurchaseBlockPriceValue get() = priceValue
internal val PurchaseBlockBinding.fragmentPurchaseBlockAmountValue get() = amountValue
internal val PurchaseBlockBinding.fragmentPurchaseBlockAccruedInterest get() = accruedInterest
internal val PurchaseBlockBinding.fragmentPurchaseBlockAccruedInterestValue get() = accruedInterestValue

internal fun TextInputEditTextWithSuffix.setRightSideHint(hint: String?) {
    rightSideHint = hint
}

internal fun TextInputEditTextWithSuffix.setOnRightSideHintClickListener(listener: (String?) -> Unit) {
    onRightSideHintClickListener = listener
}
