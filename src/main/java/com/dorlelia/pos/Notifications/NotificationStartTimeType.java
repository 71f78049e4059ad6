package com.dorlelia.pos.Notifications;

import kotlin.enums.a;

import unnamed.bf3;

public enum NotificationStartTimeType
{
	Startup,
	LastReceived;
	/**
	 * Built once from values(); getEntries returns this same object on every call.
	 */
	private static final bf3 entries = a.a(values());

	public static bf3 getEntries() {
		return entries;
	}
}
