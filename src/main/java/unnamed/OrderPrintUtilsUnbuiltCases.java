// Members moved whole and unchanged out of OrderPrintUtils: nothing in the tree calls logStackTrace, applyBackground, resolveColor, copyOf, resetAndParseStatusByte1, parseStatusString, parseStatusByte0, parseExtendedStatus,
// and their bodies name classes that exist nowhere (LogScope/LogSession/LogWriter, LayoutState2, BackgroundSpec, ColorProducer, ColorUtils,
// InsetsCopy, PrinterStatus). This file stays out of the build.
package unnamed;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import net.elrozo.orders.R;
import android.text.Spanned;
import android.view.KeyEvent;
import java.util.Arrays;
import java.util.HashMap;
import kotlin.Pair;
import kotlin.uuid.Uuid;
import net.elrozo.orders.orderDetails.OrderDetailPageContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.text.TextStyle;

/**
 * Holder of static helpers only; the private constructor keeps it from being instantiated.
 */
final class OrderPrintUtilsUnbuiltCases {
    private OrderPrintUtilsUnbuiltCases() {
    }

    /**
     * Writes each frame of throwable's stack trace to the session's writer as line number,
     * "Class.method" and file name. It then flushes and rethrows throwable, so it never returns
     * normally. getFileName can return null, and that null is passed to write as is.
     */
    public static final void logStackTrace(LogScope logScope, String tag, String message, Throwable throwable) throws Throwable {
        LogSession session = logScope.getSession();
        LogWriter logWriter = session.state;
        for (StackTraceElement stackTraceElement : throwable.getStackTrace()) {
            String location = CommonUtils2.concatThree(stackTraceElement.getClassName(), ".", stackTraceElement.getMethodName());
            String fileName = stackTraceElement.getFileName();
            logWriter.write(stackTraceElement.getLineNumber(), location, fileName);
        }
        // Flushing before the throw pushes the buffered frames out before the exception leaves
        // this method.
        session.state.flush();
        throw throwable;
    }

    /**
     * Chains, from the inside out, applyBorder, an optional border from alignment's two values, a
     * background in color and a clip to the shape. The mask 24 leaves bit 4 clear, so enabled
     * stays false and a borderWidth of 0 or less adds no border spec.
     */
    public static final Modifier applyBackground(Modifier modifier, LayoutState2 layoutState2, long color, Alignment alignment, float borderWidth) {
        return BigDecimalConverter.clipShape(AmountDistributor.background(applyBorder(modifier, borderWidth, layoutState2, false, 24).then(alignment != null ? DecimalConverter.border(Modifier.Companion, alignment.first, alignment.second, layoutState2) : Modifier.Companion), color, layoutState2), layoutState2);
    }

    /**
     * Returns color, or the producer's result when color matches the theme's primary color and
     * colorProducer is non-null. Each branch opens its own replaceable group key, so the composer
     * can tell the two paths apart between compositions.
     */
    public static final long resolveColor(long color, ColorProducer colorProducer, float elevation, ComposerImpl composer) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        CompositionLocals.INSTANCE.getClass();
        long primaryColor = CompositionLocals.currentTheme(composer).getPrimaryColor();
        Color2.Companion colorCompanion = Color2.Companion;
        if (ColorUtils.isSameColor(color, primaryColor) && colorProducer != null) {
            composer.startReplaceableGroup(-1124614454);
            long produced = ColorProducer.produce(color, elevation, composer, 0);
            composer.endReplaceableGroup();
            return produced;
        }
        composer.startReplaceableGroup(-1124546347);
        composer.endReplaceableGroup();
        return color;
    }

    /**
     * Copies the four edges into a new InsetsCopy.
     */
    public static final InsetsCopy copyOf(InsetsValue insetsValue) {
        return new InsetsCopy(insetsValue.left, insetsValue.top, insetsValue.right, insetsValue.bottom);
    }

    /**
     * Clears every flag and errorCode while leaving statusVersion as is. It then sets offline,
     * drawerOpen and coverOpen from bits of statusBytes[0]. statusBytes needs at least three
     * entries.
     */
    public static void resetAndParseStatusByte1(PrinterStatus status) {
        status.drawerOpen = false;
        status.coverOpen = false;
        status.extendedStatus = false;
        status.errorCode = 0;
        status.offline = false;
        status.paperEmpty = false;
        status.autoCutterError = false;
        status.unrecoverableError = false;
        byte[] b = status.statusBytes;
        if ((byte)(b[0] & 0x8)== (byte)0x8){
            status.offline = true;
        }
        if ((byte)(b[0] & 0x4)== (byte)0x4){
            status.drawerOpen = true;
        }
        if ((byte)(b[0] & 0x20)== (byte)0x20){
            status.coverOpen = true;
        }
        // Both bits of 0xC must be set: 0x0C sets paperEmpty, while 0x04 alone does not.
        if ((byte)(b[2] & 0xC)== (byte)0xC){
            status.paperEmpty = true;
        }
    }

    /**
     * Sets statusVersion to 1, clears the flags, and tests only the statusBytes[0] bits that the
     * value string selects; any other string leaves every flag false.
     */
    public static void parseStatusString(PrinterStatus status,String value){
        status.statusVersion = 1;
        status.drawerOpen = false;
        status.coverOpen = false;
        status.extendedStatus = false;
        status.errorCode = 0;
        status.offline = false;
        status.paperEmpty = false;
        status.autoCutterError = false;
        status.unrecoverableError = false;
        if (value.equals("PaperEmpty") == true){
            // Both 0x40 and 0x20 are required, so a byte of 0x40 alone leaves the flags false.
            if((byte)(status.statusBytes[0] & (byte)0x60) == (byte) 0x60){
                status.offline = true;
                status.paperEmpty = true;
            }
        }
        else if (value.equals("CoverOpen") == true){
            if ((byte)(status.statusBytes[0] & 0x4)== (byte)0x4){
                status.offline = true;
                status.coverOpen = true;
            }
        }
        else if (value.equals("Online/CashDrawer") == true){
            if ((byte)(status.statusBytes[0] & 0x8)== (byte)0x8){
                status.offline = true;
            }
            if ((byte)(status.statusBytes[0] & 0x4)== (byte)0x4){
                status.drawerOpen = true;
            }
        }
    }

    /**
     * Sets statusVersion to 1, clears every flag, then reads two bits of statusBytes[0]. 0x01
     * marks offline and paperEmpty, 0x02 marks offline and coverOpen, and 0x03 sets all three.
     */
    public static void parseStatusByte0(PrinterStatus status) {
        status.statusVersion = 1;
        status.drawerOpen = false;
        status.coverOpen = false;
        status.extendedStatus = false;
        status.errorCode = 0;
        status.offline = false;
        status.paperEmpty = false;
        status.autoCutterError = false;
        status.unrecoverableError = false;
        byte[] b = status.statusBytes;
        if ((byte)(b[0] & 0x01)== (byte)0x01) {
            status.offline = true;
            status.paperEmpty = true;
        }

        if ((byte)(b[0] & 0x02)== (byte)0x02){
            status.offline = true;
            status.coverOpen = true;
        }
    }

    /**
     * Overwrites the flags, extendedStatus and errorCode from statusBytes, keeping statusVersion
     * as set earlier. statusBytes needs at least nine entries, and twelve when statusVersion is 12
     * or more.
     */
    public static void parseExtendedStatus(PrinterStatus status){
        byte[] b = status.statusBytes;
        if ((byte)(b[2] & 0x20)!= (byte)0x0){
            status.coverOpen = true;
        }else{
            status.coverOpen = false;
        }
        if ((byte)(b[2] & 0x08)!= (byte)0x0){
            status.offline = true;
        }else{
            status.offline = false;
        }
        if ((byte)(b[2] & 0x04)!= (byte)0x0){
            status.drawerOpen = true;
        }else{
            status.drawerOpen = false;
        }
        byte byte3 = b[3];
        byte byte4 = b[4];

        if ((byte)(b[5] & 0x08)!= (byte)0x0){
            status.paperEmpty = true;
        }else{
            status.paperEmpty = false;
        }

        if ((byte)(b[5] & 0x04)!= (byte)0x0){
            status.autoCutterError = true;
        }else{
            status.autoCutterError = false;
        }
        if ((byte)(b[5] & 0x02)!= (byte)0x0){
            status.unrecoverableError = true;
        }else{
            status.unrecoverableError = false;
        }

        int byte6High = b[6] & 0x40;
        if ((byte6High != 0 || (b[6] & 0x20) != 0) && (byte6High != 0 || (b[6] & 0x20) == 0) && byte6High != 0) {
            int byte6Low = b[6] & 0x20;
        }

        // extendedStatus depends only on statusVersion, not on any status byte.
        if(status.statusVersion >= 9){
            status.extendedStatus = true;
        }else{
            status.extendedStatus = false;
        }

        // errorCode packs four bits of statusBytes[7]: 0x60 shifts to 0x18, 0x08 to 0x04, 0x04 to
        // 0x02 and 0x02 to 0x01. For 0x2A that yields 0x08, 0x04 and 0x01, giving 13.
        status.errorCode = (int)((b[7]&0x60) >> 2|(b[7]&0x02) >> 1|(b[7]&0x08) >> 1|(b[7]&0x04) >> 1);
        byte byte8 = b[8];
        if (status.statusVersion >= 12) {
            byte byte11 = b[11];
        }
    }

}
