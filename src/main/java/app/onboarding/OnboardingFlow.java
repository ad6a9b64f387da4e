/*
 * Builds the onboarding page list from string, icon and style constants and shows it in an
 * OnBoardingDialog as a suspending call. The constructor only prepares two lazily computed values,
 * the page height cap and the closing full-access text pair, which getMaxHeight and
 * getFullAccessItem read once createItems runs. showOnboarding builds a fresh item list on every
 * call and hands it, with the FirstRun reason and the continuation, to the dialog launcher.
 */
package app.onboarding;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.fragment.app.FragmentManager;

import account2.SubscriptionBilling;

import app.onboarding2.OnBoardingDialog;

import kotlin.jvm.functions.Function0;

import dy.Intrinsics;

import java.util.List;

import onboarding2.OnBoardingItem;
import onboarding2.OnBoardingPage;
import onboarding2.OnBoardingTextPair;
import onboarding2.OnBoardingWelcome;

import kotlin.Lazy;
import px.LazyKt;
import kotlin.Unit;

import qx.CollectionsKt;

import card.CardModel;

import kotlin.coroutines.Continuation;

import uimodel.CaptionModel;
import uimodel.IconModel;

import ux.IntrinsicsKt;

public final class OnboardingFlow {
    private final Context context;

    private final SubscriptionBilling subscriptionsController;

    /**
     * Page height cap in pixels, computed from the display metrics on first read.
     */
    private final Lazy maxHeight;

    /**
     * Title and body pair for the last page, built from resource text on first read.
     */
    private final Lazy fullAccessItem;

    public OnboardingFlow(Context context, SubscriptionBilling subscriptionsController) {
        Intrinsics.g(context, "context");
        Intrinsics.g(subscriptionsController, "subscriptionsController");
        this.context = context;
        this.subscriptionsController = subscriptionsController;
        // 60% of the screen height, or a fixed dimension when the height is unknown
        this.maxHeight = LazyKt.a(new Function0() {
            public final Integer invoke() {
                Context context2 = OnboardingFlow.this.context;
                DisplayMetrics metrics =
                        context2.getResources().getDisplayMetrics();
                int height = metrics.heightPixels;
                // Example: heightPixels 2000 gives 2000 * 0.6F = 1200.0F, which goes through
                // fy.a_2.b to produce the stored Integer; a zero or negative height takes the
                // fallback branch.
                return height > 0 ?
                        Integer.valueOf(fy.a_2.b(height * 0.6F)) :
                        Integer.valueOf(OnboardingFlow.this.context.getResources().getDimensionPixelOffset(OnboardingDimens.iconSize));
            }
        });
        this.fullAccessItem = LazyKt.a(new Function0() {
            public final OnBoardingTextPair invoke() {
                CharSequence text = OnboardingFlow.this.context.getText(OnboardingStrings.fullAccessTitle);
                Intrinsics.f(text, "context.getText(R.string\u2026arding_full_access_title)");
                CaptionModel title = new CaptionModel(text, OnboardingStyles.titleTextStyle, null, 4, null);
                CharSequence text2 = OnboardingFlow.this.context.getText(OnboardingStrings.fullAccessText);
                Intrinsics.f(text2, "context.getText(R.string\u2026oarding_full_access_text)");
                OnBoardingTextPair onBoardingTextPair =
                        new OnBoardingTextPair(title,
                                new CaptionModel(text2, OnboardingStyles.bodyTextStyle, null, 4, null));

                return onBoardingTextPair;
            }
        });

    }


    /**
     * Returns five entries in array order: a welcome text page, three feature pages, then the
     * full-access pair; adding a page means growing the array too.
     */
    private final List createItems() {
        OnBoardingItem[] arrayOfOnBoardingItem = new OnBoardingItem[5];
        String welcomeText = this.context.getString(OnboardingStrings.welcomeText);
        Intrinsics.f(welcomeText, "context.getString(R.stri\u2026.onboarding_welcome_text)");
        arrayOfOnBoardingItem[0] = new OnBoardingWelcome(new CaptionModel(welcomeText,
                OnboardingStyles.bodyTextStyle, null, 4, null));
        arrayOfOnBoardingItem[1] = createItem(OnboardingIcons.secondFeatureIcon, OnboardingStrings.secondFeatureTitle, OnboardingStrings.secondFeatureText);
        arrayOfOnBoardingItem[2] = createItem(OnboardingIcons.firstFeatureIcon, OnboardingStrings.firstFeatureTitle, OnboardingStrings.firstFeatureText);
        arrayOfOnBoardingItem[3] = createItem(OnboardingIcons.thirdFeatureIcon, OnboardingStrings.thirdFeatureTitle, OnboardingStrings.thirdFeatureText);
        // The fifth entry comes from the fullAccessItem field rather than createItem, so it
        // carries no icon or image size.
        arrayOfOnBoardingItem[4] = getFullAccessItem();
        return CollectionsKt.n(arrayOfOnBoardingItem);
    }

    private final OnBoardingTextPair getFullAccessItem() {
        return (OnBoardingTextPair) this.fullAccessItem.getValue();
    }

    private final int getMaxHeight() {
        return ((Number) this.maxHeight.getValue()).intValue();
    }

    /**
     * Builds one feature page: a CardModel sized by the height cap and itemSpacing, the given
     * icon, a title in the title style and body text in the body style; the third OnBoardingPage
     * argument is always null here.
     */
    private final OnBoardingPage createItem(int icon,
                                            int titleId,
                                            int textId) {
        int spacing = OnboardingDimens.itemSpacing;
        CardModel imageSize = new CardModel(getMaxHeight(), spacing, 0, null, null, 28, null);
        IconModel iconModel = new IconModel(icon, null, false, 6, null);
        String title = this.context.getString(titleId);
        Intrinsics.f(title, "context.getString(titleId)");
        CaptionModel titleCaption = new CaptionModel(title, OnboardingStyles.titleTextStyle, null, 4, null);
        String text = this.context.getString(textId);
        Intrinsics.f(text, "context.getString(textId)");
        return new OnBoardingPage(imageSize,
                iconModel,
                null,
                titleCaption,
                new CaptionModel(text, OnboardingStyles.bodyTextStyle, null, 4, null));
    }

    /**
     * The continuation is passed through to OnBoardingDialog.OnboardingLauncher.show. If show
     * returns the object given by IntrinsicsKt.d(), that object goes back to the caller unchanged;
     * any other result is replaced by Unit.INSTANCE, so the launcher's own return value is never
     * exposed.
     */
    public final Object showOnboarding(FragmentManager fm, Continuation continuation) {
        Object result = OnBoardingDialog.OnboardingLauncher.show(fm, createItems(), OnBoardingDialog.Reason.FirstRun, continuation);
        if (result == IntrinsicsKt.d()) return result;
        return Unit.INSTANCE;
    }
}
