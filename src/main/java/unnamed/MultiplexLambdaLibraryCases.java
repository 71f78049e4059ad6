// Library cases moved whole and unchanged out of MultiplexLambda: kind 1 (Compose UI's focus-move sound effect on
// AndroidComposeView) and kind 3 (Compose foundation's text context menu item label). No line of the tree constructs
// MultiplexLambda with these kinds (grep "MultiplexLambda(": no constructor call; the app's only use of the type is the
// ACH payment command's notifyPaymentId, kind 0). This file stays out of the build.
package unnamed;


import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import android.os.Build;
import android.view.SoundEffectConstants;

import androidx.compose.foundation.text.TextContextMenuItems;
import androidx.compose.ui.platform.AndroidComposeView;

import com.dorlelia.pos.checkout.payment.ACHPaymentDialog;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** The moved kinds, as they stood in MultiplexLambda.invoke's switch (obj3 is the captured object). */
final class MultiplexLambdaLibraryCases {
    static Object invoke(byte b, Object obj, Object obj2, Object obj3) {
        switch (b) {
            case 1:
                int focusDirection = ((FocusDirectionValue) obj).value;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // No sound plays unless the flag is set and the direction maps to an Android
                // direction. Below API 31 the platform constant for the direction is used and the
                // boolean is ignored. From API 31 on, the boolean is passed along too.
                if (FeatureFlags6.ENABLED_C) {
                    Integer integer = FocusDirectionMapper.toAndroidDirection(focusDirection);
                    if (integer != null) {
                        ((AndroidComposeView) obj3).playSoundEffect((Build.VERSION.SDK_INT < 31 ? SoundEffectConstants.getContantForFocusDirection(integer.intValue()) : FocusSoundEffects.INSTANCE.getFocusSoundConstant(integer.intValue(), booleanValue)));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                Composer valueChecker2 = (Composer) obj;
                ((Number) obj2).intValue();
                // The replace group is opened and closed within this call. This kind returns the
                // resolved string instead of Unit, and the int argument is read but not used.
                valueChecker2.startReplaceGroup(-35972707);
                boolean colorKey3 = ComposerKt.isTraceInProgress();
                String str2 = ((TextContextMenuItems) obj3).resolvedString(valueChecker2, 0);
                valueChecker2.end(false);
                return str2;
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
