package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml

/** Text composables the Java screens call with an explicit composer. */
object TextComposables {
    /** The What's New console's HTML body (ConsoleContent.renderState), shown as styled text. */
    @JvmStatic
    fun renderText(html: String, modifier: Modifier, composer: Composer, changed: Int, defaults: Int) =
        composer.emit { Text(AnnotatedString.fromHtml(html), modifier) }
}
