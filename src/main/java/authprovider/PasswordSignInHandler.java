/*
 * Signs in by password: n() starts EmailActivity for a result with request code 106, and m() turns
 * that result into a response. A null parsed response is reported as UserCancellationException.
 * Any other response is passed to hk.d_2.c.
 */
package authprovider;

import android.app.Application;
import android.content.Intent;

import com.firebase.ui.auth.data.model.UserCancellationException;
import com.firebase.ui.auth.ui.email.EmailActivity;
import com.google.firebase.auth.FirebaseAuth;

import gk.f_2;
import authprovider.y_2;

public class PasswordSignInHandler extends y_2 {

    public PasswordSignInHandler(Application application) {
        super(application, "password");
    }

    @Override
    public void m(int requestCode, int resultCode, Intent data) {
        // 106 is the request code used to start EmailActivity
        if (resultCode != 5 && requestCode == 106) {
            f_2 response = f_2.j(data);

            // No parsable response in data is reported as a user cancellation, not as a failure.
            if (response == null) {
                k(hk.d_2.a(new UserCancellationException()));

            } else {
                k(hk.d_2.c(response));
            }
        }
    }

    @Override
    public void n(
        FirebaseAuth auth,
        jk.c_2 activity,
        String providerId
    ) {
        activity.startActivityForResult(
            EmailActivity.V(activity, activity.P()),
            106);
    }
}
