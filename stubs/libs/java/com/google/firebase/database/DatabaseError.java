// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which is not
// served here and talks to a Firebase server.
package com.google.firebase.database;

/** Why a read or write at the backend stand-in failed. */
public class DatabaseError {
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
