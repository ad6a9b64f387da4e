package app.navigation4;

import androidx.fragment.app.FragmentManager;

/**
 * ArgumentListener is separate from showScreen; nothing here links the two.
 */
public interface ScreenNavigator {

    public void showScreen(FragmentManager screen);

    public interface ArgumentListener {

        public void onArgument(String key, String value);
    }
}
