/*
 * Bridges the Firebase custom-token sign-in callback back into a suspended coroutine, recording
 * the token's issued-at time as FirebaseDBNotificationTransporter.authTimeUTC before resuming.
 */
package com.dorlelia.pos.Notifications.Transports

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.dorlelia.pos.models.notifications.FirebaseToken

import java.util.Date

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import unnamed.DateUtils
import unnamed.ParseTokenIssuedAt

class AuthSignInListener(
    private val token: FirebaseToken,
    private val continuation: Continuation<kotlin.Unit>
) : OnCompleteListener<AuthResult>
{
    override fun onComplete(task: Task<AuthResult>)
    {
        try
        {
            FirebaseDBNotificationTransporter.logger.debug("++++++++ Firebase notifications auth signIn complete")
            // If the issued-at time cannot be read, authTimeUTC keeps its previous value.
            val dt = ParseTokenIssuedAt.parseTokenIssuedAtMillis(token.Token)
            val dt2 = dt?.let { Date(it.toLong()) }
            if (dt2 != null) {
                FirebaseDBNotificationTransporter.authTimeUTC = DateUtils.formatIsoUtc(dt2)
            }
            continuation.resume(kotlin.Unit)
        } catch (e: Exception) {
            // A failure here makes the suspended auth() call throw, so initialize() logs it and
            // returns without setting the database reference.
            continuation.resumeWithException(e)
        }
    }
    }
