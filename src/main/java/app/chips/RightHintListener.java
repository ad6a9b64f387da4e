/*
 * Writes a tapped right-side hint into the edit text as its text.
 */
package app.chips;

import app.ui.binding.SuffixInputBinding;

import cy.l_2;

import dy.s_2;
import dy.u_2;

import px.g0_2;

final class RightHintListener extends u_2 implements l_2 {

        final SuffixInputBinding binding;

    RightHintListener(SuffixInputBinding binding) {
        super(1);
        this.binding = binding;
    }

    public final void applyHint(String hint) {
        s_2.g(hint, "hint");
        // This write is not wrapped in ignoreTextChange, unlike the writes in
        // TextInputStateListener, so TextChangeListener does not skip it.
        this.binding.editText.setText(hint);
    }

    @Override
    public Object invoke(Object obj) {
        applyHint((String)obj);

        return g0_2.a;
    }
}
