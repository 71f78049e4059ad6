/*
 * Enumerates the selectable notification transports, each giving a per-company Transporter and a
 * one-time suspend initialize(). FIREBASE_DB forwards to FirebaseDBNotificationTransporter, while
 * DUMMY returns a MessageSender and needs no setup.
 */
package com.dorlelia.pos.Notifications.Transports

import unnamed.MessageSender
import unnamed.Transporter

enum class NotificationTransport {

    FIREBASE_DB
    {
        override fun getTransporter(companyId: Int): Transporter
        {
            return FirebaseDBNotificationTransporter(companyId)
        }

        override suspend fun initialize()
        {
           // Shared setup for all Firebase transporters; it should finish before they send or
           // subscribe.
           FirebaseDBNotificationTransporter.initialize()
        }

        override fun toString(): String
        {
            return "Firebase DB"
        }
    },

    DUMMY
    {
        override fun getTransporter(companyId: Int): Transporter
        {
            // The company ID is not used by this transport.
            return MessageSender()
        }

        override suspend fun initialize()
        {

        }

        override fun toString(): String
        {
            return "Dummy transport"
        }
    };

    abstract fun getTransporter(companyId: Int): Transporter

    abstract suspend fun initialize()
}
