/*
 * Answers a status refresh event by calling refresh with false.
 */
package com.dorlelia.pos.fragments

import unnamed.PosStatusRefreshEvent

fun MenuDrawer.handleRefreshEvent(event: PosStatusRefreshEvent) {
    refresh(false)
}
