package com.google.firebase.database

/**
 * For tests: where the in-memory database's queries that listen at [path] (as "/1/pricing") start, as the app's
 * listeners set them up (null: from the first child); empty while nothing listens there.
 */
fun listeningStarts(database: FirebaseDatabase, path: String): List<String?> = synchronized(database) {
    database.listening.filter { "/" + it.path.joinToString("/") == path }.map { it.startAt }
}
