package com.velleto.investgeros;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.config.ConfigurationRegistry;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start: Robolectric creates the launcher activity of the manifest through the real
 * application, as Android does, and the main screen comes up with its five tabs. Prints what each
 * tab shows; with native graphics (-Drobolectric.graphicsMode=NATIVE, on x86-64) it also writes a
 * screenshot of each to target/app-start-TAB.png.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherActivityShowsTheMainScreenAndEachTabOpensItsScreen() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        assertEquals("com.velleto.investgeros.common.ui.InvestgerosApplication", application.getClass().getName());

        // The test device has no Custom Tabs browser, so the article reader's bind finds no service.
        shadowOf(application).declareActionUnbindable("android.support.customtabs.action.CustomTabsService");
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        assertNotNull("the manifest names a launcher activity", launch);
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();

        // The main screen is shown once the startup work (first-run seeding) is done.
        BottomNavigationView tabs = waitForView(activity, "bottomNavigation");
        Menu menu = tabs.getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(String.valueOf(menu.getItem(i).getTitle()));
        }
        assertEquals(Arrays.asList("Dashboard", "Portfolios", "Markets", "News", "Notes"), titles);

        List<String> screens = Arrays.asList("DashboardFragment", "PortfolioListFragment", "MarketsTabHostFragment",
                "NewsTabHostFragment", "NoteNavigationTabFragment");
        for (int i = 0; i < menu.size(); i++) {
            tabs.setSelectedItemId(menu.getItem(i).getItemId());
            idle(Duration.ofSeconds(1));
            Fragment main = activity.getSupportFragmentManager().findFragmentById(id(activity, "navigationContainer"));
            Fragment tab = main.getChildFragmentManager().findFragmentById(id(activity, "fragmentContainer"));
            System.out.println("== " + titles.get(i) + " (" + tab.getClass().getName() + ")");
            for (String text : visibleTexts(activity)) {
                System.out.println("  " + text);
            }
            screenshot(activity, titles.get(i));
            assertEquals(screens.get(i), tab.getClass().getSimpleName());
        }
    }

    private static <T extends View> T waitForView(Activity activity, String idName) throws InterruptedException {
        int id = id(activity, idName);
        for (int attempt = 0; attempt < 100; attempt++) {
            idle(Duration.ofMillis(200));
            T view = activity.findViewById(id);
            if (view != null && view.isShown()) {
                return view;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no " + idName + " on screen");
    }

    private static void idle(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** The texts on screen: the activity's, then those of any dialog shown over it. */
    private static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                collectTexts(dialog.getWindow().getDecorView(), texts);
            }
        }
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        if (ConfigurationRegistry.get(GraphicsMode.Mode.class) != GraphicsMode.Mode.NATIVE) {
            return;
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", "app-start-" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot: " + file.getAbsolutePath());
    }
}
