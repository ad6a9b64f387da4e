/*
 * Binds a CoordinatorLayout screen to its app bar, toolbar, scroll view, two TextInputLayout
 * fields and two TextView fields. Two nested groups get bindings of their own. bind checks the
 * b_2.a result for each id in order and throws a NullPointerException naming the first id that
 * gave null. For inputsTop and inputsBottom it passes the returned View to InputGroupBinding.bind
 * and InputFieldsBinding.bind, so those inner views are checked during this call.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;

import k1.a_2;
import k1.b_2;
import resources.ResourceIds;

/**
 * Every public field is final and set once by the private constructor, which only bind calls.
 */
public final class DetailScreenBinding implements a_2 {
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Holds a child binding built from the view under ResourceIds.inputsTop, not that view itself;
     * the view is reached through inputsTop.getRoot().
     */
    @NonNull
    public final InputGroupBinding inputsTop;

    @NonNull
    public final InputFieldsBinding inputsBottom;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextInputLayout inputLayoutOne;

    @NonNull
    public final TextInputLayout inputLayoutTwo;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    private DetailScreenBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull InputGroupBinding inputsTop,
            @NonNull InputFieldsBinding inputsBottom, @NonNull NestedScrollView scrollView,
            @NonNull MaterialToolbar toolbar, @NonNull TextInputLayout inputLayoutOne,
            @NonNull TextInputLayout inputLayoutTwo, @NonNull TextView textOne,
            @NonNull TextView textTwo) {
        root = rootView;
        this.appBarLayout = appBarLayout;
        this.inputsTop = inputsTop;
        this.inputsBottom = inputsBottom;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.inputLayoutOne = inputLayoutOne;
        this.inputLayoutTwo = inputLayoutTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @NonNull
    public static DetailScreenBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was looked up last.
        int id;
        missingId: {
            // The ids appBarLayout, toolbar and scrollView are also used by FormScreenBinding and
            // ListScreenBinding2, so renaming one of these resources affects all three bindings.
            id = ResourceIds.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) b_2.a(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = ResourceIds.inputsTop;
            // Kept as a plain View with no cast, since it is only handed on to
            // InputGroupBinding.bind.
            View inputsTop = b_2.a(rootView, id);
            if (inputsTop == null) {
                break missingId;
            }
            // If the group lacks one of its own views, InputGroupBinding.bind throws with the
            // inner id, so this method's error path never runs and the ids after it are not
            // checked.
            InputGroupBinding binding_inputsTop = InputGroupBinding.bind(inputsTop);

            id = ResourceIds.inputsBottom;
            View inputsBottom = b_2.a(rootView, id);
            if (inputsBottom == null) {
                break missingId;
            }
            // The same holds here: a gap inside this group surfaces as InputFieldsBinding's
            // exception, raised before scrollView is checked.
            InputFieldsBinding binding_inputsBottom = InputFieldsBinding.bind(inputsBottom);

            id = ResourceIds.scrollView;
            NestedScrollView scrollView = (NestedScrollView) b_2.a(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ResourceIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) b_2.a(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = ResourceIds.detailInputLayoutOne;
            TextInputLayout inputLayoutOne = (TextInputLayout) b_2.a(rootView, id);
            if (inputLayoutOne == null) {
                break missingId;
            }

            id = ResourceIds.detailInputLayoutTwo;
            TextInputLayout inputLayoutTwo = (TextInputLayout) b_2.a(rootView, id);
            if (inputLayoutTwo == null) {
                break missingId;
            }

            id = ResourceIds.detailTextOne;
            TextView textOne = (TextView) b_2.a(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = ResourceIds.detailTextTwo;
            TextView textTwo = (TextView) b_2.a(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            // The root is cast last, so a root that is not a CoordinatorLayout throws
            // ClassCastException only after every child check and both nested binds succeed.
            return new DetailScreenBinding((CoordinatorLayout) rootView, appBarLayout,
                    binding_inputsTop, binding_inputsBottom, scrollView, toolbar, inputLayoutOne,
                    inputLayoutTwo, textOne, textTwo);
        }
        // Example: with every view through toolbar found and detailInputLayoutOne giving null, id
        // holds that value and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
