/*
 * Launches the app through the manifest's launcher intent via StartedApp, then checks the bottom
 * navigation's five tab titles in order and the fragment each tab puts in the main screen's
 * container. openTab selects a tab by its menu id name, runs the main looper for a second and
 * returns the container's fragment. Each tab's visible texts are printed for reading, not
 * asserted.
 */
package com.velleto.investgeros;

import static org.junit.Assert.assertEquals;

import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: the launcher activity of the manifest comes up through the real application, as on Android,
 * and the main screen shows its five tabs. Prints what each tab shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherActivityShowsTheMainScreenAndEachTabOpensItsScreen() throws Exception {
        // Robolectric builds the application from the manifest before the test body runs, so this
        // holds before any activity is started.
        assertEquals("com.velleto.investgeros.common.ui.InvestgerosApplication",
                RuntimeEnvironment.getApplication().getClass().getName());
        StartedApp app = StartedApp.start();

        BottomNavigationView tabs = app.activity.findViewById(app.id("bottomNavigation"));
        Menu menu = tabs.getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(String.valueOf(menu.getItem(i).getTitle()));
        }
        assertEquals(Arrays.asList("Dashboard", "Portfolios", "Markets", "News", "Notes"), titles);

        List<String> screens = Arrays.asList("DashboardFragment", "PortfolioListFragment", "MarketsTabHostFragment",
                "NewsTabHostFragment", "NoteNavigationTabFragment");
        for (int i = 0; i < menu.size(); i++) {
            // openTab takes an id name and resolves it again, so each item's id is turned back
            // into its resource entry name.
            Fragment tab = app.openTab(app.activity.getResources().getResourceEntryName(menu.getItem(i).getItemId()));
            System.out.println("== " + titles.get(i) + " (" + tab.getClass().getName() + ")");
            for (String text : app.texts()) {
                System.out.println("  " + text);
            }
            assertEquals(screens.get(i), tab.getClass().getSimpleName());
        }
    }
}
