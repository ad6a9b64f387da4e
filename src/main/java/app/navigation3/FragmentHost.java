/*
 * Implements NavigationHost by swapping fragments into R.id.navigationContainer of an activity
 * given through setActivity. addFragment and animateReplace both replace the fragment, may push an
 * unnamed back-stack entry, and then commit. Clipboard, toast and back handling go to
 * NavigationHost.DefaultImpls, which receive this host. Until setActivity supplies an activity,
 * the two fragment methods return without doing anything.
 */
package app.navigation3;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velleto.investgeros.R;

import dy.Intrinsics;

import app.navigation4.NavigationHost;

public final class FragmentHost implements NavigationHost {
    /**
     * The only reference to the activity; getActivity returns it, and each fragment call reads it
     * first.
     */
    private AppCompatActivity activity;

    @Override
    public void addFragment(Fragment fragment, String tag, boolean addToBackStack) {
        Intrinsics.g(fragment, "fragment");
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        Intrinsics.f(supportFragmentManager, "activity.supportFragmentManager");
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        Intrinsics.f(transaction, "beginTransaction()");
        // replace removes whatever fragment the container holds before adding this one under tag,
        // so findFragmentByTag can later locate it.
        transaction.replace(R.id.navigationContainer, fragment, tag);
        if (addToBackStack) {
            // A null name makes the entry unnamed; pressing back then pops this replace and
            // restores the previous fragment.
            transaction.addToBackStack(null);
        }
        // commit schedules the transaction rather than running it at once. It throws
        // IllegalStateException if the activity has already saved its state.
        transaction.commit();
    }

    @Override
    public void copyToClipboard(String label, String text) {
        NavigationHost.DefaultImpls.copyToClipboard(this, label, text);
    }

    @Override
    public void goBack() {
        NavigationHost.DefaultImpls.goBack(this);
    }

    @Override
    public void animateReplace(Fragment fragment, String tag, boolean addToBackStack, int transition) {
        Intrinsics.g(fragment, "fragment");
        Intrinsics.g(tag, "tag");
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction().replace(R.id.navigationContainer, fragment, tag);
        Intrinsics.f(transaction, "activity.supportFragment…Container, fragment, tag)");
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        // transition is a FragmentTransaction transit constant: 4097 means open, and 0 means none.
        transaction.setTransition(transition);
        transaction.commit();
    }

    public void setActivity(AppCompatActivity appCompatActivity) {
        this.activity = appCompatActivity;
    }

    @Override
    public void showToast(int messageRes) {
        NavigationHost.DefaultImpls.showToast(this, messageRes);
    }

    @Override
    public AppCompatActivity getActivity() {
        return this.activity;
    }
}
