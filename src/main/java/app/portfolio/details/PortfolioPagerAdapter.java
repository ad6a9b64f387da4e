/*
 * Feeds a ViewPager2 with one page per portfolio tab. getItemCount returns the number of Tab
 * constants. createFragment takes the Tab at the page's ordinal and builds that tab's fragment for
 * the single portfolio given at construction. Each Tab also carries a string resource for its
 * title.
 */
package app.portfolio.details;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velleto.investgeros.R;

import kotlin.jvm.internal.Intrinsics;

import app.portfolio.notes.PortfolioNotesFragment;
import app.portfolio.notes.PortfolioReportsFragment;
import app.portfolio.notes.HoldingListFragment;

import annualreport.PortfolioAnnualReportFragment;

import app.portfolio.details2.PayoutsTabFragment;

import app.transaction2.Portfolio;

import kotlin.NoWhenBranchMatchedException;

public final class PortfolioPagerAdapter extends FragmentStateAdapter {

    private final Portfolio portfolio;

    public PortfolioPagerAdapter(final Portfolio portfolio, final Fragment parent) {
        super(parent);
        Intrinsics.checkNotNullParameter(portfolio, "portfolio");
        Intrinsics.checkNotNullParameter(parent, "parent");
        this.portfolio = portfolio;
    }

    @Override
    public Fragment createFragment(final int index) {
        Fragment result;
        // The page position is the enum ordinal, so reordering the constants reorders the pages.
        // For example, position 2 is ANNUAL, not NOTES, even though NOTES comes earlier in the
        // switch.
        Tab tab = Tab.values()[index];
        switch (tab) {
            case HOLDINGS:
                result = HoldingListFragment.Companion.newInstance(portfolio);
                break;
            case REPORTS:
                result = PortfolioReportsFragment.Companion.newInstance(portfolio);
                break;
            case NOTES:
                result = PortfolioNotesFragment.Companion.newInstance(portfolio);
                break;
            case ANNUAL:
                // The annual report and payouts pages receive only the portfolio id, while the
                // other three pages receive the whole portfolio.
                result = PortfolioAnnualReportFragment.Companion.newInstance(portfolio.getId());
                break;
            case PAYOUTS:
                result = PayoutsTabFragment.Companion.newInstance(portfolio.getId());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        return result;
    }

    @Override
    public int getItemCount() {
        return Tab.values().length;
    }


    public enum Tab {
        HOLDINGS(R.string.portfolio_details_tab_holdings),
        REPORTS(R.string.portfolio_details_tab_brief),
        ANNUAL(R.string.portfolio_details_tab_annual_report),
        PAYOUTS(R.string.portfolio_details_tab_payouts),
        NOTES(R.string.navigation_notes);

        /**
         * String resource id for the tab's title, read through getResId.
         */
        private final int resId;

        Tab(final int resId) {
            this.resId = resId;
        }

        public final int getResId() {
            return this.resId;
        }
    }
}
