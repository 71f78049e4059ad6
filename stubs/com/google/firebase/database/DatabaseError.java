package com.google.firebase.database;

/**
 * Stand-in for Firebase Realtime Database's DatabaseError (firebase-database is not served by the
 * registry). The in-memory database never cancels a listener, so none is ever made.
 */
public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
