/*
 * A button group whose fourth button toggles between a unit and its opposite. The button shows the
 * unit that a click would switch to. A click reports the new unit through onUnitChanged and then
 * relabels the button. Before setCurrentUnit is first called, a click picks PERCENT.
 */
package com.velleto.investgeros.portfolio.brief.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.r0_2
import app.binding5.ButtonGroupBinding
import app.core.UnitType
import app.ui.layoutInflater

class ProfitLossPrefsView : r0_2 {
    /**
     * Inflated and attached to this view on first access, which the constructor triggers when it
     * sets the click listener.
     */
    val binding by lazy { ButtonGroupBinding.inflate(layoutInflater, this, true) }
    private var currentUnit: UnitType? = null

    var onUnitChanged: ((UnitType) -> Unit)? = null

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding.fourthButton.setOnClickListener { cycleUnit() }
    }

    private fun cycleUnit() {
        val newUnit = currentUnit?.opposite() ?: UnitType.PERCENT
        onUnitChanged?.invoke(newUnit)
        setCurrentUnit(newUnit)
    }

    fun setCurrentUnit(unit: UnitType) {
        currentUnit = unit
        val nextUnit = unit.opposite()
        binding.fourthButton.setText(nextUnit.stringResAlias)
        binding.fourthButton.setIconResource(nextUnit.iconResId)
    }
}
