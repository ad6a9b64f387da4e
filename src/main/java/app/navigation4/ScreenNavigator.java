package app.navigation4;

import androidx.fragment.app.f0_2;

/**
 * ArgumentListener is separate from showScreen; nothing here links the two.
 */
public interface ScreenNavigator {

    public void showScreen(f0_2 screen);

    public interface ArgumentListener {

        public void onArgument(String key, String value);
    }
}
