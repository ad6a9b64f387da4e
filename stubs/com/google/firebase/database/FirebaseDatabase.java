// Stand-in for Firebase Realtime Database's FirebaseDatabase (com.google.firebase:firebase-database
// is not served): one tree of values kept in memory for the whole process.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final DatabaseTree tree = new DatabaseTree();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(tree, "");
    }
}
