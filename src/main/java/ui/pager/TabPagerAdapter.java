package ui.pager;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.news.NewsCategory;
import app.screen.fragments.EvnoNixFragment;

import ideas.FragmentProvider;

import kotlin.NoWhenBranchMatchedException;

/**
 * ViewPager2 adapter with one page per NewsCategory constant, in enum declaration order. position
 * indexes the array taken from values() at construction. The IDEAS page comes from
 * FragmentProvider's default fragment, and each other listed category gets an EvnoNixFragment
 * built for that category.
 */
public final class TabPagerAdapter extends FragmentStateAdapter {
    private final NewsCategory[] tabs;

    public TabPagerAdapter(Fragment parent) {
        super(parent);
        this.tabs = NewsCategory.values();
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter
    public Fragment createFragment(int position) {
        Fragment fragment;
        NewsCategory tab = this.tabs[position];
        switch (tab) {
            case IDEAS:
                fragment = FragmentProvider.INSTANCE.createDefaultFragment();
                break;
            case FINANCE:
            case ECONOMY:
            case POLITICS:
            case CRYPTO:
            case FOREX:
            case STOCK:
            case COMMODITIES:
                fragment = EvnoNixFragment.Companion.newInstanceForCategory(tab);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return fragment;
    }

    @Override // androidx.viewpager2.adapter.FragmentStateAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.tabs.length;
    }
}
