/*
 * Supplies the default FirebaseDatabase instance when invoked, for use as a lazy initializer.
 */
package app.firebase

import com.google.firebase.database.FirebaseDatabase

internal object DefaultDatabaseProvider : () -> FirebaseDatabase {
    override fun invoke(): FirebaseDatabase =
        FirebaseDatabase.getInstance()
}
