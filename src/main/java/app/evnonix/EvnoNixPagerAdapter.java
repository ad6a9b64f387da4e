/*
 * Pager adapter that shows one page per EvnoNixTab constant for a single ticker, building each
 * page's fragment on demand. The page count and the position-to-tab mapping both come from the
 * enum's declaration order, so reordering constants reorders the pages. Only the ideas page
 * receives a normalized ticker key; the news page receives the raw symbol.
 */
package app.evnonix;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.velleto.investgeros.R;

import app.model3.Ticker2;
import app.ui.ticker.TickerBriefFragmentFactory;
import app.screen.fragments.SymbolFragmentFactory;
import chart.settings.TickerChartTab;
import chart.settings.TickerNotesFragment;
import ideas.FragmentProvider;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlin.text.StringsKt;

public final class EvnoNixPagerAdapter extends FragmentStateAdapter {
    private final Ticker2 ticker;

    /**
     * Each constant carries the string resource for its tab title, and declaration order sets page
     * positions 0 to 4.
     */
    public enum EvnoNixTab {
        CHART(R.string.ticker_details_tab_chart),
        BRIEF(R.string.portfolio_details_tab_brief),
        IDEAS(R.string.ideas),
        NEWS(R.string.ticker_details_tab_news),
        NOTES(R.string.navigation_notes);
        
        private final int resId;

        private EvnoNixTab(int i) {
            this.resId = i;
        }

        public final int getResId() {
            return this.resId;
        }
    }

    @Override
    public int getItemCount() {
        return EvnoNixTab.values().length;
    }

    public EvnoNixPagerAdapter(Fragment parent, Ticker2 ticker2) {
        super(parent);
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(ticker2, "ticker");
        this.ticker = ticker2;
    }

    /**
     * Crypto symbols lose every '-' and '/', so 'BTC-USD' becomes 'BTCUSD' and 'ETH/USDT' becomes
     * 'ETHUSDT'. Symbols of every other market pass through unchanged.
     */
    private final String formatTickerKey(Ticker2 ticker2) {
        String symbol;
        switch (ticker2.getMarket()) {
            case CRYPTO:
                symbol = StringsKt.replace(StringsKt.replace(ticker2.getSymbol(), "-", "", false), "/", "", false);
                break;
            default:
                symbol = ticker2.getSymbol();
                break;
        }
        return symbol;
    }

    @Override
    public Fragment createFragment(int i) {
        // Indexes the enum directly, so position 2 gives IDEAS. Positions stay in range because
        // getItemCount returns the constant count.
        EvnoNixTab tab = EvnoNixTab.values()[i];
        switch (tab) {
            case CHART:
                return TickerChartTab.Companion.newInstance(this.ticker);
            case BRIEF:
                return TickerBriefFragmentFactory.instance.newFragment(this.ticker);
            case NEWS:
                return SymbolFragmentFactory.instance.createFragment(this.ticker.getSymbol());
            case NOTES:
                return TickerNotesFragment.Companion.newInstance(this.ticker);
            case IDEAS:
                return FragmentProvider.INSTANCE.createFragment(formatTickerKey(this.ticker));
            // Reached only if a constant is added without a matching case.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
