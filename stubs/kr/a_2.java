// Stand-in for com.google.firebase.database.DatabaseError (not served), as the listeners receive it.
package kr;

import com.google.firebase.database.DatabaseError;

public class a_2 {

    private final DatabaseError error;

    public a_2(DatabaseError error) {
        this.error = error;
    }

    /** toException */
    public Exception g() {
        return error.toException();
    }
}
