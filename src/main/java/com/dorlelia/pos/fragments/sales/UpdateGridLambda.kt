/*
 * Forwards to the content's updateGrid with no other steps.
 */
package com.dorlelia.pos.fragments.sales

private fun ProductLibraryContent.updateGridLambda() {
    updateGrid()
}
