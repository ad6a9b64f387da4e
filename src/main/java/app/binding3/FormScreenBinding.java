/*
 * Binds a CoordinatorLayout form screen to its app bar, toolbar and scroll view, plus two
 * TextInputEditTextWithSuffix inputs, three TextInputEditText inputs and five TextInputLayout
 * wrappers. bind runs b_2.a for each id in turn and casts each result. On the first null it jumps
 * to a shared path that turns that id into a resource name inside a NullPointerException. When all
 * thirteen checks pass, the views go to the private constructor, and the fields stay fixed for the
 * life of the binding.
 */
package app.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.velleto.investgeros.core.ui.widget.TextInputEditTextWithSuffix;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import k1.a_2;
import k1.b_2;
import resources.ResourceIds;

public final class FormScreenBinding implements a_2 {
    @NonNull
    private final CoordinatorLayout root;

    @NonNull
    public final AppBarLayout appBarLayout;

    /**
     * Declared as TextInputEditTextWithSuffix, so the view under this id must be that class or a
     * subclass; a plain TextInputEditText there fails the cast in bind.
     */
    @NonNull
    public final TextInputEditTextWithSuffix suffixInputOne;

    @NonNull
    public final TextInputEditTextWithSuffix suffixInputTwo;

    /**
     * The edit-text fields and the layout fields come from separate ids, and bind makes no link
     * between any input and any inputLayout.
     */
    @NonNull
    public final TextInputEditText inputOne;

    @NonNull
    public final TextInputEditText inputTwo;

    @NonNull
    public final TextInputEditText inputThree;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextInputLayout inputLayoutOne;

    @NonNull
    public final TextInputLayout inputLayoutTwo;

    @NonNull
    public final TextInputLayout inputLayoutThree;

    @NonNull
    public final TextInputLayout inputLayoutFour;

    @NonNull
    public final TextInputLayout inputLayoutFive;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Only bind calls this, after every argument has passed its null check; the order of
     * parameters matches the order of lookups.
     */
    private FormScreenBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull TextInputEditTextWithSuffix suffixInputOne,
            @NonNull TextInputEditTextWithSuffix suffixInputTwo,
            @NonNull TextInputEditText inputOne, @NonNull TextInputEditText inputTwo,
            @NonNull TextInputEditText inputThree, @NonNull NestedScrollView scrollView,
            @NonNull TextInputLayout inputLayoutOne, @NonNull TextInputLayout inputLayoutTwo,
            @NonNull TextInputLayout inputLayoutThree, @NonNull TextInputLayout inputLayoutFour,
            @NonNull TextInputLayout inputLayoutFive, @NonNull MaterialToolbar toolbar) {
        root = rootView;
        this.appBarLayout = appBarLayout;
        this.suffixInputOne = suffixInputOne;
        this.suffixInputTwo = suffixInputTwo;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.inputThree = inputThree;
        this.scrollView = scrollView;
        this.inputLayoutOne = inputLayoutOne;
        this.inputLayoutTwo = inputLayoutTwo;
        this.inputLayoutThree = inputLayoutThree;
        this.inputLayoutFour = inputLayoutFour;
        this.inputLayoutFive = inputLayoutFive;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FormScreenBinding bind(@NonNull View rootView) {
        // On a missing view, id holds the id that was looked up last.
        int id;
        missingId: {
            // appBarLayout, scrollView and toolbar use ids shared with DetailScreenBinding and
            // ListScreenBinding2.
            id = ResourceIds.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) b_2.a(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = ResourceIds.formSuffixInputOne;
            // The cast sits on the b_2.a result before the null test: null passes the cast, while
            // a non-null view of another class throws ClassCastException instead of the
            // missing-view exception.
            TextInputEditTextWithSuffix suffixInputOne = (TextInputEditTextWithSuffix) b_2.a(rootView, id);
            if (suffixInputOne == null) {
                break missingId;
            }

            id = ResourceIds.formSuffixInputTwo;
            TextInputEditTextWithSuffix suffixInputTwo = (TextInputEditTextWithSuffix) b_2.a(rootView, id);
            if (suffixInputTwo == null) {
                break missingId;
            }

            id = ResourceIds.formInputOne;
            TextInputEditText inputOne = (TextInputEditText) b_2.a(rootView, id);
            if (inputOne == null) {
                break missingId;
            }

            id = ResourceIds.formInputTwo;
            TextInputEditText inputTwo = (TextInputEditText) b_2.a(rootView, id);
            if (inputTwo == null) {
                break missingId;
            }

            id = ResourceIds.formInputThree;
            TextInputEditText inputThree = (TextInputEditText) b_2.a(rootView, id);
            if (inputThree == null) {
                break missingId;
            }

            // scrollView is checked after the five inputs, so a form missing both an input and the
            // scroll view reports the input.
            id = ResourceIds.scrollView;
            NestedScrollView scrollView = (NestedScrollView) b_2.a(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = ResourceIds.formInputLayoutOne;
            TextInputLayout inputLayoutOne = (TextInputLayout) b_2.a(rootView, id);
            if (inputLayoutOne == null) {
                break missingId;
            }

            id = ResourceIds.formInputLayoutTwo;
            TextInputLayout inputLayoutTwo = (TextInputLayout) b_2.a(rootView, id);
            if (inputLayoutTwo == null) {
                break missingId;
            }

            id = ResourceIds.formInputLayoutThree;
            TextInputLayout inputLayoutThree = (TextInputLayout) b_2.a(rootView, id);
            if (inputLayoutThree == null) {
                break missingId;
            }

            id = ResourceIds.formInputLayoutFour;
            TextInputLayout inputLayoutFour = (TextInputLayout) b_2.a(rootView, id);
            if (inputLayoutFour == null) {
                break missingId;
            }

            id = ResourceIds.formInputLayoutFive;
            TextInputLayout inputLayoutFive = (TextInputLayout) b_2.a(rootView, id);
            if (inputLayoutFive == null) {
                break missingId;
            }

            // toolbar comes last, so it is reported as missing only when the twelve earlier ids
            // all gave non-null results.
            id = ResourceIds.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) b_2.a(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Casting the root last means a root of the wrong class fails only once every child
            // was found.
            return new FormScreenBinding((CoordinatorLayout) rootView, appBarLayout,
                    suffixInputOne, suffixInputTwo, inputOne, inputTwo, inputThree, scrollView,
                    inputLayoutOne, inputLayoutTwo, inputLayoutThree, inputLayoutFour,
                    inputLayoutFive, toolbar);
        }
        // Example: with appBarLayout and both suffix inputs found but formInputOne giving null, id
        // is ResourceIds.formInputOne and the message ends with that resource's package:type/entry
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public CoordinatorLayout getRoot() {
        return root;
    }
}
