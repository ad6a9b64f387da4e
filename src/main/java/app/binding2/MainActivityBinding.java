/*
 * Holds references to seven views of a layout rooted at a RelativeLayout: a bottom navigation
 * view, a FloatingActionButton, a FrameLayout container, a toolbar MaterialCardView with a search
 * ImageView and a settings View, and a CoordinatorLayout. The static bind method resolves them in
 * that order and throws a NullPointerException naming the first missing id. It then passes them to
 * the private constructor, whose parameter order follows that lookup order rather than the field
 * declaration order.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.velleto.investgeros.R;
import com.velleto.investgeros.core.ui.widget.ExtendedBottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MainActivityBinding implements k1.a_2 {

    public final ExtendedBottomNavigationView bottomNavigation;

    public final FloatingActionButton fab;

    public final FrameLayout fragmentContainer;

    /**
     * A CoordinatorLayout bound by its own id, distinct from the RelativeLayout root that getRoot
     * returns.
     */
    public final CoordinatorLayout rootCoordinator;

    private final RelativeLayout rootView;

    public final MaterialCardView toolbarCard;

    public final ImageView toolbarSearchIcon;

    /**
     * Declared as a plain View, so bind stores the lookup result without a cast, and a view of any
     * class at mainToolbarSettings is accepted.
     */
    public final View toolbarSettings;

    /**
     * rootCoordinator comes last here even though its field is declared earlier; callers must keep
     * this order, because several parameters share types and a swap would still compile.
     */
    private MainActivityBinding(RelativeLayout rootView, ExtendedBottomNavigationView bottomNavigation, FloatingActionButton fab, FrameLayout fragmentContainer, MaterialCardView toolbarCard, ImageView toolbarSearchIcon, View toolbarSettings, CoordinatorLayout rootCoordinator) {
        super();
        this.rootView = rootView;
        this.bottomNavigation = bottomNavigation;
        this.fab = fab;
        this.fragmentContainer = fragmentContainer;
        this.toolbarCard = toolbarCard;
        this.toolbarSearchIcon = toolbarSearchIcon;
        this.toolbarSettings = toolbarSettings;
        this.rootCoordinator = rootCoordinator;
    }

    /**
     * id is set before each lookup so the message names the failing view. A null fab, for example,
     * leaves id at R.id.fab, and no later lookups run.
     */
    public static MainActivityBinding bind(View rootView) {
        int id = R.id.bottomNavigation;
        ExtendedBottomNavigationView bottomNavigation = (ExtendedBottomNavigationView) k1.b_2.a(rootView, R.id.bottomNavigation);
        if ((bottomNavigation == null)) {
            String missingId = (rootView.getResources().getResourceName(id));
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            id = R.id.fab;
            FloatingActionButton fab = (FloatingActionButton) k1.b_2.a(rootView, R.id.fab);
            if ((fab == null)) {
                String missingId = (rootView.getResources().getResourceName(id));
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            } else {
                id = R.id.fragmentContainer;
                FrameLayout fragmentContainer = (FrameLayout) k1.b_2.a(rootView, R.id.fragmentContainer);
                if ((fragmentContainer == null)) {
                    String missingId = (rootView.getResources().getResourceName(id));
                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                } else {
                    id = R.id.mainToolbarCard;
                    MaterialCardView toolbarCard = (MaterialCardView) k1.b_2.a(rootView, R.id.mainToolbarCard);
                    if ((toolbarCard == null)) {
                        String missingId = (rootView.getResources().getResourceName(id));
                        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                    } else {
                        id = R.id.mainToolbarSearchIcon;
                        ImageView toolbarSearchIcon = (ImageView) k1.b_2.a(rootView, R.id.mainToolbarSearchIcon);
                        if ((toolbarSearchIcon == null)) {
                            String missingId = (rootView.getResources().getResourceName(id));
                            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                        } else {
                            // Here id is assigned only inside the null branch instead of before
                            // the lookup. The thrown message is the same, and on success id keeps
                            // mainToolbarSearchIcon until the next step overwrites it.
                            View toolbarSettings = k1.b_2.a(rootView, R.id.mainToolbarSettings);
                            if ((toolbarSettings == null)) {
                                id = R.id.mainToolbarSettings;
                                String missingId = (rootView.getResources().getResourceName(id));
                                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                            } else {
                                id = R.id.rootCoordinator;
                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) k1.b_2.a(rootView, R.id.rootCoordinator);
                                if ((coordinatorLayout == null)) {
                                    String missingId = (rootView.getResources().getResourceName(id));
                                    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
                                } else {
                                    // The root is cast to RelativeLayout only after all seven
                                    // views are found, so a root of another type throws
                                    // ClassCastException here.
                                    return new MainActivityBinding((RelativeLayout) rootView, bottomNavigation, fab, fragmentContainer, toolbarCard, toolbarSearchIcon, toolbarSettings, coordinatorLayout);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the root given to bind, typed as RelativeLayout.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
