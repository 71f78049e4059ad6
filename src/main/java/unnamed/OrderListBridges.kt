package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/*
 * Bridges for the compiled screens' calls whose parameters are inline classes (Role, Dp, Color),
 * which Java cannot name: each hands on to foundation's or Material's function.
 */

/** Modifier.clickable (foundation); bit 0 of [defaults] leaves enabled at its default, true. */
object Clickables {
    @JvmStatic fun clickable(defaults: Int, onClick: () -> Any?, modifier: Modifier, onClickLabel: String?, enabled: Boolean): Modifier =
        modifier.clickable(enabled = defaults.isDefault(0) || enabled, onClickLabel = onClickLabel) { onClick() }
}

/** Material's remembered pull-to-refresh state, with its default threshold and offset. */
@OptIn(ExperimentalMaterialApi::class)
object PullRefreshHelpers {
    @JvmStatic fun rememberPullRefreshState(changed: Int, composer: Composer, onRefresh: () -> Any?, refreshing: Boolean): PullRefreshState =
        composer.compute { rememberPullRefreshState(refreshing, { onRefresh() }) }

    @JvmStatic fun rememberState(changed: Int, composer: Composer, onRefresh: () -> Any?, refreshing: Boolean): PullRefreshState =
        rememberPullRefreshState(changed, composer, onRefresh, refreshing)
}

/** Material's pull-to-refresh indicator; colors passed as 0 take Material's defaults. */
@OptIn(ExperimentalMaterialApi::class)
object RefreshIndicators {
    @JvmStatic fun pullRefreshIndicator(refreshing: Boolean, state: PullRefreshState, modifier: Modifier, backgroundColor: Long, contentColor: Long, composer: Composer, changed: Int) =
        composer.emit {
            if (backgroundColor == 0L && contentColor == 0L) {
                PullRefreshIndicator(refreshing, state, modifier)
            } else {
                PullRefreshIndicator(refreshing, state, modifier, Color(backgroundColor.toULong()), Color(contentColor.toULong()))
            }
        }
}

/** The update-required notice (Material 3 AlertDialog): title, message and an OK button that dismisses it. */
object AlertDialogs {
    @JvmStatic fun alertDialog(title: String, message: String, onDismiss: () -> Any?, composer: Composer, changed: Int) = composer.emit {
        androidx.compose.material3.AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                androidx.compose.material3.TextButton(onClick = { onDismiss() }) {
                    androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(android.R.string.ok))
                }
            },
            title = { androidx.compose.material3.Text(title) },
            text = { androidx.compose.material3.Text(message) },
        )
    }
}
