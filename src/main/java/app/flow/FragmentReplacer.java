/*
 * Swaps the fragment shown inside a TransactionFlowFragment's host container. It can optionally
 * record the swap so that Back undoes it.
 */
package app.flow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.velleto.investgeros.R;

public abstract class FragmentReplacer {

    public static final void replaceFragment(
            TransactionFlowFragment fragment,
            Fragment newFragment,
            String tag,
            boolean addToBackstack) {
        commitFragment(fragment, newFragment, tag, addToBackstack);
    }

    private static final void commitFragment(
            TransactionFlowFragment fragment,
            Fragment newFragment,
            String tag,
            boolean addToBackstack) {
        // Uses the child fragment manager, so the swap stays inside the flow fragment and is bound
        // to its lifecycle. Any fragment already in fragmentHostContainer is removed.
        FragmentTransaction transaction = fragment.getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fragmentHostContainer, newFragment, tag);
        if (addToBackstack) {
            // The null name means this entry can only be popped by position, not by name.
            transaction.addToBackStack(null);
        }
        // commit() runs later on the main thread. It throws IllegalStateException if called after
        // the host's state has been saved.
        transaction.commit();
    }
}
