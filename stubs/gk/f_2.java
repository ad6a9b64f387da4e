// Stand-in for FirebaseUI's com.firebase.ui.auth.IdpResponse (FirebaseUI auth is not served): the
// outcome that the sign-in screen puts in its result intent, here only its error.
package gk;

import android.content.Intent;

public class f_2 {

    /** The result intent's extra that holds the response's error, when sign-in failed. */
    public static final String EXTRA_ERROR = "extra_idp_response_error";

    private final Exception error;

    public f_2(Exception error) {
        this.error = error;
    }

    /** fromResultIntent: null when the screen gave no result intent, as when the user backs out. */
    public static f_2 j(Intent intent) {
        if (intent == null) {
            return null;
        }
        return new f_2((Exception) intent.getSerializableExtra(EXTRA_ERROR));
    }

    /** getError */
    public Exception m() {
        return error;
    }
}
