/*
 * Binds the alternate dashboard layout: a CoordinatorLayout root with an app bar, an extended add
 * button, three dashed lines, three guidelines, two linear cards, an info card and a scroll
 * container. bind checks these twelve children in a fixed order and hands the three card subviews
 * to LinearCardBinding and TextCardBinding. It throws on the first child that is absent. On
 * success the object keeps the views and nested bindings in public final fields and exposes the
 * root through getRoot.
 */
package app.ui.dashboard;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.investgeros.investgeros.uikit.widgets.VerticalDashedLineView;

import dashboardres.ViewIds;
import k1.a_2;
import k1.b_2;

public final class AltDashboardScreenBinding implements a_2 {
    public final AppBarLayout appBar;
    public final NestedScrollView contentScroll;
    /**
     * Here both detailCard and summaryCard are LinearCardBinding, whereas in
     * DashboardScreenBinding detailCard is a RelativeCardBinding. Code shared between the two
     * screens has to treat detailCard by its own type.
     */
    public final LinearCardBinding detailCard;
    public final Guideline guidelineEnd;
    public final Guideline guidelineMiddle;
    public final Guideline guidelineStart;
    public final TextCardBinding infoCard;
    public final ExtendedFloatingActionButton addButton;
    public final VerticalDashedLineView endLine;
    public final VerticalDashedLineView middleLine;
    public final VerticalDashedLineView startLine;
    public final LinearCardBinding summaryCard;
    private final CoordinatorLayout rootView;

    private AltDashboardScreenBinding(CoordinatorLayout rootView, AppBarLayout appBar, ExtendedFloatingActionButton addButton, VerticalDashedLineView startLine, VerticalDashedLineView middleLine, VerticalDashedLineView endLine, Guideline guidelineStart, Guideline guidelineMiddle, Guideline guidelineEnd, LinearCardBinding summaryCard, LinearCardBinding detailCard, TextCardBinding infoCard, NestedScrollView contentScroll) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.addButton = addButton;
        this.startLine = startLine;
        this.middleLine = middleLine;
        this.endLine = endLine;
        this.guidelineStart = guidelineStart;
        this.guidelineMiddle = guidelineMiddle;
        this.guidelineEnd = guidelineEnd;
        this.summaryCard = summaryCard;
        this.detailCard = detailCard;
        this.infoCard = infoCard;
        this.contentScroll = contentScroll;
    }

    /**
     * Each lookup runs only after the previous one succeeded, and id is reassigned just before it,
     * so the final throw names the first missing child. For example, if only the guideline under
     * ViewIds.guidelineMiddle is absent, id stops at that value and guidelineEnd and the cards are
     * never looked up.
     */
    public static AltDashboardScreenBinding bind(View rootView) {
        int id = ViewIds.appBar;
        AppBarLayout appBar = (AppBarLayout) b_2.a(rootView, id);
        if (appBar != null) {
            id = ViewIds.addButton;
            ExtendedFloatingActionButton addButton = (ExtendedFloatingActionButton) b_2.a(rootView, id);
            if (addButton != null) {
                id = ViewIds.startLine;
                VerticalDashedLineView startLine = (VerticalDashedLineView) b_2.a(rootView, id);
                if (startLine != null) {
                    id = ViewIds.middleLine;
                    VerticalDashedLineView middleLine = (VerticalDashedLineView) b_2.a(rootView, id);
                    if (middleLine != null) {
                        id = ViewIds.endLine;
                        VerticalDashedLineView endLine = (VerticalDashedLineView) b_2.a(rootView, id);
                        if (endLine != null) {
                            id = ViewIds.guidelineStart;
                            Guideline guidelineStart = (Guideline) b_2.a(rootView, id);
                            if (guidelineStart != null) {
                                id = ViewIds.guidelineMiddle;
                                Guideline guidelineMiddle = (Guideline) b_2.a(rootView, id);
                                if (guidelineMiddle != null) {
                                    id = ViewIds.guidelineEnd;
                                    Guideline guidelineEnd = (Guideline) b_2.a(rootView, id);
                                    if (guidelineEnd != null) {
                                        id = ViewIds.cardOne;
                                        // Card lookups return plain Views that go to the nested
                                        // bind methods. If a card's inner view is missing, those
                                        // calls throw their own NullPointerException naming an id
                                        // inside the card, so the outer message is not reached.
                                        // summaryCard comes from ViewIds.cardOne and detailCard
                                        // from ViewIds.cardTwo.
                                        View summaryCardView = b_2.a(rootView, id);
                                        if (summaryCardView != null) {
                                            LinearCardBinding summaryCard = LinearCardBinding.bind(summaryCardView);
                                            id = ViewIds.cardTwo;
                                            View detailCardView = b_2.a(rootView, id);
                                            if (detailCardView != null) {
                                                LinearCardBinding detailCard = LinearCardBinding.bind(detailCardView);
                                                id = ViewIds.infoCard;
                                                View infoCardView = b_2.a(rootView, id);
                                                if (infoCardView != null) {
                                                    TextCardBinding infoCard = TextCardBinding.bind(infoCardView);
                                                    id = ViewIds.contentScroll;
                                                    NestedScrollView contentScroll = (NestedScrollView) b_2.a(rootView, id);
                                                    if (contentScroll != null) {
                                                        // The root cast happens last, after all twelve
                                                        // lookups. A root that is not a CoordinatorLayout
                                                        // therefore passes every check and then fails with
                                                        // ClassCastException.
                                                        return new AltDashboardScreenBinding((CoordinatorLayout) rootView, appBar, addButton, startLine, middleLine, endLine, guidelineStart, guidelineMiddle, guidelineEnd, summaryCard, detailCard, infoCard, contentScroll);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only the first null result leads here, and getResourceName converts the numeric id to
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
