/*
 * Asks the system for a phone-number hint and, when the user picks one, converts the returned
 * credential into a number and passes it on. Request code 101 links the two methods.
 */
package app.phoneauth;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.firebase.ui.auth.data.model.PendingIntentRequiredException;
import com.firebase.ui.auth.viewmodel.a_2;
import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.auth.api.credentials.HintRequest;

import app.model.d_2;

import oo.c_2;

import ok.f_2;

public class PhoneVerificationViewModel extends a_2 {
    public PhoneVerificationViewModel(Application application) {
        super(application);
    }

    public void requestPhoneHint() {
        // The pending intent is wrapped in PendingIntentRequiredException with request code 101,
        // which onPhoneHintResult checks for when the result arrives.
        k(d_2.a(new PendingIntentRequiredException(c_2.b(f()).f(
                new HintRequest.Builder().c(true).a()), 101)));
    }

    public void onPhoneHintResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes, and picks that are cancelled or fail, are ignored and
        // leave state unchanged.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                // On an OK result, both data and this extra are assumed present; cred is used
                // without a null check.
                Credential cred = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
                String phone = f_2.c(cred.O(), f());
                // A null from f_2.c means no number was derived, so nothing is emitted.
                if (phone != null) {
                    k(d_2.c(f_2.l(phone)));
                }
            }
        }
    }
}
