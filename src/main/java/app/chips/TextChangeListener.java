/*
 * Turns edits of a text input row into TextChangedAction events for the action listener. Edits
 * made while the shared ignore flag is set are skipped.
 */
package app.chips;

import cy.l_2;

import dy.h0_2;
import dy.s_2;
import dy.u_2;

import lu.a_2;

import px.g0_2;

final class TextChangeListener extends u_2 implements l_2 {
        final h0_2 ignoreTextChange;
        final l_2 onAction;
        final a_2 adapterDelegate;


    TextChangeListener(h0_2 ignoreTextChange, l_2 onAction, a_2 adapterDelegate) {
        super(1);
        this.ignoreTextChange = ignoreTextChange;
        this.onAction = onAction;
        this.adapterDelegate = adapterDelegate;
    }

    public final void onTextChanged(String newText) {
        s_2.g(newText, "newText");
        if (this.ignoreTextChange.a) {
            return;
        }

        // The id comes from the holder's current item at the time of the change and is paired with
        // the new text.
        this.onAction.invoke(new TextInputField.TextChangedAction(((TextInputField) this.adapterDelegate.e()).getIdHolder(), newText));
    }

    @Override
    public Object invoke(Object obj) {
        onTextChanged((String)obj);

        return g0_2.a;
    }
}
