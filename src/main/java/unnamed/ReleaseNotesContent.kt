package unnamed

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView

/**
 * The release notes dialog's content: the notes' HTML page in a web view, with the app's assets as
 * its base so the page's fonts (file:///android_asset/fonts/...) load.
 */
@Composable
fun ReleaseNotesHtml(html: String) {
    AndroidView(
        factory = { context -> WebView(context) },
        modifier = Modifier.fillMaxSize(),
        update = { webView -> webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null) }
    )
}

/** Puts the release notes page into the dialog's Compose view. */
fun setReleaseNotesContent(view: ComposeView, html: String) {
    view.setContent { ReleaseNotesHtml(html) }
}
