/*
 * Builds the list-row delegate for SingleTextField items. A type-only matcher admits the item, a
 * view binder wires the actionField layout's views once per view holder, and ActionItemInflater
 * inflates the layout. The binder attaches three click listeners that report ClickEvent values to
 * the caller's actionListener. It then passes an ActionSelectionBinder to the holder's c(), which
 * fills titles, icons and background from the field. Each listener reads the field through e()
 * when clicked, not when wired, so it uses whatever e() returns at click time.
 */
package app.chips;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.res.Layouts;
import app.ui.binding.DetailPanelBinding;
import uimodel.CaptionModel;
import uimodel.IconModel;

import cy.q_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ku.b_2;

import lu.a_2;

public abstract class ActionFieldDelegates {

    public static final b_2 createActionDelegate(Function1<? super ClickEvent, Unit> actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");

        // Admits an item by its type alone; payloads and index are ignored, though a null payload
        // list still fails the check.
        final class ItemMatcher extends Lambda implements q_2 {
            ItemMatcher() {
                super(3);
            }

            public final Boolean matches(Object item, List payloads, int index) {
                Intrinsics.checkNotNullParameter(payloads, "$noName_1");

                return item instanceof SingleTextField;
            }

            @Override
            public Object n(Object item, Object obj, Object index) {
                return matches(item, (List) obj, ((Number) index).intValue());
            }
        }

        final class ViewBinder extends Lambda implements Function1 {
            ViewBinder() {
                super(1);
            }

            public final void bind(final a_2 adapterDelegate) {
                Intrinsics.checkNotNullParameter(adapterDelegate, "$this$adapterDelegate");

                // The binding's view names differ from the strings in the null checks: image is
                // the left icon, icon the right one, background the clickable area and title the
                // text.
                DetailPanelBinding bind = DetailPanelBinding.bind(adapterDelegate.itemView);
                Intrinsics.checkNotNullExpressionValue(bind, "bind(itemView)");
                ImageView imageView = bind.image;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.fieldLeftIcon");
                ImageView imageView2 = bind.icon;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.fieldRightIcon");
                final View view = bind.background;
                Intrinsics.checkNotNullExpressionValue(view, "binding.fieldClickableView");
                TextView textView = bind.title;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.fieldTitle");

                // These binders are created once per holder here and reused by
                // ActionSelectionBinder on every update.
                final CaptionModel.Binder binder = new CaptionModel.Binder(textView);
                final IconModel.Binder binder2 = new IconModel.Binder(imageView);
                final IconModel.Binder binder3 = new IconModel.Binder(imageView2);

                // The background area passes no sender while each icon names itself through
                // ClickSender, so a listener can tell the three taps apart; all three carry the
                // field's id.
                view.setOnClickListener(v -> actionListener.invoke(new ClickEvent(((SingleTextField) adapterDelegate.e()).getId(), null, 2, null)));
                imageView.setOnClickListener(v -> actionListener.invoke(new ClickEvent(((SingleTextField) adapterDelegate.e()).getId(), ClickSender.LEFT_ICON)));
                imageView2.setOnClickListener(v -> actionListener.invoke(new ClickEvent(((SingleTextField) adapterDelegate.e()).getId(), ClickSender.RIGHT_ICON)));

                // Constructor order is left icon, holder, right icon, title, clickable view;
                // swapping the two IconModel binders would draw each icon on the other side.
                adapterDelegate.c(new ActionSelectionBinder(binder2, adapterDelegate, binder3, binder, view));
            }

            @Override
            public Object invoke(Object o) {
                bind((a_2) o);
                return Unit.INSTANCE;
            }
        }

        // Layouts.actionField is the layout id that b_2 receives along with the matcher, the
        // binder and the shared inflater.
        return new lu.b_2(Layouts.actionField, new ItemMatcher(), new ViewBinder(), ActionItemInflater.INSTANCE);
    }

}
