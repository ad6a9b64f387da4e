package app.firebase

import app.firebase.FirebaseDatabase

internal object DefaultDatabaseProvider : () -> FirebaseDatabase {
    override fun invoke(): FirebaseDatabase =
        qs.a_2.a.let { app -> wr.a_2.a(app, qs.b_2.a(app, "[DEFAULT]")) }
}
