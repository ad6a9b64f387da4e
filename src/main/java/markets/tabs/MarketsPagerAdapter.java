/*
 * ViewPager2 adapter that creates one page per MarketTab, in declaration order. Each tab gets a
 * fragment from MarketTabFactory for its market type; favorites is the only tab created with no
 * market type.
 */
package markets.tabs;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.market.tabs.MarketTabFactory;

import com.velleto.investgeros.markets.data.type.Market;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class MarketsPagerAdapter extends FragmentStateAdapter {

    public MarketsPagerAdapter(Fragment parent) {
        super(parent);
        Intrinsics.checkNotNullParameter(parent, "parent");

    }

    @Override
    public Fragment createFragment(int position) {
        // Positions run from 0 to getItemCount() minus one, so each position maps to exactly one
        // tab by ordinal; for example, position 1 is STOCKS.
        MarketTab tab = MarketTab.values()[position];
        Fragment fragment;

        switch (tab) {
            case FAVORITE:
                fragment = MarketTabFactory.instance.createFragment(null);
                break;
            case INDICES:
                fragment = MarketTabFactory.instance.createFragment(Market.INDEX);
                break;
            case STOCKS:
                fragment = MarketTabFactory.instance.createFragment(Market.STOCK);
                break;
            case ETF:
                fragment = MarketTabFactory.instance.createFragment(Market.ETF);
                break;
            case CURRENCY:
                fragment = MarketTabFactory.instance.createFragment(Market.CURRENCY);
                break;
            case COMMODITIES:
                fragment = MarketTabFactory.instance.createFragment(Market.COMMODITIES);
                break;
            case CRYPTO:
                fragment = MarketTabFactory.instance.createFragment(Market.CRYPTO);
                break;
            // Every current constant has a case, so this is reached only if a constant is added
            // without a matching case.
            default:
                throw new NoWhenBranchMatchedException();
        }



        return fragment;
    }

    @Override
    public int getItemCount() {
        // The page count follows the enum, so a new constant adds a page, which then also needs a
        // case above.
        return MarketTab.values().length;
    }
}
