/*
 * Lets a caller obtain a host's floating action button and root view.
 */
package app.portfolio.notes;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public interface ChartHost {
   FloatingActionButton getFloatingButton();

   View getRootView();
}
