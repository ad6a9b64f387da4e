/*
 * Reports checked-button changes of a toggle group to a callback once per new checked id, and
 * keeps the group from ending up with no checked button.
 */
package app.ui;

import com.google.android.material.button.MaterialButtonToggleGroup;

import dy.i0_2;
import dy.s_2;

public abstract class MaterialButtonToggleGroupKt {
    public static final void observeCheckedButton(MaterialButtonToggleGroup $this$observeCheckedButton, cy.l_2 onButtonCheckedListener) {
        s_2.g($this$observeCheckedButton, "<this>");
        s_2.g(onButtonCheckedListener, "onButtonCheckedListener");
        i0_2 prevCheckId = new i0_2();
        // Starts at -1 so that the first button to be checked is reported.
        prevCheckId.a = -1;
        $this$observeCheckedButton.addOnButtonCheckedListener((group, checkedId, isChecked) -> onButtonChecked(prevCheckId, onButtonCheckedListener, group, checkedId, isChecked));
    }

    private static final void onButtonChecked(i0_2 prevCheckId, cy.l_2 onButtonCheckedListener, MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        s_2.g(prevCheckId, "$prevCheckId");
        s_2.g(onButtonCheckedListener, "$onButtonCheckedListener");
        // Keeps one button checked: unchecking the last checked button checks it again
        if (!isChecked && group.getCheckedButtonId() == -1) {
            group.check(checkedId);
        }
        // Skips repeats. If button A is unchecked and checked again by the code above, the check
        // reports A, but prevCheckId is already A, so the callback is not invoked a second time.
        if (isChecked && prevCheckId.a != checkedId) {
            prevCheckId.a = checkedId;
            onButtonCheckedListener.invoke(Integer.valueOf(checkedId));
        }
    }
}
