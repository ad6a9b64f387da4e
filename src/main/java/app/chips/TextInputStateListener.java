/*
 * Writes the holder's current TextInputField into the row each time it is invoked: the text, the
 * right-side hint, the hint, the error, and the input setup for its type. Only the text and
 * right-hint writes happen with the shared ignore flag raised, so TextChangeListener does not
 * report them as edits.
 */
package app.chips;

import android.text.method.DigitsKeyListener;

import com.velleto.investgeros.core.ui.widget.TextInputEditTextWithSuffix;

import app.ui.TextViewKt;
import app.ui.binding.SuffixInputBinding;

import cy.l_2;

import dy.h0_2;
import dy.s_2;
import dy.u_2;

import java.util.List;

import lu.a_2;

import px.g0_2;

final class TextInputStateListener extends u_2 implements l_2 {
        final SuffixInputBinding binding;
        final h0_2 ignoreTextChange;
        final a_2 adapterDelegate;


    TextInputStateListener(SuffixInputBinding binding, h0_2 ignoreTextChange, a_2 adapterDelegate) {
        super(1);
        this.binding = binding;
        this.ignoreTextChange = ignoreTextChange;
        this.adapterDelegate = adapterDelegate;
    }

    public final void updateFields(List list) {
        s_2.g(list, "it");
        SuffixInputBinding suffixInputBinding = this.binding;
        h0_2 ignoreFlag = this.ignoreTextChange;
        a_2 adapterViewHolder = this.adapterDelegate;
        // The flag is raised before setText and lowered only after setRightSideHint, so both
        // writes are bracketed by it.
        ignoreFlag.a = true;
        suffixInputBinding.editText.setText(((TextInputField) adapterViewHolder.e()).getText());
        TextInputEditTextWithSuffix editText = suffixInputBinding.editText;
        s_2.f(editText, "editText");
        // After the text is replaced, the cursor moves to its end, so typing continues after the
        // written value.
        TextViewKt.moveCursorToEnd(editText);
        suffixInputBinding.editText.setRightSideHint(((TextInputField) adapterViewHolder.e()).getRightHint());
        ignoreFlag.a = false;
        suffixInputBinding.inputLayout.setHint(((TextInputField) adapterViewHolder.e()).getHint());
        suffixInputBinding.inputLayout.setError(((TextInputField) adapterViewHolder.e()).getError());
        TextInputField.InputType type = ((TextInputField) adapterViewHolder.e()).getType();
        // The input setup runs on every call. Both enum constants are handled, so the default
        // branch does nothing for them.
        switch (type) {
            case DATE:
                // DATE fields cannot take focus, so a tap goes to the click listener that sends
                // FieldClickAction rather than starting text editing.
                suffixInputBinding.editText.setFocusable(false);
                suffixInputBinding.editText.setInputType(16);
                break;
            case DECIMAL:
                suffixInputBinding.editText.setInputType(12290);
                // DECIMAL fields accept only the characters 0-9, '.' and ',' through the key
                // listener.
                suffixInputBinding.editText.setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
                break;
            default:
                break;
        }
    }

    @Override
    public Object invoke(Object obj) {
        updateFields((List)obj);

        return g0_2.a;
    }
}
