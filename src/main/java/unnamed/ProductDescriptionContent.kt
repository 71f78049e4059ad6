package unnamed

import android.graphics.Color
import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

/**
 * A product's long description as the product screens show it: the HTML page that
 * AppUtils.buildProductDescriptionHtml builds (its style sheet and fonts come from the app's
 * assets), in a web view with a transparent background; a new page replaces the shown one.
 */
@Composable
fun ProductDescriptionContent(html: String) {
    AndroidView(
        factory = { context -> WebView(context).apply { setBackgroundColor(Color.TRANSPARENT) } },
        update = { webView -> webView.loadDataWithBaseURL("file:///android_asset/", html, "text/html", "UTF-8", null) },
        modifier = Modifier.fillMaxWidth()
    )
}
