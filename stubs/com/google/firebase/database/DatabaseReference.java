// Stand-in for Firebase Realtime Database's DatabaseReference (com.google.firebase:firebase-database
// is not served): a path in the in-memory tree; writes finish at once and tell the listeners.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class DatabaseReference {

    private final DatabaseTree tree;
    private final String path;

    DatabaseReference(DatabaseTree tree, String path) {
        this.tree = tree;
        this.path = DatabaseTree.normalize(path);
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(tree, path + "/" + pathString);
    }

    public String getKey() {
        return DatabaseTree.lastKey(path);
    }

    public Task<Void> setValue(Object value) {
        tree.set(path, value);
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }

    /** The listener hears the value now stored, and again after each change at or below this path. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        tree.addListener(path, listener);
        listener.onDataChange(snapshot());
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        listener.onDataChange(snapshot());
    }

    public void removeEventListener(ValueEventListener listener) {
        tree.removeListener(path, listener);
    }

    private DataSnapshot snapshot() {
        return new DataSnapshot(getKey(), tree.get(path));
    }
}
