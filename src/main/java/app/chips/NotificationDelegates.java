/*
 * Builds the adapter delegate that draws NotificationField items as a card with a title, message,
 * icon, two buttons and a close view, and reports clicks on them. createNotificationDelegate
 * passes LayoutAdapterDelegate the card layout id, the IsNotificationItem matcher, the shared
 * NotificationInflater and a NotificationBinder that captures the caller's actionListener. The
 * binder builds view binders and click listeners for a holder and registers
 * NotificationBindAction, which pushes the holder's current item into those views each time it
 * runs. Clicks go back to actionListener as NotificationField click events, each carrying the
 * card's IdHolder.
 */
package app.chips;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.ui.ViewVisibility;
import app.ui.binding.CardButtonsBinding;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import uimodel.CaptionModel;
import uimodel.CaptionModel.TextBinder;
import uimodel.IconModel;
import uimodel.IconModel.ImageBinder;

import java.util.List;

import adapter.AdapterDelegate;

import adapterdsl.AdapterViewHolder;
import adapterdsl.LayoutAdapterDelegate;

import resources.Layouts;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class NotificationDelegates {
    /**
     * The listener receives one event per click on any card this delegate builds: the right
     * button, the left button or the close view.
     */
    public static final AdapterDelegate createNotificationDelegate(final Function1<? super ClickEvent, Unit> function1) {
        Intrinsics.checkNotNullParameter(function1, "actionListener");
        int i = Layouts.notificationCard;
        // Declared locally so bind can capture actionListener; one instance is made per
        // createNotificationDelegate call and serves every holder of that delegate.
        final class NotificationBinder extends Lambda implements Function1 {
            /**
             * Each click helper reads the item from the holder when the click happens, not when
             * the listener was set, so a recycled holder reports the field it currently shows.
             */
            private static void onRightButtonClick(Function1 function1, AdapterViewHolder holder, View view) {
                Intrinsics.checkNotNullParameter(function1, "$actionListener");
                Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
                NotificationField notificationField = (NotificationField) holder.getItem();
                function1.invoke(new NotificationField.RightButtonClickEvent(notificationField.getId()));
            }

            private static void onLeftButtonClick(Function1 function1, AdapterViewHolder holder, View view) {
                Intrinsics.checkNotNullParameter(function1, "$actionListener");
                Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
                NotificationField notificationField = (NotificationField) holder.getItem();
                function1.invoke(new NotificationField.LeftButtonClickEvent(notificationField.getId()));
            }

            NotificationBinder() {
                super(1);
            }

            private static void onCloseClick(Function1 function1, AdapterViewHolder holder, View view) {
                Intrinsics.checkNotNullParameter(function1, "$actionListener");
                Intrinsics.checkNotNullParameter(holder, "$this_adapterDelegate");
                NotificationField notificationField = (NotificationField) holder.getItem();
                function1.invoke(new NotificationField.CloseClickEvent(notificationField.getId()));
            }

            public final void bind(final AdapterViewHolder holder) {
                Intrinsics.checkNotNullParameter(holder, "$this$adapterDelegate");
                // The binding and the five binders below are built once per bind call and then
                // reused by every run of the bind action.
                final CardButtonsBinding cardButtonsBinding = CardButtonsBinding.bind(holder.itemView);
                Intrinsics.checkNotNullExpressionValue(cardButtonsBinding, "bind(itemView)");
                TextView textView = cardButtonsBinding.titleView;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.title");
                final TextBinder textBinder = new TextBinder(textView);
                TextView textView2 = cardButtonsBinding.subtitleView;
                Intrinsics.checkNotNullExpressionValue(textView2, "binding.message");
                final TextBinder textBinder2 = new TextBinder(textView2);
                MaterialButton materialButton = cardButtonsBinding.primaryButton;
                Intrinsics.checkNotNullExpressionValue(materialButton, "binding.buttonRight");
                final TextBinder textBinder3 = new TextBinder(materialButton);
                MaterialButton materialButton2 = cardButtonsBinding.secondaryButton;
                Intrinsics.checkNotNullExpressionValue(materialButton2, "binding.buttonLeft");
                final TextBinder textBinder4 = new TextBinder(materialButton2);
                ImageView imageView = cardButtonsBinding.iconView;
                Intrinsics.checkNotNullExpressionValue(imageView, "binding.icon");
                final ImageBinder imageBinder = new ImageBinder(imageView);
                final Function1 listener = function1;
                // Listeners are set here rather than in the bind action so they are attached once
                // per bind call; the primary button maps to the right-button event, the secondary
                // to the left-button event and imageView to the close event.
                cardButtonsBinding.primaryButton.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        NotificationBinder.onRightButtonClick(listener, holder, view);
                    }
                });
                cardButtonsBinding.secondaryButton.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        NotificationBinder.onLeftButtonClick(listener, holder, view);
                    }
                });
                cardButtonsBinding.imageView.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View view) {
                        NotificationBinder.onCloseClick(listener, holder, view);
                    }
                });
                // The action gets the views and binders made above plus the holder, from which it
                // reads the item afresh each time it runs.
                holder.bind(new NotificationBindAction(cardButtonsBinding, textBinder, holder, textBinder2, textBinder3, textBinder4, imageBinder));
            }

            @Override
            public Object invoke(Object obj) {
                bind((AdapterViewHolder) obj);
                return Unit.INSTANCE;
            }

            static final class NotificationBindAction extends Lambda implements Function1 {
                final CardButtonsBinding binding;
                final TextBinder titleBinder;
                final AdapterViewHolder holder;
                final TextBinder messageBinder;
                final TextBinder rightButtonBinder;
                final TextBinder leftButtonBinder;
                final ImageBinder iconBinder;

                NotificationBindAction(CardButtonsBinding cardButtonsBinding, TextBinder textBinder, AdapterViewHolder holder, TextBinder textBinder2, TextBinder textBinder3, TextBinder textBinder4, ImageBinder imageBinder) {
                    super(1);
                    this.binding = cardButtonsBinding;
                    this.titleBinder = textBinder;
                    this.holder = holder;
                    this.messageBinder = textBinder2;
                    this.rightButtonBinder = textBinder3;
                    this.leftButtonBinder = textBinder4;
                    this.iconBinder = imageBinder;
                }

                /**
                 * The list must be non-null but is not used; every value comes from the holder's
                 * current item cast to NotificationField, the type IsNotificationItem accepts.
                 */
                public final void bindState(List it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    CardButtonsBinding cardButtonsBinding = this.binding;
                    TextBinder textBinder = this.titleBinder;
                    AdapterViewHolder holder = this.holder;
                    TextBinder textBinder2 = this.messageBinder;
                    TextBinder textBinder3 = this.rightButtonBinder;
                    TextBinder textBinder4 = this.leftButtonBinder;
                    ImageBinder imageBinder = this.iconBinder;

                    NotificationField notificationField = (NotificationField) holder.getItem();
                    textBinder.bind(notificationField.getTitle());
                    NotificationField notificationField2 = (NotificationField) holder.getItem();
                    textBinder2.bind(notificationField2.getMessage());
                    NotificationField notificationField3 = (NotificationField) holder.getItem();
                    // Button captions take the same binder path as the title and message; a null
                    // caption from the item is passed to the binder as is.
                    CaptionModel rightButton = notificationField3.getRightButton();
                    textBinder3.bind(rightButton);
                    NotificationField notificationField4 = (NotificationField) holder.getItem();
                    CaptionModel leftButton = notificationField4.getLeftButton();
                    textBinder4.bind(leftButton);
                    NotificationField notificationField5 = (NotificationField) holder.getItem();
                    IconModel iconModel = notificationField5.getIcon();
                    imageBinder.bind(iconModel);
                    // This is the same imageView whose click sends CloseClickEvent; its visibility
                    // is set from showCloseButton on every run, so a value left by the previous
                    // item on a recycled card is overwritten.
                    ImageView imageView = cardButtonsBinding.imageView;
                    Intrinsics.checkNotNullExpressionValue(imageView, "buttonClose");
                    NotificationField notificationField6 = (NotificationField) holder.getItem();
                    boolean showCloseButton = notificationField6.getShowCloseButton();
                    ViewVisibility.setVisible(imageView, showCloseButton);
                }

                @Override
                public Object invoke(Object obj) {
                    bindState((List) obj);
                    return Unit.INSTANCE;
                }
            }
        }
        // A new binder and matcher are made per call, while the stateless inflater is the shared
        // instance.
        NotificationBinder notificationBinder = new NotificationBinder();
        IsNotificationItem isNotificationItem = new IsNotificationItem();
        NotificationInflater notificationInflater = NotificationInflater.INSTANCE;
        return new LayoutAdapterDelegate(i, isNotificationItem, notificationBinder, notificationInflater);
    }

    static final class IsNotificationItem extends Lambda implements Function3 {
        public IsNotificationItem() {
            super(3);
        }

        public final Boolean matches(Object obj, List list, int i) {
            Intrinsics.checkNotNullParameter(list, "$noName_1");
            // Matches on type alone; the list and position are ignored and a null item does not
            // match.
            return obj instanceof NotificationField;
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            // Function3 bridge that casts the payload list and unboxes the position before calling
            // matches.
            return matches(obj, (List) obj2, ((Number)obj3).intValue());
        }
    }

    public static final class NotificationInflater extends Lambda implements Function2 {
        public static final NotificationInflater INSTANCE = new NotificationInflater();

        public NotificationInflater() {
            super(2);
        }

        public final View inflate(ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // attachToRoot is false because the RecyclerView attaches the row itself; passing the
            // parent still lets the layout's root params be resolved.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(i, viewGroup, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf…          false\n        )");
            return view;
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // Function2 bridge that unboxes the layout id from the boxed second argument; a
            // non-Number argument throws ClassCastException.
            return inflate((ViewGroup) obj, ((Number)obj2).intValue());
        }
    }
}
