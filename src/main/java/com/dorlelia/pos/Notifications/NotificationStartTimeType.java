/*
 * Two-constant enum, Startup and LastReceived; getEntries returns a list built once from values(),
 * in declaration order.
 */
package com.dorlelia.pos.Notifications;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum NotificationStartTimeType
{
	Startup,
	LastReceived;
	private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

	public static EnumEntries getEntries() {
		return entries;
	}
}
