/*
 * Logs a date-formatting failure and reports the barcode text behind it to analytics. invoke takes
 * a date string, raw barcode text and an exception, and logs an error line. It then hex-encodes
 * the barcode bytes after XOR-masking them and tracks an event carrying that hex text split into
 * numbered parameters. The kind byte set at construction selects the branch, and only kind 4 does
 * this work.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

import com.dorlelia.pos.utilities.analytics.AnalyticEventName;


import org.apache.log4j.Logger;
import kotlin.Unit;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.ComposedModifierKt;

public final class ComposeLambdaRenderer implements TriFunction {
    /**
     * Picks the branch in invoke; the LambdaFactory constructor always sets 4 and ignores its
     * argument.
     */
    public final byte kind;

    public ComposeLambdaRenderer(LambdaFactory composableLambdaImpl) {
        this.kind = 4;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (kind) {
            case 4: {
                String str = (String) arg1;
                String str2 = (String) arg2;
                Throwable th = (Exception) arg3;
                // These getClass calls throw NullPointerException on a null argument before
                // anything is logged or tracked.
                str.getClass();
                str2.getClass();
                th.getClass();
                // For date "12/31" and message "bad", this yields "Failed to formatDate [12/31]
                // [bad]".
                str = ObjectUtils2.concatFive("Failed to formatDate [", str, "]  [", th.getMessage(), "]");
                Logger.getLogger(DateFormatter.class).error(str);
                AppUtils.INSTANCE.getClass();
                byte[] arrBytes = str2.getBytes(Charsets2.UTF_8);
                arrBytes.getClass();
                // Each byte is masked with 0x6b and written as two hex digits.
                StringBuffer stringBuffer = new StringBuffer();
                for (byte b : arrBytes) {
                    byte masked = (byte) (b ^ 0x6b);
                    // The & 0xf drops the sign bits that >> 4 brings in, so every byte gives
                    // exactly two lowercase hex digits.
                    char[] arr = {Character.forDigit(masked >> 4 & 0xf, 16), Character.forDigit((byte) (masked & 0xf), 16)};
                    stringBuffer.append(new String(arr));
                }
                String stringBuffer2 = stringBuffer.toString();
                stringBuffer2.getClass();
                int nT = stringBuffer2.length();
                // Ceiling division: 250 hex characters give nE = 3, and an empty barcode gives nE
                // = 0, so no parameters are added.
                int nE = nT / 100 + (nT % 100 != 0 ? 1 : 0);
                AnalyticEvent analyticEvent = new AnalyticEvent(AnalyticEventName.InvalidBarcodeDate);
                // The hex string is sent in chunks of 100 characters.
                int nCollectionsSizes = 1;
                if (1 <= nE) {
                    do {
                        int nI = nCollectionsSizes - 1;
                        String eventParams;
                        // With nT = 250, chunks 1 and 2 take [0,100) and [100,200) here, and chunk
                        // 3 takes the 50-character tail below.
                        if (nT > nCollectionsSizes * 100) {
                            eventParams = stringBuffer2.substring(nI * 100, nCollectionsSizes * 100);
                        } else if (nI * 100 <= nT && nT <= nCollectionsSizes * 100) {
                            eventParams = stringBuffer2.substring(nI * 100);
                        } else {
                            eventParams = "";
                        }
                        // Parameter names are 1-based: BarcodeData_1, BarcodeData_2, and so on.
                        analyticEvent.addParam("BarcodeData_" + nCollectionsSizes, eventParams);
                    } while (nCollectionsSizes++ != nE);
                }
                Analytics.Companion.getClass();
                Analytics.getInstance().getClass();
                // The event is tracked even when it holds no barcode parameters.
                Analytics.getInstance().track(analyticEvent);
                return Unit.INSTANCE;
            }
            default:
                // Every kind but 4 (and the default body) is in ComposeLambdaRendererUnbuiltCases.java.
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }

    /**
     * Any kind other than 4 makes invoke throw NoWhenBranchMatchedException.
     */
    public ComposeLambdaRenderer(byte b) {
        this.kind = b;
    }
}
