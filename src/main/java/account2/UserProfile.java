package account2;

import kotlin.coroutines.Continuation;

public interface UserProfile {
    String getEmail();

    String getName();

    String getUserId();

    boolean isSignedIn();

    default boolean isGuest() {
        return !isSignedIn();
    }

    void signOut();

    /** Deletes the signed-in account; this method suspends like updateProfile. */
    Object deleteProfile(Continuation $completion);

    /**
     * This method suspends, and its result comes back through the continuation.
     */
    Object updateProfile(Continuation $completion);
}
