package com.dorlelia.pos.components

import unnamed.AppContext
import unnamed.BackgroundWorker

/**
 * Whether a user is signed in: the outbox workers send nothing otherwise. (BackgroundWorker's own
 * member, kept out of the listed interface until AppContext is listed.)
 */
fun BackgroundWorker.isSessionActive(): Boolean = AppContext.getSession().loggedInUser() != null
