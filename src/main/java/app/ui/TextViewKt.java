/*
 * Helpers for TextView and EditText that cover IME actions, text-change callbacks, cursor
 * placement and a clear button shown as the end compound drawable. attachClearButton combines
 * three parts: a TextWatcher that switches the end drawable through setEndDrawable, a touch
 * listener routed to handleClearTouch, and an initial check that shows the icon at once when the
 * field already has text. setOnImeActionListener and hideKeyboardOnDone each install an
 * editor-action listener, so whichever is called later replaces the other.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ids2.TextIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import dy.Intrinsics;

public abstract class TextViewKt {

    private static final boolean handleImeAction(int i, Function0 function0, TextView textView, int i2, KeyEvent keyEvent) {
        Intrinsics.g(function0, "$action");
        // Any other action id returns false, so the view keeps its default handling. Only the
        // matching id runs the action and consumes the event.
        if (i2 != i) {
            return false;
        }
        function0.invoke();
        return true;
    }

    public static final void setOnImeActionListener(TextView view, int i, Function0 action) {
        Intrinsics.g(view, "<this>");
        Intrinsics.g(action, "action");
        view.setOnEditorActionListener((v, actionId, e) -> handleImeAction(i, action, v, actionId, e));
    }

    public static final TextWatcher addTextChangedCallback(TextView view, Function1 l) {
        Intrinsics.g(view, "<this>");
        Intrinsics.g(l, "l");
        TextWatcher textWatcher = new TextWatcher() {

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable s) {
                // String.valueOf turns a null Editable into the text "null", so l never receives
                // null.
                l.invoke(String.valueOf(s));
            }
        };
        view.addTextChangedListener(textWatcher);
        // The watcher is returned so the caller can later remove it with
        // removeTextChangedListener.
        return textWatcher;
    }

    public static final Drawable getEndDrawable(TextView view) {
        Intrinsics.g(view, "<this>");
        // Index 2 of getCompoundDrawables is the right-side drawable.
        return view.getCompoundDrawables()[2];
    }

    public static final void hideKeyboardOnDone(TextView view) {
        Intrinsics.g(view, "<this>");
        view.setOnEditorActionListener((v, actionId, e) -> TextViewKt.handleHideKeyboardAction(view, v, actionId, e));
    }

    private static final boolean handleHideKeyboardAction(TextView textView, TextView v, int actionId, KeyEvent event) {
        Intrinsics.g(textView, "$this_hideKeyboardOnActionDone");
        // 6 is the "done" IME action
        if (actionId != 6) {
            return false;
        }
        // The keyboard is hidden before focus is cleared. Returning true consumes the done action.
        ViewVisibility.hideKeyboard(textView);
        textView.clearFocus();
        return true;
    }

    public static final void moveCursorToEnd(EditText editText) {
        Intrinsics.g(editText, "<this>");
        // The cursor moves only while the field has focus. A null Editable puts it at position 0.
        if (editText.hasFocus()) {
            Editable text = editText.getText();
            editText.setSelection(text != null ? text.length() : 0);
        }
    }

    public static final void attachClearButton(final TextView view, final Function0 function0) {
        Intrinsics.g(view, "<this>");
        // The icon is loaded once and shared by the watcher and the initial check below.
        final Drawable clearIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(view.getContext(), TextIds.labelId);

        // Shows the clear icon only while the field has text
        view.addTextChangedListener(new TextWatcher() {
            @Override // android.text.TextWatcher
            public void afterTextChanged(Editable editable) {
                if (editable == null || editable.length() <= 0) {
                    TextViewKt.setEndDrawable(view, null);
                } else {
                    TextViewKt.setEndDrawable(view, clearIcon);
                }
            }

            @Override // android.text.TextWatcher
            public void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
            }

            @Override // android.text.TextWatcher
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // setOnTouchListener replaces any touch listener already set on the view.
        view.setOnTouchListener((v, event) -> TextViewKt.handleClearTouch(function0, v, event));
        CharSequence text = view.getText();
        // The watcher reacts only to later edits, so text that is already present needs the icon
        // set here.
        if (text != null && text.length() != 0) {
            setEndDrawable(view, clearIcon);
        }
    }

    public static void attachClearButton$default(TextView view, Function0 function0, int i, Object obj) {
        // Bit 0 of the mask drops the callback, so clearing happens with no follow-up action.
        if ((i & 1) != 0) {
            function0 = null;
        }
        attachClearButton(view, function0);
    }

    // Clears the text when the touch lands on the end drawable area and is released there
    private static final boolean handleClearTouch(Function0 function0, View v, MotionEvent event) {
        // The hit area starts at the width minus the total right padding, which covers the end
        // drawable. Touches left of it return false and go on to normal text handling.
        if (!(v instanceof TextView) || event.getX() < ((float) (((TextView) v).getWidth() - ((TextView) v).getTotalPaddingRight()))) {
            return false;
        }
        // Action 1 is ACTION_UP. Down and move events inside the area return true, which keeps the
        // gesture with this listener until release.
        if (event.getAction() != 1) {
            return true;
        }
        ((TextView) v).setText((CharSequence) null);
        // The text is cleared before the callback runs, so function0 sees an empty field, and the
        // watcher has already removed the icon.
        if (function0 == null) {
            return true;
        }
        function0.invoke();
        return true;
    }

    public static final void setEndDrawable(TextView view, Drawable drawable) {
        Intrinsics.g(view, "<this>");
        Drawable[] compoundDrawables = view.getCompoundDrawables();
        Intrinsics.f(compoundDrawables, "this.compoundDrawables");
        // Start, top and bottom are read back and passed to the relative setter, so only the end
        // slot changes.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(compoundDrawables[0], compoundDrawables[1], drawable, compoundDrawables[3]);
    }
}
