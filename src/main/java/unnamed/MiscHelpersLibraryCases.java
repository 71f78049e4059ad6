// Library members moved whole and unchanged out of MiscHelpers: called by nothing in the app (`grep -rn "MiscHelpers\.<name>"`:
// none outside library copies) and internals of the libraries they read: JavaMail's session properties (PropUtil), Compose's lazy
// list item provider and snapshot read (androidx.compose.foundation.lazy), layout/measure and config internals under shrunk names
// (nd9, k55/n63, uz5, tf7), protobuf's tag size (CodedOutputStream), the composer's internal flags (ComposerImpl), SQLite's
// statement binding (SqlDatabase) and a constraint range check. This file stays out of the build.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerImpl;
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream;
import com.dorlelia.pos.utilities.settings.device.DeviceSettings;
import com.sun.mail.util.PropUtil;
import java.util.List;
import java.util.UUID;
import javax.mail.Session;
import kotlin.uuid.Uuid;

abstract class MiscHelpersLibraryCases {
    /**
     * The key is the three parts joined with no separator, e.g. "mail." + "smtp" + ".auth" gives
     * "mail.smtp.auth". defaultVal is returned when the session has no such property.
     */
    public static boolean getSessionBooleanProperty(String pName, String subKey, String keySuffix, Session session, boolean defaultVal) {
        StringBuffer stringBuffer = new StringBuffer(pName);
        stringBuffer.append(subKey);
        stringBuffer.append(keySuffix);
        return PropUtil.getBooleanSessionProperty(session, stringBuffer.toString(), defaultVal);
    }

    /**
     * The read of f sits between yda.b and yda.e. The finally block restores the previous state
     * even when the read throws, then q is asked for item n.
     */
    public static j16 getLazyItemContent(DelegatingHelper delegatingHelper, int n) {
        c26 info;
        delegatingHelper.getClass();
        yda snapshots = zda.e;
        androidx.compose.foundation.lazy.b lazyState = (androidx.compose.foundation.lazy.b) delegatingHelper.delegate;
        snapshots.getClass();
        zda current = yda.a();
        kotlin.jvm.functions.Function1 observer = current != null ? current.e() : null;
        zda previous = yda.b(current);
        try {
            info = (c26) lazyState.f.getValue();
        } finally {
            yda.e(current, previous, observer);
        }
        return lazyState.q.a(n, info.j, lazyState.d, new vc5(n, info));
    }

    public static Modifier applyToModifier(nd9 scope, Modifier modifier, float n) {
        return scope.a(modifier, n, true);
    }

    /**
     * Reads k55.V with n63.c as the default, then throws on a null result.
     */
    public static n63 getRequiredConfig(ConfigDefaults configDefaults) {
        n63 range = (n63) configDefaults.h(k55.V, n63.c);
        range.getClass();
        return range;
    }

    public static void addContentItem(ItemProviderSource itemProviderSource, int n, kotlin.jvm.functions.Function1 key, androidx.compose.runtime.internal.ComposableLambda content) {
        uz5 defaultType = uz5.a;
        itemProviderSource.b.a(n, new TypedKey(key, ItemProviderSource.c, defaultType, content));
    }

    public static long distanceBetween(Measurement2 measurement2, Measurement2 measurement22) {
        tf7.b.getClass();
        return measurement2.G(measurement22, 0L);
    }

    /**
     * Adds the two sizes to k's result for n. If k returns 1, then 1 + 4 + 2 = 7.
     */
    public static int computeTagSize(int n, int n2, int n3) {
        return CodedOutputStream.k(n) + n2 + n3;
    }

    public static void requireNonNegative(int g, int gw, int gh, int left, int top) {
        CheckoutSupportUtils.packIntToHigh(g);
        CheckoutSupportUtils.packIntToHigh(gw);
        CheckoutSupportUtils.packIntToHigh(gh);
        CheckoutSupportUtils.packIntToHigh(left);
        CheckoutSupportUtils.packIntToHigh(top);
    }

    /**
     * Runs function with n as the changed value, then calls s with z and then with z2.
     */
    public static void invokeAndSetFlags(int n, kotlin.jvm.functions.Function2 function, ComposerImpl composerImpl, boolean z, boolean z2) {
        function.invoke(composerImpl, n);
        composerImpl.s(z);
        composerImpl.s(z2);
    }

    /**
     * The four strings go to y in argument order.
     */
    public static void addAllStrings(SqlDatabase sqlDatabase, String table, String column, String s3, String s4) {
        sqlDatabase.y(table);
        sqlDatabase.y(column);
        sqlDatabase.y(s3);
        sqlDatabase.y(s4);
    }

}
