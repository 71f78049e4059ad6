/*
 * Routes Android handler messages to one of five behaviours chosen by kind, casting target to the
 * type that behaviour needs. Kind 0 restarts autofocus, 1 lays out the camera preview and its
 * framing rectangle, 2 rotates, crops and decodes a camera frame, 3 relays a scan result, and any
 * other value runs a scanner ownership claim. The return value tells the Handler whether the
 * message was consumed.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.belvomex.capture.R;
import com.journeyapps.barcodescanner.CameraPreview;

import java.util.ArrayList;

public final class DispatchHandler implements Handler.Callback {
  // Selects which handling logic applies to the target.
  public final byte kind;
  public final Object target;

  /**
   * kind must match target's type, or the first message fails with ClassCastException.
   */
  public DispatchHandler(Object target, byte kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final boolean handleMessage(Message message) {
    switch (kind) {
      case 0:
        AutoFocusManager afm = (AutoFocusManager)target;
        // Only message 1 is consumed; the attempt counter is reset to 1 before focusing restarts.
        if (message.what == 1) {
          afm.focusAttempts = 1;
          afm.startAutoFocus();
          return true;
        }
        return false;

      case 1:
        CameraPreview cp = (CameraPreview)target;
        final CameraCallbackDispatcher callback = cp.B;
        int msgId = message.what;
        if (msgId == R.id.socketcam_preview_size_ready) {
          cp.n = (Dimensions) message.obj;

          int fh_count = CameraPreview.C;
          // Without a container size nothing can be laid out yet, so the message is consumed and
          // the preview size is kept for later.
          if (cp.m == null) {
            return true;
          }

          // All three derived rectangles are cleared before the missing sizes are reported through
          // throwIllegalState.
          if (cp.n == null || cp.k == null) {
            cp.r = null;
            cp.q = null;
            cp.o = null;
            ThrowHelpers.throwIllegalState("containerSize or previewSize is not set yet");
            return false;
          }

          int previewWidth = cp.n.width;
          int previewHeight = cp.n.height;

          int containerWidth = cp.m.width;
          int containerHeight = cp.m.height;

          Rect r111 = ((PreviewScaler) cp.k.scaler).scale(cp.n, (Dimensions) cp.k.viewSize);

          // An empty scaled rectangle means no usable size yet, so layout is requested again and
          // the framing is not recomputed.
          if (r111.width() <= 0 || r111.height() <= 0) {
            cp.requestLayout();
            cp.h();
            return true;
          }

          cp.o = r111;
          Rect x22 = new Rect(0, 0, containerWidth, containerHeight);
          Rect x22a = new Rect(x22);
          Rect x22b = cp.o;
          x22a.intersect(x22b);

          // A fixed framing size s is centred by insetting equally on each side, clamped to 0 if
          // it exceeds the visible area; otherwise the margin is fraction v of the smaller side.
          if (cp.s != null) {
            int dx = Math.max(0, (x22a.width() - cp.s.width) / 2);
            int dy = Math.max(0, (x22a.height() - cp.s.height) / 2);
            x22a.inset(dx, dy);
          }
          else {
            // Example: a 1080x1920 area with v = 0.1 gives a margin of min(108, 192) = 108,
            // leaving 864x1704; being taller, it loses 420 more at top and bottom, ending at
            // 864x864.
            int dms = (int) Math.min(x22a.width() * cp.v, x22a.height() * cp.v);
            x22a.inset(dms, dms);
            if (x22a.height() > x22a.width()) {
              x22a.inset(0, (x22a.height() - x22a.width())/2);
            }
          }

          cp.q = x22a;

          // Scale the framing rect from view coordinates to preview coordinates.
          Rect frO = new Rect(cp.q);
          Rect ffR = cp.o;
          frO.offset(-ffR.left, -ffR.top);
          // Coordinates are relative to the surface rectangle; multiplying before dividing keeps
          // integer precision, e.g. left 108 in a 1080-wide surface with a 1920-wide preview maps
          // to 108 * 1920 / 1080 = 192.
          int asdf_left = frO.left * previewWidth / cp.o.width();
          int asdf_top = frO.top * previewHeight / cp.o.height();
          int asdf_right = frO.right * previewWidth / cp.o.width();
          int asdf_bottom = frO.bottom * previewHeight / cp.o.height();
          x22a = new Rect(asdf_left, asdf_top, asdf_right, asdf_bottom);

          cp.r = x22a;
          // The callback hears only about a non-empty preview framing rectangle; otherwise both
          // framing rectangles are dropped.
          if (cp.r.width() > 0 && cp.r.height() > 0) {
            callback.updateFraming();
          }
          else {
            cp.r = null;
            cp.q = null;
            Log.w("CameraPreview", "Preview frame is too small");
          }

          cp.requestLayout();
          cp.h();
          return true;
        }
        else if (msgId == R.id.socketcam_camera_error) {
          Exception s_err = (Exception) message.obj;
          // The error is forwarded only while a is set, after c has run.
          if (cp.a != null) {
            cp.c();
            callback.onCameraError(s_err);
          }
        }
        else if (msgId == R.id.socketcam_camera_closed) {
          callback.onCameraClosed();
        }
        // Errors, closure and unknown ids all leave the message unconsumed.
        return false;

      case 2:
        DecodeTask dt = (DecodeTask)target;
        CallbackAdapter ca = dt.callbackAdapter;
        ScanRuntime rt2 = dt.runtime;
        int msgId2 = message.what;
        if (msgId2 == R.id.socketcam_decode) {
          ImageFrame msg = (ImageFrame) message.obj;
          Handler x = dt.resultHandler;
          long start = System.currentTimeMillis();

          // The task's current crop rectangle is stamped onto the frame, so the result points
          // below use the same offset as the crop.
          Rect crop = msg.cropRect = dt.cropRect;
          FrameData frame = msg.frameData;
          int frameWidth = frame.width;

          ImageDataConfig iData;
          // With no crop rectangle no image is built, so decoding finds nothing and failure is
          // reported.
          if (crop == null) {
            iData = null;
          }
          else {
            int rotation = msg.rotation;
            byte[] src = frame.data;
            int frameHeight = frame.height;
            // Rotate the frame data by the given number of degrees.
            if (rotation == 90) {
              // Reads each source column from the bottom row up; the result is frameHeight wide.
              // Example: a 2-wide, 3-tall frame with rows ab, cd, ef becomes rows eca, fdb.
              byte[] rotated = new byte[frameWidth * frameHeight];
              int pos = 0;
              for (int col = 0; col < frameWidth; col++) {
                for (int row = frameHeight - 1; row >= 0; row--) {
                  rotated[pos] = src[row * frameWidth + col];
                  pos++;
                }
              }
              frame = new FrameData(rotated, frameHeight, frameWidth);
            }
            else if (rotation == 180) {
              // Reversing the bytes flips both axes and keeps the dimensions.
              int total = frameWidth * frameHeight;
              byte[] rotated = new byte[total];
              int pos = total - 1;
              for (int idx = 0; idx < total; idx++) {
                rotated[pos] = src[idx];
                pos--;
              }
              frame = new FrameData(rotated, frameWidth, frameHeight);
            }
            else if (rotation == 270) {
              int total = frameWidth * frameHeight;
              byte[] rotated = new byte[total];
              int pos = total - 1;
              // Same traversal as 90 degrees but filled from the end, giving the opposite rotation
              // with swapped dimensions.
              for (int col = 0; col < frameWidth; col++) {
                for (int row = frameHeight - 1; row >= 0; row--) {
                  rotated[pos] = src[row * frameWidth + col];
                  pos--;
                }
              }
              frame = new FrameData(rotated, frameHeight, frameWidth);
            }

            // Copy the crop area out of the frame data.
            Rect area = msg.cropRect;
            byte[] frameBytes = frame.data;
            int cropWidth = area.width();
            int cropHeight = area.height();
            byte[] cropped = new byte[cropWidth * cropHeight];
            int stride = frame.width;
            int offset = area.top * stride + area.left;
            for (int line = 0; line < cropHeight; line++) {
              System.arraycopy(frameBytes, offset, cropped, line * cropWidth, cropWidth);
              offset += stride;
            }
            // Rows are copied whole, so the crop is tightly packed with its width as stride.
            iData = new ImageDataConfig(cropped, cropWidth, cropHeight, cropWidth, cropHeight);
          }

          // Decoding pauses for 600 ms after a barcode is found; paused frames send no messages
          // but still post the follow-up task.
          if (Math.abs(System.currentTimeMillis() - dt.lastFoundTime) > 600L) {
            BarcodeDetector detector = dt.detector;
            DecodeResult t = null;
            if (detector != null && iData != null) {
              BinarizedImage bitmap = detector.binarize(iData);
              FormatReader reader = detector.reader;
              // Cleared first so the points sent later come from this frame's attempt.
              detector.resultPoints.clear();
              try {
                if (reader.hints == null) {
                  reader.setHints(null);
                }
                t = reader.decodeImage(bitmap);
              } catch (Exception decodeError) {
                t = null;
              } finally {
                reader.reset();
              }
            }

            if (t != null) {
              long end = System.currentTimeMillis();

              Log.d("nn2", "Found barcode in " + (end - start) + " ms");
              dt.lastFoundTime = System.currentTimeMillis();
              if (x != null) {
                ResultHolder mf = new ResultHolder();
                mf.config = t;
                mf.options = msg;

                // The success message carries the result with its source frame; the attached
                // bundle is empty.
                Message msg2 = Message.obtain(x, R.id.socketcam_decode_succeeded, mf);
                Bundle bundle = new Bundle();
                msg2.setData(bundle);
                msg2.sendToTarget();
              }
            }
            else {
              if (x != null) {
                Message message2 = Message.obtain(x, R.id.socketcam_decode_failed);
                message2.sendToTarget();
              }
            }

            if (x != null) {
              BarcodeDetector gud = dt.detector;
              ArrayList<FloatPoint> resultPoints = new ArrayList<>(gud.resultPoints);
              // Map the result points back to frame coordinates.
              ArrayList<FloatPoint> resultPoints2 = new ArrayList<>(resultPoints.size());
              for (FloatPoint point: resultPoints) {
                // Points are relative to the crop, so its left and top are added; when mirrored, x
                // is flipped against frameWidth, the width before rotation.
                float subX = point.xCoord * 1.0F + msg.cropRect.left;
                float subY = point.yCoord * 1.0F + msg.cropRect.top;
                if (msg.mirrored) {
                  subX = frameWidth - subX;
                }

                FloatPoint subP = new FloatPoint(subX, subY);
                resultPoints2.add(subP);
              }

              Message ex = Message.obtain(x, R.id.socketcam_possible_result_points, resultPoints2);
              ex.sendToTarget();
            }
          }
          // This task is posted back after every decode message, whether or not decoding ran.
          rt2.handler.post(new PostedTask(rt2, ca, (byte)10, false));
        }
        else if (msgId2 == R.id.socketcam_preview_failed) {
          rt2.handler.post(new PostedTask(rt2, ca, (byte)10, false));
        }
        return true;

      case 3:
        ResultRelay sr = (ResultRelay)target;
        int msgId3 = message.what;
        boolean wasHandled = true;
        // Message 1 goes through the relay and is consumed; message 2 goes straight to the
        // delegate but is reported unhandled, as is any other id.
        if (msgId3 == 1) {
          sr.deliver((ScanResult)message.obj);
        } else {
          if (msgId3 == 2) {
            ScanResult msgR = (ScanResult)message.obj;
            sr.delegate.deliver(msgR);
          }
          wasHandled = false;
        }
        return wasHandled;

      default:
        ScannerOwnershipClaim c = (ScannerOwnershipClaim)target;
        TaggedHolder cfg = c.scannerControl;
        String requester = c.requesterName;
        // Both messages move the claim to state -2 and disable the scanner, message 1 only from
        // state -1 and message 2 only from -3; the result is always false.
        if (message.what == 1) {
          if (c.claimState == -1) {
            Log.d("SktScanApiOwnership", requester + " is claiming ScanAPI ownership after waiting for a bit");
            c.claimState = -2;
            if (cfg != null) {
              cfg.setScannerEnabled(c.scannerHandle, false);
            }
          }
        } else if (message.what == 2 && c.claimState == -3) {
          Log.d("SktScanApiOwnership", requester + " is claiming ScanAPI ownership after " + c.otherRequesterName + " is NOT claiming it");
          c.claimState = -2;
          if (cfg != null) {
            cfg.setScannerEnabled(c.scannerHandle, false);
          }
        }
        return false;
    }
  }
}
