/*
 * Builds the list-row delegate for ImageField items on the imageField layout. A type-only matcher
 * admits the item. A view binder then runs once per view holder to create the image and background
 * binders and a click listener. ImageBinder, handed to the holder's c(), fills those binders from
 * the field. Tapping the image reports an IdHolderItem holding the field's IdHolder to the
 * caller's actionListener.
 */
package app.chips;

import android.view.View;
import android.widget.ImageView;

import app.res.Layouts;
import app.ui.binding.FrameImageBinding;
import uimodel.IconModel;
import background.BackgroundSource;

import cy.q_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ku.b_2;

import lu.a_2;

public abstract class ImageFieldDelegates {

    public static final b_2 createImageDelegate(Function1<? super IdHolderItem, Unit> actionListener) {
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");

        final class ItemMatcher extends Lambda implements q_2 {
            ItemMatcher() {
                super(3);
            }

            /**
             * Decides by type alone; payloads and index are unused beyond the null check on
             * payloads.
             */
            public final Boolean matches(Object item, List payloads, int index) {
                Intrinsics.checkNotNullParameter(payloads, "$noName_1");

                return item instanceof ImageField;
            }

            @Override
            public Object n(Object obj, Object obj2, Object obj3) {
                return matches(obj, (List) obj2, ((Number) obj3).intValue());
            }
        }

        final class ViewBinder extends Lambda implements Function1 {
            ViewBinder() {
                super(1);
            }

            public final void bind(final a_2 adapterDelegate) {
                Intrinsics.checkNotNullParameter(adapterDelegate, "$this$adapterDelegate");

                FrameImageBinding binding = FrameImageBinding.bind(adapterDelegate.itemView);
                Intrinsics.checkNotNullExpressionValue(binding, "bind(itemView)");
                ImageView imageView = binding.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.image");
                final IconModel.Binder binder = new IconModel.Binder(imageView);

                View itemView = adapterDelegate.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                // The background binder targets the whole item view, while the icon binder targets
                // only the inner image view.
                final BackgroundSource.Binder binder2 = new BackgroundSource.Binder(itemView);

                // Only the image view gets a listener; the field is read through e() at click
                // time, so the event carries whichever IdHolder e() yields then.
                binding.imageView.setOnClickListener(v -> {
                    actionListener.invoke(new IdHolderItem(((ImageField) adapterDelegate.e()).getIdHolder()));
                });

                // ImageBinder takes the icon binder, the holder and the background binder in that
                // order.
                adapterDelegate.c(new ImageBinder(binder, adapterDelegate, binder2));
            }

            @Override
            public Object invoke(Object o) {
                bind((a_2) o);
                return Unit.INSTANCE;
            }
        }

        // Pairs Layouts.imageField with the matcher, the binder and the shared ImageItemInflater
        // in b_2.
        return new lu.b_2(Layouts.imageField, new ItemMatcher(), new ViewBinder(), ImageItemInflater.INSTANCE);
    }

}
