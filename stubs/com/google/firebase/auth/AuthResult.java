package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's AuthResult (firebase-auth is not served by the registry): the
 * result type of a sign-in task. The tree reads nothing from it.
 */
public interface AuthResult {
}
