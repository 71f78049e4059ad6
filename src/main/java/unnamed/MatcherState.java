/*
 * Multi-role adapter whose delegate, and for some methods its tag, set by the constructor, decide
 * which interface methods are usable. Each method casts delegate to the type it needs, so calling
 * one that does not match the delegate throws ClassCastException. The roles include a byte reader
 * for image headers over an InputStream, a notification parameter reader over a Bundle, analytics
 * helpers over an AnalyticsInstance, a font provider query over a ContentProviderClient, ID scan
 * and encoder callbacks, and small wrappers around Parcel, DrawerLayout, a request registry and a
 * HandlerExecutor.
 */
package unnamed;

import android.content.ClipDescription;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.google.common.util.concurrent.ListenableFuture;
import com.dorlelia.pos.fragments.MenuDrawer;
import com.dorlelia.pos.fragments.dialogs.EditCustomerFragment;
import com.dorlelia.pos.fragments.dialogs.EditCustomerViewModel;
import com.dorlelia.pos.models.customer.ScannedIdentificationModel;
import com.dorlelia.pos.salesv2.carts.dialogs.lineDiscountCalculator.InvoiceDiscountCalculatorViewModel;
import com.belvomex.capture.client.DeviceClient;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.MissingFormatArgumentException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MatcherState implements EngineFactory, ImageHeaderReader, ResultListener2, DrawerCloseAction, FontQuery, IdScanListener, ResultCallback, PointerHandler, CheckedChangeHandler, StreamStateAction, StreamFunction, FutureListener {
    /**
     * Chooses the branch in onIdScanSuccess, onSuccess, handleFailure, onError and
     * onToggleChanged; the convenience constructors fix it at 0, 12, 13, 19 or 29.
     */
    public final byte tag;
    public final Object delegate;

    /**
     * Decodes str as Base64 with default flags into a freshly obtained Parcel and rewinds it to
     * position 0, so readTimeValue starts at the first byte; malformed Base64 makes Base64.decode
     * throw IllegalArgumentException.
     */
    public MatcherState(String str) {
        tag = 0;
        this.delegate = Parcel.obtain();
        byte[] data = Base64.decode(str, 0);
        ((Parcel)delegate).unmarshall(data, 0, data.length);
        ((Parcel)delegate).setDataPosition(0);
    }

    public MatcherState(Handler handler) {
        tag = 12;
        this.delegate = new HandlerExecutor(handler, (byte) 1);
    }

    public MatcherState(Context context, Uri uri) {
        tag = 13;
        // acquireUnstableContentProviderClient returns null when no provider matches the uri, and
        // both close and queryProvider check for that null.
        this.delegate = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    public MatcherState(Object delegate, byte tag) {
        this.tag = tag;
        this.delegate = delegate;
    }

    public MatcherState(Uri contentUri, ClipDescription description, Uri linkUri) {
        tag = 19;
        // API level 25 and above get InputContentWrapper; older levels get Canvas2 with the same
        // three arguments.
        if (Build.VERSION.SDK_INT >= 25) {
            this.delegate = new InputContentWrapper(contentUri, description, linkUri);
        } else {
            this.delegate = new Canvas2(contentUri, description, linkUri, (byte) 25);
        }
    }

    public static boolean hasNotificationFlag(Bundle bd) {
        // True only when "gcm.n.e", or its "gcm.notification.e" form, holds exactly "1"; any other
        // value, including "true", gives false.
        if ("1".equals(bd.getString("gcm.n.e"))) {
            return true;
        }
        return "1".equals(bd.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public MatcherState(Bundle bd) {
        tag = 29;
        // Copies bd, so later changes to the caller's Bundle do not reach the getters.
        delegate = new Bundle(bd);
    }

    @Override
    public final int readInt() throws DefaultImageHeaderParser.Reader.EndOfFileException {
        // Java evaluates the left call first, so the first byte read becomes the high byte: 0x12
        // then 0x34 give 0x1234. End of stream in either read throws EndOfFileException.
        return (readShort() << 8) | readShort();
    }

    /**
     * Returns false without acting unless DrawerLayout.j accepts drawerView and g does not return
     * 2; otherwise it calls c(drawerView, true) and returns true.
     */
    @Override
    public final boolean closeDrawerView(View drawerView) {
        DrawerLayout drawerLayout = (DrawerLayout)delegate;
        if ((!DrawerLayout.j(drawerView))) {
            return false;
        }
        if (drawerLayout.g(drawerView) == 2) {
            return false;
        }
        drawerLayout.c(drawerView, true);
        return true;
    }

    @Override
    public final int read2(int i, byte[] bArr) throws DefaultImageHeaderParser.Reader.EndOfFileException {
        try {
            int read = 0;
            int read2 = 0;
            // The loop is needed because InputStream.read may return fewer bytes than requested;
            // it fills bArr from offset 0 until i bytes arrive or the stream ends.
            while (read2 < i && (read = ((InputStream)delegate).read(bArr, read2, i - read2)) != -1) {
                read2 += read;
            }
            // A short count is returned as is, so a stream holding 3 bytes asked for 5 returns 3.
            // The exception is thrown only when end of stream comes before any byte, and i of 0
            // returns 0.
            if (read2 != 0 || read != -1) {
                return read2;
            }
            throw new DefaultImageHeaderParser.Reader.EndOfFileException();
        } catch (Throwable thrown) {
            // The catch also catches the EndOfFileException thrown above and rethrows it
            // unchanged, together with any IOException.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onIdScanSuccess(ScannedIdentificationModel scannedIDModel) {
        // Tag 7 passes the scanned model to an EditCustomerFragment; every other tag assumes a
        // MenuDrawer and does not pass the model on.
        switch(tag){
            case 7:
                ((EditCustomerFragment)delegate).handleIdScanSuccess(scannedIDModel);
                break;
            default:
                ((MenuDrawer)delegate).handleIDScanSuccess();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Both branches only cast obj to Void, so nothing happens beyond that cast.
        switch(tag){
            case 9: {
                Void unused = (Void)obj;
                break;
            }
            default:{
                Void unused = (Void)obj;
                break;
            }
        }
    }

    @Override
    public final void handleFailure(Exception e) {
        switch(tag){
            case 7:
                ((EditCustomerFragment)delegate).handleIDScanFailed(e);
                break;
            default:
                ((MenuDrawer)delegate).handleCustomerIntakeFailed(e);
        }
    }

    public final void removeRequest(PendingRequest request) {
        // Persistent requests stay registered. Others are removed while holding the requests
        // collection's monitor, so the removal does not interleave with other code synchronized on
        // it.
        if(!request.persistent){
            RequestRegistry registry = (RequestRegistry)delegate;
            synchronized (registry.requests) {
                registry.requests.remove(request);
            }
        }
    }

    public long readTimeValue() {
        NonInstantiable17 nonInstantiable17 = UnitTypes.companion;
        // Byte 1 selects PRIMARY, 2 selects SECONDARY, and any other value selects unit 0.
        int byte2 = ((Parcel)delegate).readByte();

        long toUnit;
        if(byte2 == 1){
            NonInstantiable17 nonInstantiable172 = UnitTypes.companion;
            nonInstantiable172.getClass();
            toUnit = UnitTypes.PRIMARY;
        }else if(byte2 == 2){
            NonInstantiable17 toUnit2 = UnitTypes.companion;
            toUnit2.getClass();
            toUnit = UnitTypes.SECONDARY;
        }else{
            NonInstantiable17 toUnit2 = UnitTypes.companion;
            toUnit2.getClass();
            toUnit = 0;
        }
        nonInstantiable17.getClass();
        // The float is read only for a known unit, so for unit 0 the Parcel position stays just
        // after the tag byte and UNSPECIFIED is returned.
        if (UnitTypes.same(toUnit, 0)) {
            TimeSpan.companion.getClass();
            return TimeSpan.UNSPECIFIED;
        }
        long l9 = CartUtils.toUnitValue(((Parcel)delegate).readFloat(), toUnit);
        return l9;
    }

    @Override
    public final short readShort() throws DefaultImageHeaderParser.Reader.EndOfFileException {
        try {
            // Returns one unsigned byte, 0 to 255, widened to short.
            int read = ((InputStream)delegate).read();
            if (read == -1) {
                throw new DefaultImageHeaderParser.Reader.EndOfFileException();
            }
            return (short) read;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static String stripGcmPrefix(String withPrefix) {
        // Strips the six-character prefix for log text, so "gcm.n.event_time" becomes
        // "event_time"; other keys pass through unchanged.
        if (!withPrefix.startsWith("gcm.n.")) {
            return withPrefix;
        }
        return withPrefix.substring(6);
    }

    public final Bundle filterBundleExtras() {
        Bundle bundle = new Bundle((Bundle)delegate);
        // Iterates the original while removing from the copy, so the key set being walked never
        // changes; only keys starting with "google.c.a." and the key "from" survive.
        for (String key : ((Bundle)delegate).keySet()) {
            if ((!key.startsWith("google.c.a.")) && (!key.equals("from"))) {
                bundle.remove(key);
            }
        }
        return bundle;
    }

    public final void deliverResponse(NetworkRequest request, NetworkResponse response, ResponseContext context) {
        // Marks the request delivered under its lock before it is queued, then posts a
        // ResponseDeliveryRunnable to the executor.
        synchronized (request.lock) {
            request.delivered = true;
        }
        request.addMarker("post-response");
        ((HandlerExecutor)delegate).execute(new ResponseDeliveryRunnable(request, response, context));
    }

    public final void setProperty(Object o, String str) {
        // Returns silently when opted out; otherwise wraps the single pair and relies on
        // setPeopleProperties. A JSONException from put, such as for a non-finite number, is
        // logged instead of thrown.
        if (((AnalyticsInstance)delegate).isOptedOut()) {
            return;
        }
        try {
            setPeopleProperties(new JSONObject().put(str, o));
        } catch (JSONException e) {
            AnalyticsLog.error("MixpanelAPI.API", e, "set");
        }
    }

    public final void setPeopleProperties(JSONObject jsonObject) {
        AnalyticsInstance analyticsInstance = (AnalyticsInstance)delegate;
        if (analyticsInstance.isOptedOut()) {
            return;
        }
        try {
            // Starts from defaultProperties, so the caller's keys override defaults of the same
            // name; extraProperties are appended, and the result is sent as a "$set" message.
            JSONObject jSONObject = new JSONObject(analyticsInstance.defaultProperties);
            Iterator<String> keysIterator = jsonObject.keys();
            while (keysIterator.hasNext()) {
                String next = keysIterator.next();
                jSONObject.put(next, jsonObject.get(next));
            }
            MessageDispatcher.appendProperties(jSONObject, analyticsInstance.extraProperties);
            analyticsInstance.sendPeopleMessage(buildMessageJson(jSONObject, "$set"));
        } catch (JSONException e) {
            AnalyticsLog.error("MixpanelAPI.API", e, "Exception setting people properties");
        }
    }

    public final JSONObject buildMessageJson(Object obj, String str) throws JSONException {
        String distinctId;
        JSONObject jSONObject = new JSONObject();
        IdentityStore pd = ((AnalyticsInstance)delegate).identity;
        // The identity store is loaded lazily under its own lock, and distinctId is read inside
        // the same block, so a concurrent setDistinctId in queueEvent cannot interleave.
        synchronized (pd) {
            if (!pd.loaded) {
                pd.load();
            }
            distinctId = pd.distinctId;
        }
        String smallHash = ((AnalyticsInstance)delegate).getDeviceId();
        jSONObject.put(str, obj);
        jSONObject.put("$token", ((AnalyticsInstance)delegate).token);
        jSONObject.put("$time", System.currentTimeMillis());
        jSONObject.put("$had_persisted_distinct_id", ((AnalyticsInstance)delegate).identity.hadPersistedDistinctId());
        // $device_id, and the $distinct_id/$user_id pair, are added only when their values are
        // non-null.
        if (smallHash != null) {
            jSONObject.put("$device_id", smallHash);
        }
        if (distinctId != null) {
            jSONObject.put("$distinct_id", distinctId);
            jSONObject.put("$user_id", distinctId);
        }
        jSONObject.put("$mp_metadata", ((AnalyticsInstance)delegate).metadata.build(false));
        return jSONObject;
    }

    @Override
    public ListenableFuture apply(Object obj) {
        // applySync runs on the calling thread, so an exception it throws escapes apply instead of
        // reaching the future.
        return FutureUtils.immediate(((StreamStateAction)delegate).applySync(obj));
    }

    @Override
    public Object applySync(Object obj) {
        // Accepts only null or a Void and always returns the delegate ValueHolder itself.
        Void unused = (Void)obj;
        ValueHolder holder = (ValueHolder)delegate;

        return holder;
    }

    @Override
    public Object createEngine() {
        EngineInputs inputs = (EngineInputs)delegate;
        // Builds com.bumptech.glide.load.engine.b from the stored source and config, cast to
        // EngineSource and Canvas2.
        return new com.bumptech.glide.load.engine.b((EngineSource)inputs.source, (Canvas2)inputs.config);
    }

    public final String toJsonString(Object o){
        StringWriter writer = new StringWriter();
        try {
            JsonEncoderFactory factory = ((JsonEncoderFactory)delegate);
            // Writer settings come from the delegate factory. An IOException is swallowed, so the
            // result is whatever text was written before the failure.
            JsonStreamWriter jsonWriter = new JsonStreamWriter(writer, factory.format, factory.mode, factory.indent, factory.options);
            jsonWriter.writeValue(o);
            jsonWriter.finish();
            jsonWriter.out.flush();
        } catch (IOException ignored) {
        }
        return writer.toString();
    }

    @Override
    public void onError(Throwable th) {
        // Tag 9 reports to the CloseCallback's encoder through a, with code 1 and the message for
        // MediaCodec.CodecException and code 0 for any other Throwable. Other tags ignore th and
        // close the ResourceHandle.
        switch(this.tag){
            case 9:
            if(th instanceof MediaCodec.CodecException){
                androidx.camera.video.internal.encoder.e encoder = (androidx.camera.video.internal.encoder.e)((CloseCallback)delegate).encoder;
                MediaCodec.CodecException codecException = (MediaCodec.CodecException)th;
                encoder.a(1, codecException.getMessage(), codecException);
            }else{
                ((androidx.camera.video.internal.encoder.e)((CloseCallback)delegate).encoder).a(0, th.getMessage(), th);
            }
            break;
            default:
                ((ResourceHandle)delegate).close();
        }
    }

    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient)delegate;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    @Override
    public Cursor queryProvider(Uri uri, String[] projection, String[] binds) {
        ContentProviderClient contentProviderClient = (ContentProviderClient)delegate;
        if (contentProviderClient == null) {
            return null;
        }
        try {
            // The selection is fixed at "query = ?", with binds supplying its value. A
            // RemoteException is logged and yields null, the same result as a missing client.
            return contentProviderClient.query(uri, projection, "query = ?", binds, null, null);
        } catch (RemoteException e) {
            Log.w("FontsProvider", "Unable to query the content provider", e);
            return null;
        }
    }

    @Override
    public final void onResult(JsonRpcResponse jsonRpcResponse) {
        try {
            JSONObject jSONObject = jsonRpcResponse.result;
            // Only a present result is used. A missing or non-integer "handle" makes getInt throw
            // JSONException, which is rethrown.
            if (jSONObject != null) {
                ((DeviceClient)delegate).setHandle(jSONObject.getInt("handle"));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final long skip(long j) {
        try {
            InputStream inputStream = (InputStream)delegate;
            // A negative count skips nothing; the return value is the number actually skipped, so
            // asking 10 with 4 bytes left gives 10 - 6 = 4.
            if (j < 0) {
                return 0L;
            }
            long j2 = j;
            while (j2 > 0) {
                long skip = inputStream.skip(j2);
                // skip may report 0 without reaching the end, so a single read tells end of stream
                // (stop) from a stalled skip (count one byte).
                if (skip <= 0) {
                    if (inputStream.read() == -1) {
                        break;
                    }
                    skip = 1;
                }
                j2 -= skip;
            }
            return j - j2;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onToggleChanged() {
        // Tag 8 copies the checkbox state into ageVerifiedLiveData, and other tags copy it into
        // the discount calculator's enabled LiveData. The update is skipped when the view model or
        // its LiveData is null, and setValue must run on the main thread.
        switch(this.tag){
            case 8: {
                EditCustomerBinding customerBinding = (EditCustomerViewBinding)delegate;
                boolean z = customerBinding.checkBox.isChecked();
                EditCustomerViewModel editCustomerViewModel = customerBinding.viewModel;
                if (editCustomerViewModel != null) {
                    androidx.lifecycle.LiveData liveData = editCustomerViewModel.ageVerifiedLiveData;
                    if (liveData != null) {
                        ((androidx.lifecycle.MutableLiveData) liveData).setValue(z);
                    }
                }
                break;
            }
            default: {
                LineDiscountCalculatorBinding lineDiscountCalculatorBinding = (LineDiscountCalculatorBindingImpl)delegate;
                boolean z2 = lineDiscountCalculatorBinding.checkBox.isChecked();
                InvoiceDiscountCalculatorViewModel invoiceDiscountCalculatorViewModel = lineDiscountCalculatorBinding.viewModel;
                if (invoiceDiscountCalculatorViewModel != null) {
                    androidx.lifecycle.LiveData liveData = invoiceDiscountCalculatorViewModel.enabled;
                    if (liveData != null) {
                        ((androidx.lifecycle.MutableLiveData) liveData).setValue(z2);
                    }
                }
            }
        }
    }

    public boolean getBoolean(String str) {
        String rawString = getRawString(str);
        // True for "1", or for any case of "true" through parseBoolean; a missing key gives null,
        // which both checks treat as false.
        return "1".equals(rawString) || Boolean.parseBoolean(rawString);
    }

    // Falls back to the "gcm.notification." form of a "gcm.n." key when only that one is present.
    public final String getRawString(String str) {
        Bundle bundle = (Bundle)delegate;
        // The exact key wins whenever the bundle contains it; the alternate form is read only if
        // present, so a missing "gcm.n.title" falls back to "gcm.notification.title". getString
        // gives null for absent or non-String values.
        if (!bundle.containsKey(str) && str.startsWith("gcm.n.")) {
            String replace;
            if (!str.startsWith("gcm.n.")) {
                replace = str;
            } else {
                replace = str.replace("gcm.n.", "gcm.notification.");
            }
            if (bundle.containsKey(replace)) {
                str = replace;
            }
        }
        return bundle.getString(str);
    }

    public Integer getInteger(String str) {
        String rawString = getRawString(str);
        // Missing or empty values give null. A value that is not a decimal int, including one
        // beyond the int range, is logged under the stripped key and also gives null.
        if (TextUtils.isEmpty(rawString)) {
            return null;
        }
        try {
            return Integer.parseInt(rawString);
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(str) + "(" + rawString + ") into an int");
            return null;
        }
    }

    public Long getEventTime() {
        String str = "gcm.n.event_time";
        String rawString = getRawString(str);
        // Same empty-value and parse-failure handling as getInteger, but reads a long from the
        // event_time key.
        if (TextUtils.isEmpty(rawString)) {
            return null;
        }
        try {
            return Long.parseLong(rawString);
        } catch (NumberFormatException unused) {
            Log.w("NotificationParams", "Couldn't parse value of " + stripGcmPrefix(str) + "(" + rawString + ") into a long");
            return null;
        }
    }

    public long[] getVibrateTimings() {
        JSONArray jSONArray = getJsonArray("gcm.n.vibrate_timings");
        if (jSONArray == null) {
            return null;
        }
        try {
            // Arrays with zero or one entries go to the failure path and return null. optLong
            // turns non-numeric entries into 0, so [100, "x", 200] gives {100, 0, 200}.
            if (jSONArray.length() <= 1) {
                throw new JSONException("vibrateTimings have invalid length");
            }
            int length = jSONArray.length();
            long[] jArr = new long[length];
            for (int i = 0; i < length; i++) {
                jArr[i] = jSONArray.optLong(i);
            }
            return jArr;
        } catch (NumberFormatException | JSONException unused) {
            Log.w("NotificationParams", "User defined vibrateTimings is invalid: " + jSONArray + ". Skipping setting vibrateTimings.");
            return null;
        }
    }

    public int[] getLightSettings() {
        JSONArray jSONArray = getJsonArray("gcm.n.light_settings");
        if (jSONArray == null) {
            return null;
        }
        int[] iArr = new int[3];
        try {
            // Exactly three entries are required: a color string and two ints read with optInt,
            // which become 0 when not numeric. An unparseable color and the rejected value below
            // both reach the IllegalArgumentException handler, which logs the message.
            if (jSONArray.length() != 3) {
                throw new JSONException("lightSettings don't have all three fields");
            }
            String optString = jSONArray.optString(0);
            int parseColor = Color.parseColor(optString);
            if (parseColor == -16777216) {
                throw new IllegalArgumentException("Transparent color is invalid");
            }
            iArr[0] = parseColor;
            iArr[1] = jSONArray.optInt(1);
            iArr[2] = jSONArray.optInt(2);
            return iArr;
        } catch (IllegalArgumentException e) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jSONArray + ". " + e.getMessage() + ". Skipping setting LightSettings");
            return null;
        } catch (JSONException unused) {
            Log.w("NotificationParams", "LightSettings is invalid: " + jSONArray + ". Skipping setting LightSettings");
            return null;
        }
    }

    public JSONArray getJsonArray(String str) {
        String rawString = getRawString(str);
        // Missing, empty or malformed values all give null, so callers need only a null check.
        if (TextUtils.isEmpty(rawString)) {
            return null;
        }
        try {
            return new JSONArray(rawString);
        } catch (JSONException unused) {
            Log.w("NotificationParams", "Malformed JSON for key " + stripGcmPrefix(str) + ": " + rawString + ", falling back to default");
            return null;
        }
    }

    public Object[] getLocalizationArgs(String str) {
        // Each entry is turned into text by optString, so [1, "a"] gives {"1", "a"}.
        JSONArray jSONArray = getJsonArray(str.concat("_loc_args"));
        if (jSONArray == null) {
            return null;
        }
        int length = jSONArray.length();
        String[] strArr = new String[length];
        for (int i = 0; i < length; i++) {
            strArr[i] = jSONArray.optString(i);
        }
        return strArr;
    }

    public String getLocalizedString(Resources resources, String str, String str2) {
        String rawString = getRawString(str2);
        // A literal value under str2 wins. Otherwise the resource named by str2 + "_loc_key" in
        // package str is used, formatted with the _loc_args array when present.
        if (!TextUtils.isEmpty(rawString)) {
            return rawString;
        }
        String localizationKey = getLocalizationKey(str2);
        if (TextUtils.isEmpty(localizationKey)) {
            return null;
        }
        int identifier = resources.getIdentifier(localizationKey, "string", str);
        // getIdentifier returns 0 when the package has no string resource with that name.
        if (identifier == 0) {
            Log.w("NotificationParams", new StringBuilder(stripGcmPrefix(str2.concat("_loc_key"))).append(" resource not found: ").append(str2).append(" Default value will be used.").toString());
            return null;
        }
        Object[] localizationArgs = getLocalizationArgs(str2);
        if (localizationArgs == null) {
            return resources.getString(identifier);
        }
        try {
            // Throws MissingFormatArgumentException when the resource has more placeholders than
            // the array has values; that case is logged and returns null.
            return resources.getString(identifier, localizationArgs);
        } catch (MissingFormatArgumentException e) {
            Log.w("NotificationParams", "Missing format argument for " + stripGcmPrefix(str2) + ": " + Arrays.toString(localizationArgs) + " Default value will be used.", e);
            return null;
        }
    }

    public String getLocalizationKey(String str) {
        return getRawString(str.concat("_loc_key"));
    }

    public final void incrementProperty(String str, double d) {
        AnalyticsInstance analyticsInstance = (AnalyticsInstance)delegate;
        // Opt-out is checked before and after building the map, and either check returns silently.
        // The message is an "$add" message carrying str mapped to d.
        if (analyticsInstance.isOptedOut()) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put(str, Double.valueOf(d));
        if (analyticsInstance.isOptedOut()) {
            return;
        }
        JSONObject jSONObject = new JSONObject(hashMap);
        try {
            analyticsInstance.sendPeopleMessage(buildMessageJson(jSONObject, "$add"));
        } catch (JSONException e) {
            AnalyticsLog.error("MixpanelAPI.API", e, "Exception incrementing properties");
        }
    }

    public final void queueEvent(String str) {
        // The distinct id is stored under the identity lock first, so messages built later by
        // buildMessageJson carry it. A DistinctIdMessage is then posted with what set to 4 to the
        // dispatcher's worker.
        synchronized (((AnalyticsInstance)this.delegate).identity) {
            ((AnalyticsInstance)this.delegate).identity.setDistinctId(str);
        }
        AnalyticsInstance analyticsInstance = (AnalyticsInstance)this.delegate;
        MessageDispatcher dispatcher = analyticsInstance.messages;
        DistinctIdMessage update = new DistinctIdMessage(str, analyticsInstance.token);
        dispatcher.getClass();
        Message obtain = Message.obtain();
        obtain.what = 4;
        obtain.obj = update;
        dispatcher.worker.send(obtain);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of the unchecked cast, the original exception propagates unwrapped; callers
        // write throw sneakyThrow(...) only so their code compiles, and no RuntimeException is
        // ever returned.
        throw (T) thrown;
    }
}
