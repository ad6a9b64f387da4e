package app.ui.field

import android.view.View
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/** One checkable chip of a chip group; the id comes back in the group's selection action. */
data class ChipModel(
    val id: Int,
    val title: String,
    val isSelected: Boolean
) {

    /**
     * Fills a chip group with one chip per model, each tagged with its model's id and checked as
     * the model says.
     */
    class SelectedChipsBinder(private val chipGroup: ChipGroup) {
        fun bind(chips: List<*>, styleId: Int) {
            chipGroup.removeAllViews()
            for (model in chips) {
                model as ChipModel
                val chip = Chip(chipGroup.context)
                chip.id = View.generateViewId()
                chip.tag = model.id
                chip.text = model.title
                if (styleId != 0) chip.setTextAppearance(styleId)
                chip.isCheckable = true
                chipGroup.addView(chip)
                chip.isChecked = model.isSelected
            }
        }
    }
}
