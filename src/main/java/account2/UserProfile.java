package account2;

import kotlin.coroutines.Continuation;

public interface UserProfile {
    String getEmail();

    String getName();

    boolean isGuest();

    void refresh();

    /**
     * This method suspends, and its result comes back through the continuation.
     */
    Object updateProfile(Continuation $completion);
}
