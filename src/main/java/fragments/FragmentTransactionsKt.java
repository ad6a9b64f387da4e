/*
 * Replaces the contents of a fragment's child host container with another fragment and returns the
 * value of FragmentTransaction.commit(). Both public entry points delegate to commitReplace and
 * differ only in the transition constant. The $default variant supplies addToBackStack when its
 * mask bit is set.
 */
package fragments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.velleto.investgeros.R;

import dy.s_2;

public abstract class FragmentTransactionsKt {
  public static final int replaceChildFragment(Fragment fragment, Fragment childFragment, String tag, boolean addToBackStack) {
    s_2.g(fragment, "<this>");
    s_2.g(childFragment, "childFragment");
    s_2.g(tag, "tag");
    // Transition 0 is FragmentTransaction.TRANSIT_NONE, so the swap happens without a transition
    // animation.
    return commitReplace(fragment, childFragment, tag, addToBackStack, 0);
  }

  public static final int replaceChildFragmentAnimated(Fragment fragment, Fragment childFragment, String tag, boolean addToBackStack) {
    s_2.g(fragment, "<this>");
    s_2.g(childFragment, "childFragment");
    s_2.g(tag, "tag");
    // 4097 is FragmentTransaction.TRANSIT_FRAGMENT_OPEN, the standard open animation.
    return commitReplace(fragment, childFragment, tag, addToBackStack, 4097);
  }

  public static int replaceChildFragmentAnimated$default(Fragment fragment, Fragment childFragment, String tag, boolean addToBackStack, int mask, Object marker) {
    // When bit 0x4 is set, the caller's addToBackStack is ignored and true is used. For example,
    // mask 4 with false still adds the entry to the back stack.
    if ((mask & 0x4) != 0)
      addToBackStack = true; 
    return replaceChildFragmentAnimated(fragment, childFragment, tag, addToBackStack);
  }

  // Replaces the content of the host container with the child fragment and commits with the given transition.
  private static final int commitReplace(Fragment fragment, Fragment childFragment, String tag, boolean addToBackStack, int transition) {
    // Uses the child fragment manager, so only this fragment's own container is affected and the
    // activity's fragments stay untouched.
    FragmentTransaction transaction = fragment.getChildFragmentManager().beginTransaction().replace(R.id.fragmentHostContainer, childFragment, tag);
    s_2.f(transaction, "parentFragment.childFrag\u2026iner, childFragment, tag)");
    if (addToBackStack) {
      // The entry is unnamed, so pressing Back pops this replacement and restores the previous
      // child.
      transaction.addToBackStack(null);
    }
    transaction.setTransition(transition);
    // commit runs the transaction asynchronously. It returns the back stack entry id, or a
    // negative number when the transaction was not added to the back stack.
    return transaction.commit();
  }
}
