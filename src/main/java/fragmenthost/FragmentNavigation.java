/*
 * Shows a fragment inside a PortfolioHostFragment by replacing whatever is in
 * fragmentHostContainer of its child fragment manager, and can add the change to the back stack.
 */
package fragmenthost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.velleto.investgeros.R;

public abstract class FragmentNavigation {
    public static final void addFragment(PortfolioHostFragment portfolioHostFragment, Fragment fragment, String name, boolean addToBackStack) {
        addFragmentInternal(portfolioHostFragment, fragment, name, addToBackStack);
    }

    private static final void addFragmentInternal(PortfolioHostFragment portfolioHostFragment, Fragment fragment, String name, boolean addToBackStack) {
        FragmentTransaction transaction = portfolioHostFragment.getChildFragmentManager().beginTransaction().replace(R.id.fragmentHostContainer, fragment, name);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // commit runs asynchronously and throws IllegalStateException if the host's state is
        // already saved.
        transaction.commit();
    }
}
