/*
 * Immutable holder pairing two providers with their Firebase message handlers, plus an error
 * handler.
 */
package com.dorlelia.pos.firebase.messaging;

import unnamed.FirebaseMessageHandler;
import unnamed.IndexedProvider;
import unnamed.PushErrorHandler;

public final class PushMessageConfig {
    public final IndexedProvider primarySource;
    public final FirebaseMessageHandler primaryHandler;
    public final IndexedProvider secondarySource;
    public final FirebaseMessageHandler secondaryHandler;
    public final PushErrorHandler errorHandler;

    /**
     * All five references are stored as given without null checks, so callers must supply valid
     * instances.
     */
    public PushMessageConfig(IndexedProvider primarySource, FirebaseMessageHandler primaryHandler, IndexedProvider secondarySource, FirebaseMessageHandler secondaryHandler, PushErrorHandler errorHandler) {
        this.primarySource = primarySource;
        this.primaryHandler = primaryHandler;
        this.secondarySource = secondarySource;
        this.secondaryHandler = secondaryHandler;
        this.errorHandler = errorHandler;
    }
}
