/*
 * Holds references to six views of a layout rooted at a FrameLayout: an EmptyView, two ViewStubs,
 * a NestedScrollView, a LoadingView and a RecyclerView. The static bind method resolves them in
 * that order from the given root. It throws a NullPointerException naming the first id whose
 * lookup returns null, and the private constructor is reached only through bind. getRoot returns
 * the root passed to bind.
 */
package app.binding2;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.widget.EmptyView;
import com.velleto.investgeros.core.ui.widget.LoadingView;

public final class HoldingListBinding implements k1.a_2 {

    public final EmptyView empty;

    /**
     * The field holds the ViewStub itself. Once a stub is inflated it is removed from the
     * hierarchy, so this reference does not point at the inflated content.
     */
    public final ViewStub findingTickersProgress;

    /**
     * As with findingTickersProgress, the stub is bound, not the layout it inflates.
     */
    public final ViewStub missingTickersBanner;

    public final NestedScrollView scrollView;

    /**
     * Declared among the public fields but private; it is reached only through getRoot.
     */
    private final FrameLayout rootView;

    /**
     * Looked up by R.id.loadingIndicator, which lacks the fragmentHoldingList prefix used by the
     * first four views; recycler likewise uses the plain R.id.recycler.
     */
    public final LoadingView loadingIndicator;

    public final RecyclerView recycler;

    private HoldingListBinding(FrameLayout rootView, EmptyView empty, ViewStub findingTickersProgress, ViewStub missingTickersBanner, NestedScrollView scrollView, LoadingView loadingIndicator, RecyclerView recycler) {
        super();
        this.rootView = rootView;
        this.empty = empty;
        this.findingTickersProgress = findingTickersProgress;
        this.missingTickersBanner = missingTickersBanner;
        this.scrollView = scrollView;
        this.loadingIndicator = loadingIndicator;
        this.recycler = recycler;
    }

    /**
     * Each step writes id before its lookup so the exception names the view that failed. A null
     * scrollView, for example, leaves id at fragmentHoldingListScrollView and skips the
     * loadingIndicator and recycler lookups.
     */
    public static HoldingListBinding bind(View rootView) {
        int id = R.id.fragmentHoldingListEmpty;
        EmptyView empty = (EmptyView) k1.b_2.a(rootView, R.id.fragmentHoldingListEmpty);
        if ((empty == null)) {
            String missingId = (rootView.getResources().getResourceName(id));
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            id = R.id.fragmentHoldingListFindingTickersProgress;
            ViewStub findingTickersProgress = (ViewStub) k1.b_2.a(rootView, R.id.fragmentHoldingListFindingTickersProgress);
            if ((findingTickersProgress == null)) {
                String missingId = (rootView.getResources().getResourceName(id));
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                id = R.id.fragmentHoldingListMissingTickersBanner;
                ViewStub missingTickersBanner = (ViewStub) k1.b_2.a(rootView, R.id.fragmentHoldingListMissingTickersBanner);
                if ((missingTickersBanner == null)) {
                    String missingId = (rootView.getResources().getResourceName(id));
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else {
                    id = R.id.fragmentHoldingListScrollView;
                    NestedScrollView scrollView = (NestedScrollView) k1.b_2.a(rootView, R.id.fragmentHoldingListScrollView);
                    if ((scrollView == null)) {
                        String missingId = (rootView.getResources().getResourceName(id));
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    } else {
                        id = R.id.loadingIndicator;
                        LoadingView loadingIndicator = (LoadingView) k1.b_2.a(rootView, R.id.loadingIndicator);
                        if ((loadingIndicator == null)) {
                            String missingId = (rootView.getResources().getResourceName(id));
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        } else {
                            id = R.id.recycler;
                            RecyclerView recycler = (RecyclerView) k1.b_2.a(rootView, R.id.recycler);
                            if ((recycler == null)) {
                                String missingId = (rootView.getResources().getResourceName(id));
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            } else {
                                // The FrameLayout cast comes after all six lookups succeed, so a
                                // root of another type throws ClassCastException only here.
                                return new HoldingListBinding((FrameLayout) rootView, empty, findingTickersProgress, missingTickersBanner, scrollView, loadingIndicator, recycler);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the root given to bind, typed as FrameLayout.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
