/*
 * Builds the list delegate for TextInputField rows. For each holder, the initializer creates the
 * view binding and one shared ignore flag. It reports edit text clicks as FieldClickAction,
 * reports text edits through TextChangeListener, and fills the text from tapped right-side hints.
 * It also registers TextInputStateListener to write each item into the views.
 * TextInputStateListener raises the flag while writing text and TextChangeListener checks it, so
 * item updates are not sent back as user edits.
 */
package app.chips;

import android.view.View;

import com.velleto.investgeros.core.ui.widget.TextInputEditTextWithSuffix;

import app.ui.TextViewKt;
import app.ui.binding.SuffixInputBinding;

import cy.l_2;
import cy.q_2;

import dy.h0_2;
import dy.s_2;
import dy.u_2;

import java.util.List;

import ku.b_2;

import lu.a_2;

import px.g0_2;

import resources.Layouts;

public abstract class TextInputDelegateKt {
    public static final b_2 textInputDelegate(final l_2 actionListener) {
        s_2.g(actionListener, "actionListener");
        final class TextInputInitializer extends u_2 implements l_2 {
            TextInputInitializer() {
                super(1);
            }

            /**
             * Reads the item's IdHolder at click time, so the action names the item the holder
             * currently holds.
             */
            private void onEditClick(l_2 listener, a_2 adapterViewHolder, View view) {
                s_2.g(listener, "$actionListener");
                s_2.g(adapterViewHolder, "$this_adapterDelegate");
                listener.invoke(new TextInputField.FieldClickAction(((TextInputField) adapterViewHolder.e()).getIdHolder()));
            }

            public final void bind(final a_2 adapterViewHolder) {
                s_2.g(adapterViewHolder, "$this$adapterDelegate");
                // The holder is kept out of recycling, and the listeners below capture this holder
                // and its binding.
                adapterViewHolder.setIsRecyclable(false);
                SuffixInputBinding binding = SuffixInputBinding.bind(adapterViewHolder.itemView);
                s_2.f(binding, "bind(itemView)");
                // set while the item is written into the views, so that text change is not reported
                h0_2 ignoreTextChange = new h0_2();
                final l_2 listener = actionListener;
                binding.editText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        onEditClick(listener, adapterViewHolder, view);
                    }
                });
                TextInputEditTextWithSuffix editText = binding.editText;
                s_2.f(editText, "editText");
                // TextChangeListener and TextInputStateListener receive the same ignoreTextChange
                // instance. With separate instances, text written during binding would be reported
                // as an edit.
                TextViewKt.addTextChangedCallback(editText, new TextChangeListener(ignoreTextChange, listener, adapterViewHolder));
                binding.editText.setOnRightSideHintClickListener(new RightHintListener(binding));
                adapterViewHolder.c(new TextInputStateListener(binding, ignoreTextChange, adapterViewHolder));
            }

            @Override
            public Object invoke(Object obj) {
                bind((a_2) obj);
                return g0_2.a;
            }
        }
        final class TextInputTypeMatcher extends u_2 implements q_2 {
            TextInputTypeMatcher() {
                super(3);
            }

            public final Boolean invoke(Object item, List payloads, int position) {
                s_2.g(payloads, "$noName_1");
                // Accepts only TextInputField items; the payloads and position are ignored.
                return Boolean.valueOf(item instanceof TextInputField);
            }

            @Override
            public Object n(Object item, Object payloads, Object position) {
                return invoke(item, (List) payloads, ((Number) position).intValue());
            }
        }
        // Combines the text input layout, the matcher, the initializer and TextInputInflater into
        // the returned delegate.
        return new lu.b_2(Layouts.item_text_input_field, new TextInputTypeMatcher(), new TextInputInitializer(), TextInputInflater.INSTANCE);
    }
}
