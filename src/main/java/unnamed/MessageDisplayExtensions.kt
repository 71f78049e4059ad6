package unnamed

import androidx.fragment.app.Fragment
import com.dorlelia.pos.fragments.dialogs.MessageBoxCallback

/** The text MessageDisplay shows for this exception (its description), in the extension form Kotlin callers use. */
fun Exception.describeException(): String? = MessageDisplay.describeException(this)

/** Shows the text in MessageDisplay's error box over the fragment; the callback runs when the box closes. */
fun displayErrorText(displayMsg: String?, fragment: Fragment?, callback: MessageBoxCallback?) =
    MessageDisplay.displayErrorText(displayMsg, fragment, callback)
