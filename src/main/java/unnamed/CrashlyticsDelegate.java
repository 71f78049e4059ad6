/*
 * Gathers many small callbacks behind one class: a lazily created shared instance with a cached
 * decoder config, a SHA-256 hasher factory, an InputStream message codec, CrashRecord accessors,
 * data-URL image decoding, a scanner-configuration error broadcaster and level-gated logging under
 * the FirebaseCrashlytics tag. Only getInstance writes the static fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;

import com.dorlelia.pos.utilities.socketmobilescanner.BelvoMexBarcodeScannerUtility;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CrashlyticsDelegate implements ResourceFetcher, MessageCodec, SnapshotSource, ActionModeCallback, PointerHandler, EventCallback, LogTarget {

    public static CrashlyticsDelegate instance;
    public static ArDecoderConfig cache;
    public static DataSourceHolder.DataSource ds;
    public static Context context;

    public static final CrashlyticsDelegate INSTANCE = new CrashlyticsDelegate();

    /**
     * The first call stores its context, reuses ArDecoderConfig.sharedInstance or creates and
     * publishes one, and caches it; later calls return the same object and ignore their context.
     * That object is not INSTANCE.
     */
    public static CrashlyticsDelegate getInstance(Context context) {
        CrashlyticsDelegate current = instance;
        if (current == null) {
            current = new CrashlyticsDelegate();
            CrashlyticsDelegate.context = context;
            ArDecoderConfig config = ArDecoderConfig.sharedInstance;
            if (config == null) {
                config = new ArDecoderConfig(context);
                ArDecoderConfig.sharedInstance = config;
            }
            cache = config;
            instance = current;
        }
        return current;
    }

    @Override
    public Class getMessageClass() {
        return InputStream.class;
    }

    @Override
    public Object create() {
        try {
            // Every Java platform must provide SHA-256, so the catch is not expected to run; if it
            // did, null follows the failure call.
            return new DigestHasher(MessageDigest.getInstance("SHA-256"));
        }
        catch (NoSuchAlgorithmException e) {
            Unreachable.failWithCause(e);
            return null;
        }
    }

    @Override
    public ConfigBundle getDefaultConfig() {
        return ConfigBundle.getDefault();
    }

    @Override
    public boolean onMenuItemSelected(ClickListener menu, MenuItem item) {
        return false;
    }

    @Override
    public void onMenuModeChange(ClickListener menu) {
    }

    @Override
    public ConfigDefaults getSnapshot() {
        return new BasicConfigDefaults();
    }

    @Override
    public int getValue(Object record) {
        // Throws ClassCastException for anything but a CrashRecord; isFlagged does the same.
        return ((CrashRecord) record).value;
    }

    @Override
    public boolean isFlagged(Object record) {
        return ((CrashRecord) record).flagged;
    }


    @Override
    public Object parseFrom(byte[] bytes) {
        return new ByteArrayInputStream(bytes);
    }

    /**
     * For "data:image/png;base64,xyz" the part before the first comma ends with ";base64", so only
     * "xyz" is decoded, with default flags; "data:image/png,xyz" fails the third check. A null URL
     * throws NullPointerException, and malformed base64 makes Base64.decode throw
     * IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeDataUrl(String dataUrl) {
        if (!(dataUrl.startsWith("data:image"))) {
            Unreachable.failWithMessage("Not a valid image data URL.");
            return null;
        }
        int indexOfComma = dataUrl.indexOf(',');
        if (indexOfComma == -1) {
            Unreachable.failWithMessage("Missing comma in data URL.");
            return null;
        }
        if (!(dataUrl.substring(0, indexOfComma).endsWith(";base64"))) {
            Unreachable.failWithMessage("Not a base64 image data URL.");
            return null;
        }
        byte[] decodedData = Base64.decode(dataUrl.substring(indexOfComma + 1), 0);
        return new ByteArrayInputStream(decodedData);
    }

    @Override
    public void onUpdate(ScanApiResponse scannerConfiguration) {
        long result = scannerConfiguration.primaryState.result;
        // Only a negative result code is reported, as a local broadcast through the activity held
        // by the scanner utility; zero and positive codes do nothing.
        if (!(LongUtils.isNonNegative(result))) {
            String message = StringConcat.concatLong(result, "Error ", " setting ScanAPI configuration");
            Intent intent = new Intent(ScanApiIntents.notifyErrorMessageAction);
            intent.putExtra(ScanApiIntents.errorMessageExtra, message);
            LocalBroadcast broadcast = LocalBroadcast.getInstance(BelvoMexBarcodeScannerUtility.getActivity());
            broadcast.sendBroadcast(intent);
        }
    }

    /**
     * Levels 4 (INFO) and above always pass, so logWarning always writes; verbose and debug output
     * depends on the tag's configured level.
     */
    public boolean isLoggable(int level) {
        return 4 <= level || Log.isLoggable("FirebaseCrashlytics", level);
    }

    public void logVerbose(String msg) {
        if (isLoggable(2)) {
            Log.v("FirebaseCrashlytics", msg, null);
        }
    }

    public void logDebug(String msg) {
        if (isLoggable(3)) {
            Log.d("FirebaseCrashlytics", msg, null);
        }
    }

    public void logWarning(String msg, Exception e) {
        if (isLoggable(5)) {
            Log.w("FirebaseCrashlytics", msg, e);
        }
    }
}
