// Stand-in for Firebase Realtime Database's DatabaseError (com.google.firebase:firebase-database is
// not served): the in-memory tree itself never cancels a listener.
package com.google.firebase.database;

public class DatabaseError {

    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
