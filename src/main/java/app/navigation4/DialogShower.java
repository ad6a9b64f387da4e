/*
 * Declares show, which takes a FragmentManager and a tag, along with a nested result listener and
 * a static helper that clears an omitted tag before delegating to show.
 */
package app.navigation4;

import androidx.fragment.app.FragmentManager;

public interface DialogShower {

    public void show(FragmentManager dialog, String dialogTag);

    public interface DialogListener {

        public void onResult(String requestKey, String action);
    }

    public abstract class DialogShowerDefaults {

        // Bit 2 of the mask means dialogTag was omitted and falls back to null.
        public static void showWithDefaults(DialogShower shower, FragmentManager dialog, String dialogTag, int mask, Object marker) {
            // Any non-null marker throws before show is reached, so callers must pass null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: show");
            } else {
                // Only the bit with value 2 is tested: a mask of 3 or 2 nulls dialogTag, while 1
                // or 0 keeps the caller's value.
                if ((mask & 2) != 0) {
                    dialogTag = null;
                }

                shower.show(dialog, dialogTag);
            }
        }
    }
}
