/*
 * View binding for a layout whose LinearLayout root holds a ViewPager2 and a TabLayout; bind looks
 * both up by ID and exposes them as public fields.
 */
package pagertabs;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import news.ViewIds;

public final class PagerTabsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ViewPager2 pager;

    public final TabLayout tabs;

    private PagerTabsBinding(LinearLayout linearLayout, ViewPager2 viewPager2, TabLayout tabLayout) {
        this.rootView = linearLayout;
        this.pager = viewPager2;
        this.tabs = tabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static PagerTabsBinding bind(View view) {
        // i always holds the ID that was looked up last, so the exception names the first child
        // not found; the pager is checked before the tabs.
        int i = ViewIds.pager;
        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, i);
        if (viewPager2 != null) {
            i = ViewIds.tabs;
            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, i);
            if (tabLayout != null) {
                // The root is cast to LinearLayout, so a root of another type throws
                // ClassCastException.
                return new PagerTabsBinding((LinearLayout) view, viewPager2, tabLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
