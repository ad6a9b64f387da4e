// Stand-in for FirebaseUI's com.firebase.ui.auth.AuthUI (FirebaseUI auth and the Firebase sign-in
// behind it are not served): signing out clears the FirebaseAuth stand-in's user at once.
package gk;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;

public class d_2 {

    private static final d_2 INSTANCE = new d_2();

    /** getInstance */
    public static d_2 k() {
        return INSTANCE;
    }

    /** signOut */
    public Task<Void> r(Context context) {
        FirebaseAuth.getInstance().signOut();
        return Tasks.forResult(null);
    }
}
