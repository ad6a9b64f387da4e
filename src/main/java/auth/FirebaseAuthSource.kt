/*
 * Implements UserProfile on the shared FirebaseAuth instance, reading the user id, name, email and
 * sign-in state from whichever user is current at each call. The suspending methods turn Firebase
 * Task callbacks into coroutines by suspending until the task completes.
 */
package auth

import account2.UserProfile
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class FirebaseAuthSource : UserProfile {

    override fun getUserId(): String? =
        FirebaseAuth.getInstance().currentUser?.uid

    override fun signOut() {
        FirebaseAuth.getInstance().signOut()
    }

    override fun isSignedIn(): Boolean =
        FirebaseAuth.getInstance().currentUser != null

    override suspend fun updateProfile(): Boolean {
        val user = FirebaseAuth.getInstance().currentUser ?: return false
        // Suspends until the reload finishes and returns whether it succeeded; with no signed-in
        // user it returns false and makes no reload call.
        return suspendCoroutine { cont ->
            user.reload().addOnCompleteListener(CompletionListener(cont))
        }
    }

    override fun getName(): String? =
        FirebaseAuth.getInstance().currentUser?.displayName

    override suspend fun deleteProfile() {
        val user = FirebaseAuth.getInstance().currentUser ?: return
        // Resumes when the task completes, whether or not the deletion succeeded, so the signOut
        // below runs in both cases.
        suspendCoroutine { cont ->
            user.delete().addOnCompleteListener { cont.resume(Unit) }
        }
        signOut()
    }

    private class CompletionListener(
        private val continuation: Continuation<Boolean>
    ) : OnCompleteListener<Void> {
        override fun onComplete(task: Task<Void>) {
            continuation.resume(task.isSuccessful)
        }
    }

    override fun getEmail(): String? {
        return FirebaseAuth.getInstance().currentUser?.email
    }
}
