/*
 * Loads release notes for the running build and exposes them as console UI state for a screen to
 * observe. On creation, a coroutine fetches the notes as Markdown and converts them to HTML with
 * CommonMark. The HTML is wrapped in a styled page, and the state changes from Loading to
 * HtmlContentSuccess, or to Empty when there is no text. The fetch swallows all exceptions, so
 * every failure also ends in Empty.
 */
package com.dorlelia.pos.fragments.consoles

import androidx.lifecycle.viewModelScope
import com.dorlelia.pos.applicationServices.POSAppServicesApplicationService
import com.dorlelia.pos.dataservices.POSAppServicesDataService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer
import unnamed.AppUtils
import unnamed.HtmlContentSuccess
import com.dorlelia.pos.applicationServices.VersionInformationService
import androidx.lifecycle.ViewModel as ViewModelBase

/**
 * The work starts in init, so building the ViewModel is enough to begin loading, and no call from
 * the screen is needed.
 */
class WhatsNewViewModel(
    private val appServices: VersionInformationService
) : ViewModelBase() {

    /**
     * Starts as Loading. Only the init coroutine writes to it, once.
     */
    private val mutableUiState: MutableStateFlow<ConsoleState> =
        MutableStateFlow(ConsoleState.Loading.INSTANCE)
    @JvmField
    val uiState: StateFlow<ConsoleState> = mutableUiState.asStateFlow()

    init {
        // Runs in viewModelScope, so it is cancelled when the ViewModel is cleared. In that case
        // the state can stay Loading.
        viewModelScope.launch {
            val marketingContent = fetchCurrentVersionReleaseNotes()

            // A null, empty or whitespace-only string, such as "  ", gives Empty rather than an
            // empty HTML page.
            val consoleState = if (!marketingContent.isNullOrBlank()) {
                val parser = Parser.builder().build()

                val node = parser.parse(marketingContent)
                // escapeHtml(false) lets raw HTML written inside the Markdown pass through
                // unchanged. sanitizeUrls(true) makes the renderer filter link and image URLs.
                val renderer = HtmlRenderer.builder()
                    .escapeHtml(false)
                    .sanitizeUrls(true)
                    .build()

                val renderedHtml = renderer.render(node)

                // Wrap in basic HTML structure with font definitions
                val wrappedHtml = """
        <html>
        <head>
            <meta name="viewport" content="width=device-width, initial-scale=1">
            <style>
                @font-face {
                    font-family: 'OpenSans';
                    src: url('file:///android_asset/fonts/OpenSans-Regular.ttf');
                    font-weight: 400;
                }
                @font-face {
                    font-family: 'OpenSans';
                    src: url('file:///android_asset/fonts/OpenSans-Bold.ttf');
                    font-weight: 700;
                }
                @font-face {
                    font-family: 'OpenSans';
                    src: url('file:///android_asset/fonts/OpenSans-Semibold.ttf');
                    font-weight: 600;
                }
                body {
                    font-family: 'OpenSans', sans-serif;
                    color: #444;
                    font-size: 16px;
                    line-height: 1.6;
                    margin: 0;
                    padding: 0;
                }
                h1 {
                    font-size: 1.5em;
                    font-weight: 700;
                    color: #2d2d2d;
                    border-bottom: 1px solid #e0e0e0;
                    padding-bottom: 0.3em;
                    margin-top: 0;
                }
                h2 {
                    font-size: 1.25em;
                    font-weight: 600;
                    color: #2d2d2d;
                }
                h3 {
                    font-size: 1.1em;
                    font-weight: 600;
                    color: #2d2d2d;
                }
                ul, ol {
                    padding-left: 1.5em;
                }
                li {
                    margin-bottom: 4px;
                }
                code {
                    background: #f4f4f4;
                    padding: 2px 6px;
                    border-radius: 4px;
                    font-size: 0.9em;
                    font-family: monospace;
                }
                hr {
                    border: none;
                    border-top: 1px solid #e0e0e0;
                    margin: 16px 0;
                }
                a {
                    color: #0077cc;
                }
            </style>
        </head>
        <body>
            ${renderedHtml}
        </body>
        </html>
    """.trimIndent()

                // HtmlContentSuccess is assigned as a ConsoleState, so the screen receives the
                // full HTML document as one string.
                HtmlContentSuccess(wrappedHtml)
            } else {
                ConsoleState.Empty.INSTANCE
            }

            // This is a single write, so collectors see Loading followed by exactly one final
            // state.
            mutableUiState.value = consoleState
        }
    }

    private suspend fun fetchCurrentVersionReleaseNotes(): String? {
        return try {
            // Both casts sit inside the try block. A service of another type throws
            // ClassCastException, which returns null like any other failure.
            val dataService = (appServices as POSAppServicesApplicationService).dataService
                as POSAppServicesDataService
            // Passes the running app's build version, so the notes returned match the installed
            // build.
            val version = dataService.GetCurrentVersionReleaseNotes(
                AppUtils.getAppVersion().BuildVersion
            )
            version
        } catch (e: Exception) {
            null
        }
    }
}
