/*
 * Dismisses the feedback dialog, then shows a long toast, through the application context,
 * thanking the user.
 */
package com.dorlelia.pos.fragments.dialogs

import android.widget.Toast
import com.dorlelia.pos.POSApplication
import unnamed.FeedbackDialogFragment

internal fun FeedbackDialogFragment.dismissWithThanks() {
    dismiss()
    Toast.makeText(POSApplication.instance.applicationContext, "Thank you, your feedback is being submitted!", Toast.LENGTH_LONG).show()
}
