/*
 * Presents one camera capture as a TimedSnapshot: it keeps the capture request, the session
 * handle, a timestamp, extra values and several metadata maps, and answers key lookups by
 * searching those maps in a fixed order. getOrDefault builds on get, and unwrap hands out the
 * underlying platform request or session object chosen by Kotlin class. The constructor
 * null-checks the session, the request, the default map and the override map before storing them.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraExtensionSession;
import android.hardware.camera2.CaptureRequest;
import android.os.Build;
import android.util.ArrayMap;

import java.util.Map;
import kotlin.reflect.KClass;

public final class CaptureResultAdapter implements TimedSnapshot {
   public final CameraSessionHandle session;
   public final CaptureRequest request;
   public final Map requestMetadata;
   public final Map defaultMetadata;
   public final Map overrides;
   public final ArrayMap extras;
   public final boolean flag;
   public final SessionClosedInfo sessionInfo;
   public final long timestamp;

   public CaptureResultAdapter(
      CameraSessionHandle session,
      CaptureRequest request,
      Map requestMetadata,
      Map defaultMetadata,
      Map overrides,
      ArrayMap extras,
      boolean flag,
      SessionClosedInfo sessionInfo,
      long timestamp
   ) {
      super();
      session.getClass();
      request.getClass();
      defaultMetadata.getClass();
      overrides.getClass();
      this.session = session;
      this.request = request;
      this.requestMetadata = requestMetadata;
      this.defaultMetadata = defaultMetadata;
      this.overrides = overrides;
      this.extras = extras;
      this.flag = flag;
      this.sessionInfo = sessionInfo;
      this.timestamp = timestamp;
   }

   @Override
   public final Map getExtras() {
      return this.extras;
   }

   @Override
   public final boolean getFlag() {
      return this.flag;
   }

   @Override
   public final Object getOrDefault(MetadataKey key, MetadataValue defaultValue) {
      key.getClass();
      Object value = this.get(key);
      // A key stored with a null value also yields defaultValue, because only the looked-up value
      // is tested, not whether the key exists.
      Object result = defaultValue;
      if (value != null) {
         result = value;
      }

      return result;
   }

   // Overrides win over session values, then defaults, then request metadata
   @Override
   public final Object get(MetadataKey key) {
      Map sessionValues = this.sessionInfo.values;
      key.getClass();
      // Using containsKey rather than a null test lets a higher layer hold an explicit null that
      // hides lower layers; MetadataKey does not override equals, so keys match by identity.
      if (this.overrides.containsKey(key)) {
         return this.overrides.get(key);
      } else if (sessionValues.containsKey(key)) {
         return sessionValues.get(key);
      } else {
         return this.defaultMetadata.containsKey(key) ? this.defaultMetadata.get(key) : this.requestMetadata.get(key);
      }
   }

   @Override
   public final SessionClosedInfo getSessionInfo() {
      return this.sessionInfo;
   }

   @Override
   public final long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public final Object unwrap(KClass type) {
      // Each branch compares against a KClassRefs wrapper of the platform class; any other type,
      // or a session that cannot unwrap to the requested class, yields null.
      if (type.equals(KClassRefs.of(CaptureRequest.class))) {
         CaptureRequest request = this.request;
         request.getClass();
         return request;
      } else {
         boolean isCaptureSession = type.equals(KClassRefs.of(CameraCaptureSession.class));
         Unwrappable session = this.session;
         if (isCaptureSession) {
            Object unwrapped = session.unwrap(KClassRefs.of(CameraCaptureSession.class));
            if (unwrapped != null) {
               return unwrapped;
            }
         } else if (type.equals(KClassRefs.of(CameraExtensionSession.class))) {
            // CameraExtensionSession exists only from API level 31, so older devices take the
            // failed-check path instead of asking the session.
            if (Build.VERSION.SDK_INT >= 31) {
               Object unwrapped = session.unwrap(KClassRefs.of(CameraExtensionSession.class));
               if (unwrapped != null) {
                  return unwrapped;
               }
            } else {
               ThrowHelpers.illegalState("Check failed.");
            }
         }

         return null;
      }
   }
}
