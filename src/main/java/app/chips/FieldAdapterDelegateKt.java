/*
 * Builds the list delegate for KeyValueField rows. The returned object pairs the key-value layout
 * with four pieces: a matcher that accepts KeyValueField items, FieldInflater for creating views,
 * and an initializer. For each holder, the initializer wires the row's title, subtitle, icons and
 * background to binders and installs click listeners. It also registers a FieldValueBinder that
 * copies the held item into those binders. Clicks on the row, the left icon and the right icon
 * each send a ClickEvent to actionListener, carrying the item's id and a distinct ClickSender.
 */
package app.chips;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.GuidedScreenBinding;

import background.BackgroundSource;

import cy.l_2;
import cy.q_2;

import dy.s_2;
import dy.u_2;

import java.util.List;

import ku.b_2;

import lu.a_2;

import uimodel.CaptionModel;
import uimodel.IconModel;

import px.g0_2;

import resources.Layouts;

public abstract class FieldAdapterDelegateKt {
    public static final b_2 fieldAdapterDelegate(final l_2 actionListener) {
        s_2.g(actionListener, "actionListener");
        // Sets up one view holder: it creates the view binding and the binders and hooks up the
        // listeners, while FieldValueBinder does the per-item work.
        final class FieldInitializer extends u_2 implements l_2 {
            FieldInitializer() {
                super(1);
            }

            private void onItemClick(l_2 listener, a_2 adapterViewHolder, View view) {
                s_2.g(listener, "$actionListener");
                s_2.g(adapterViewHolder, "$this_adapterDelegate");
                // Reads the item when clicked rather than when bound, so the reported id belongs
                // to the item the holder holds at click time.
                listener.invoke(new ClickEvent(((KeyValueField) adapterViewHolder.e()).getId(), ClickSender.CLICK));
            }

            private void onLeftIconClick(l_2 listener, a_2 adapterViewHolder, View view) {
                s_2.g(listener, "$actionListener");
                s_2.g(adapterViewHolder, "$this_adapterDelegate");
                // Same as onItemClick but tagged LEFT_ICON, so the listener can tell an icon tap
                // apart from a row tap.
                listener.invoke(new ClickEvent(((KeyValueField) adapterViewHolder.e()).getId(), ClickSender.LEFT_ICON));
            }

            private void onRightIconClick(l_2 listener, a_2 adapterViewHolder, View view) {
                s_2.g(listener, "$actionListener");
                s_2.g(adapterViewHolder, "$this_adapterDelegate");
                listener.invoke(new ClickEvent(((KeyValueField) adapterViewHolder.e()).getId(), ClickSender.RIGHT_ICON));
            }

            public final void bind(final a_2 adapterViewHolder) {
                s_2.g(adapterViewHolder, "$this$adapterDelegate");
                // The binding is created here from itemView, and the binders below keep its views
                // for later updates.
                GuidedScreenBinding binding = GuidedScreenBinding.bind(adapterViewHolder.itemView);
                s_2.f(binding, "bind(itemView)");
                TextView fieldTitle = binding.titleView;
                s_2.f(fieldTitle, "binding.fieldTitle");
                CaptionModel.TextBinder fieldTitleBinder = new CaptionModel.TextBinder(fieldTitle);
                TextView fieldSubTitle = binding.subtitleView;
                s_2.f(fieldSubTitle, "binding.fieldSubTitle");
                CaptionModel.TextBinder fieldSubTitleBinder = new CaptionModel.TextBinder(fieldSubTitle);
                ImageView fieldLeftIcon = binding.leadingIconView;
                s_2.f(fieldLeftIcon, "binding.fieldLeftIcon");
                IconModel.ImageBinder leftIconBinder = new IconModel.ImageBinder(fieldLeftIcon);
                ImageView fieldRightIcon = binding.trailingIconView;
                s_2.f(fieldRightIcon, "binding.fieldRightIcon");
                IconModel.ImageBinder rightIconBinder = new IconModel.ImageBinder(fieldRightIcon);
                ConstraintLayout root = binding.getRoot();
                s_2.f(root, "binding.root");
                BackgroundSource.ViewBinder backgroundBinder = new BackgroundSource.ViewBinder(root);
                // All three listeners route to actionListener and differ only in the ClickSender
                // they attach.
                adapterViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        onItemClick(actionListener, adapterViewHolder, view);
                    }
                });
                binding.leadingIconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        onLeftIconClick(actionListener, adapterViewHolder, view);
                    }
                });
                binding.trailingIconView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        onRightIconClick(actionListener, adapterViewHolder, view);
                    }
                });
                // Argument order matters here. The title binder fills
                // FieldValueBinder.subtitleModel, which receives the key, so the title view shows
                // the key and the subtitle view shows the value.
                adapterViewHolder.c(new FieldValueBinder(fieldTitleBinder, adapterViewHolder, fieldSubTitleBinder, leftIconBinder, rightIconBinder, backgroundBinder));
            }

            @Override
            public Object invoke(Object obj) {
                bind((a_2) obj);
                return g0_2.a;
            }
        }
        final class FieldTypeMatcher extends u_2 implements q_2 {
            FieldTypeMatcher() {
                super(3);
            }

            public final Boolean invoke(Object item, List payloads, int position) {
                s_2.g(payloads, "$noName_1");
                // Accepts only KeyValueField items; the payloads and position do not affect the
                // match.
                return Boolean.valueOf(item instanceof KeyValueField);
            }

            @Override
            public Object n(Object item, Object payloads, Object position) {
                // Unboxes the generic arguments before delegating to the typed invoke.
                return invoke(item, (List) payloads, ((Number) position).intValue());
            }
        }
        return new lu.b_2(Layouts.item_key_value_field, new FieldTypeMatcher(), new FieldInitializer(), FieldInflater.INSTANCE);
    }
}
