// Stand-in for com.google.firebase.database.ValueEventListener (not served), with its members under their short names.
package kr;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public interface g_2 extends ValueEventListener {

    /** onCancelled */
    void a(a_2 error);

    /** onDataChange */
    void b(DataSnapshot dataSnapshot);

    @Override
    default void onDataChange(DataSnapshot snapshot) {
        b(snapshot);
    }

    @Override
    default void onCancelled(DatabaseError error) {
        a(new a_2(error));
    }
}
