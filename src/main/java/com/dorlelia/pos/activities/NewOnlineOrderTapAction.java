package com.dorlelia.pos.activities;

import unnamed.bf3;

public enum NewOnlineOrderTapAction
{
	NONE,
	OPEN_ORDER,
	OPEN_ORDERS_CONSOLE;
	/**
	 * Built once from values(); getEntries returns this same object on every call.
	 */
	private static final bf3 entries = kotlin.enums.a.a(values());

	public static bf3 getEntries() {
		return entries;
	}
}
