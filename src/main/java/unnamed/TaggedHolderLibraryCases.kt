// Library cases moved whole and unchanged out of TaggedHolder: CameraX video's Recorder and encoder-session future
// callbacks (onFailure, onSuccess) and appcompat's Toolbar / action-bar menu-mode callbacks (onMenuModeChange), branches
// of the libraries' own code that reach only their non-public internals and that no app code constructs (the tree
// builds TaggedHolder with kinds 8, 11, 14, 15 and 17). This file stays out of the build.
package unnamed

import androidx.appcompat.widget.Toolbar

/** The moved branches, as they stood in TaggedHolder's when on kind. */
private fun taggedHolderLibraryCases(kind: Int, target: Any?, e: Throwable, menu: MenuModel) {
    when (kind) {
// from TaggedHolder (line 148)
            5 -> {
                val recorder = target as androidx.camera.video.g
                Checks.checkState("In-progress recording shouldn't be null", recorder.k != null)
                if (!recorder.k.d()) {
                    CameraLog.debug("Recorder", "Encodings end with error: $e")
                    recorder.j(8)
                    throw NullPointerException()
                }
            }
            else -> {
                CameraLog.error("VideoEncoderSession", e, "VideoEncoder configuration failed.")
                (target as androidx.camera.video.k).b()
            }
// from TaggedHolder (line 238)
            24 -> {
                val toolbar = target as Toolbar
                val presenter = toolbar.a_4.v
                // Menu providers prepare the menu only when there is no presenter or its k() check
                // is false; the o1 callback is forwarded either way.
                if (presenter == null || !presenter.k()) {
                    for (provider in toolbar.a1.b) {
                        (provider as HostMenuProvider).host.prepareMenu(menu)
                    }
                }
                val callback = toolbar.o1
                if (callback != null) {
                    callback.onMenuModeChange(menu)
                }
            }
            else -> {
                val host = target as ToolbarBarHost
                val overflowShowing = host.decorToolbar.toolbar.o()
                val windowCallback = host.windowCallback
                // The panel is closed when the overflow is showing; otherwise it opens only if
                // onPreparePanel accepts.
                if (overflowShowing) {
                    windowCallback.onPanelClosed(108, menu)
                } else if (windowCallback.onPreparePanel(0, null, menu)) {
                    windowCallback.onMenuOpened(108, menu)
                }
            }
// from TaggedHolder (line 318)
            5 -> {
                CameraLog.debug("Recorder", "Encodings end successfully.")
                val recorder = target as androidx.camera.video.g
                recorder.j(recorder.w)
                throw NullPointerException()
            }
    }
}
