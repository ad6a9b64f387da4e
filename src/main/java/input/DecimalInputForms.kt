package input

import com.google.android.material.textfield.TextInputEditText
import com.velleto.investgeros.markets.data.type.Market
import fragments.TextInputExtensionsKt

/*
 * The extension form in which the transaction blocks call TextInputExtensionsKt.setupPriceInput.
 */

fun TextInputEditText.setDecimalInputType(market: Market) = TextInputExtensionsKt.setupPriceInput(this, market)
