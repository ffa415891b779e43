// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which is not
// served here and talks to a Firebase server.
package com.google.firebase.database;

/** Gets the value at a location, or the reason it could not be read. */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
