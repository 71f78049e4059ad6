/*
 * Each constructor sets a kind byte and puts its main collaborator in target and any extra state
 * in payload, and each interface method casts those two fields to the types its kind expects, so
 * calling a method built for another kind fails with a ClassCastException. Kind 0 is a polynomial
 * over a GaloisField, with an int[] of coefficients ordered highest degree first; its arithmetic
 * methods return new kind-0 instances. Kind 16 keeps a growing list of generator polynomials that
 * generateEcc uses to append error-correction words to a data array. Kinds 5 and 27 delegate to an
 * ImageSession or to a TokenStore, the latter under a private lock. accept, onError, onSuccess and
 * toString branch on kind explicitly, while the rest assume the right kind.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ProcessingException;
import androidx.compose.runtime.internal.AtomicInt;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.common.CommonUtils;

import com.dorlelia.pos.fragments.consoles.refunds.PaymentDetailsFetcher;

import cz.msebera.android.httpclient.entity.ContentType;
import cz.msebera.android.httpclient.message.BasicHeader;

import java.util.Collections;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import kotlin.Result;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MultiRoleHolder implements ResultCallback4, ContentTypeProvider, ImageStream, CompletionCallback, ProductListProvider, Resettable, ChunkSink, ResultCallback, CancelHandle, StringPairConsumer, Transformer, SuccessContinuation, BitmapCallback, ElementRegistry {
   /**
    * Chosen by the constructor and never changed afterwards; accept, onError, onSuccess and
    * toString switch on it.
    */
   public final byte kind;
   /**
    * What this holds depends on kind, and it stays mutable: toSession clears it after one use.
    */
   public Object payload;
   public Object target;

   /**
    * Kind 0 polynomial constructor. It strips leading zero coefficients so that coefficients[0] is
    * non-zero unless the polynomial is zero, which isZero relies on. For example {0,0,3,5} becomes
    * {3,5} and {0,0} becomes {0}. An array with no leading zero is stored as passed, so later
    * changes to the caller's array show through.
    */
   public MultiRoleHolder(GaloisField field, int[] coefficients) {
      this.kind = (byte)0;
      // An empty array has no degree and is rejected. The throw null stops the constructor even if
      // raise returns normally.
      if (coefficients.length == 0) {
         Errors2.raise();
         throw null;
      } else {
         this.target = field;
         int length = coefficients.length;
         int firstNonZero = 1;
         // A single-element array is kept as it is, even {0}, because that is already the
         // canonical zero.
         if (length > 1 && coefficients[0] == 0) {

            for(firstNonZero = 1; firstNonZero < length && coefficients[firstNonZero] == 0; ++firstNonZero) {
            }

            // Every coefficient was zero, so the polynomial collapses to the single-element zero
            // form {0}.
            if (firstNonZero == length) {
               this.payload = new int[]{0};
            } else {
               int[] trimmed = new int[length - firstNonZero];
               this.payload = trimmed;
               System.arraycopy(coefficients, firstNonZero, trimmed, 0, trimmed.length);
            }
         } else {
            this.payload = coefficients;
         }
      }
   }

   /**
    * Kind 2: builds the Content-Type header once, so getContentType hands back the same header on
    * every call.
    */
   public MultiRoleHolder(MultipartBodyWriter writer, ContentType contentType, long length) {
      super();
      this.kind = (byte)2;
      this.target = writer;
      this.payload = new BasicHeader("Content-Type", contentType.toString());
   }

   /**
    * Kind 1: the concurrent queue collects the calls that dispatchPending batches before
    * forwarding to the callback.
    */
   public MultiRoleHolder(ResultCallback4 callback) {
      super();
      this.kind = (byte)1;
      this.target = callback;
      this.payload = new ConcurrentLinkedQueue();
   }

   /**
    * Kind 5: payload starts null, and toSession later reads it as an optional CaptureTag.
    */
   public MultiRoleHolder(ImageSession session) {
      super();
      this.kind = (byte)5;
      this.target = session;
   }

   /**
    * Kind 6: the counter starts at 0 and cancel moves it to 1.
    */
   public MultiRoleHolder(CoroutineSwitchTask task) {
      super();
      this.kind = (byte)6;
      this.target = task;
      this.payload = new AtomicInt(0);
   }

   /**
    * Takes payload before target, the opposite order to the next constructor. Swapping the
    * arguments makes every later cast in this class fail.
    */
   public MultiRoleHolder(Object payload, Object target, byte kind, boolean unused) {
      super();
      this.kind = kind;
      this.payload = payload;
      this.target = target;
   }

   /**
    * Takes target before payload. Unlike the kind-0 constructor it does no coefficient trimming.
    */
   public MultiRoleHolder(Object target, Object payload, byte kind) {
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   /**
    * Kind 10: the map is wrapped with synchronizedMap, so each single map call is thread-safe,
    * though iterating over it still needs external locking.
    */
   public MultiRoleHolder(MapSource source) {
      super();
      this.kind = (byte)10;
      this.payload = Collections.synchronizedMap(new HashMap());
      this.target = source;
   }

   /**
    * Kind 12: target is the menu's ClickListener and payload the MenuPopup that shows menuRes
    * anchored to the given view.
    */
   public MultiRoleHolder(Context context, View anchor, int menuRes) {
      super();
      this.kind = (byte)12;
      ClickListener menu = new ClickListener(context);
      this.target = menu;
      menu.callback = new CrashlyticsDelegate();
      this.payload = new MenuPopup(0, menuRes, menu, context, anchor, false);
      MenuPopup popup = (MenuPopup)this.payload;
      popup.gravity = 17;
      popup.listener = new PopupListener();
   }

   /**
    * Kind 13: the owner goes into payload and target is left untouched.
    */
   public MultiRoleHolder(MatrixOwner owner) {
      super();
      this.kind = (byte)13;
      this.payload = owner;
   }

   /**
    * Kind 16: index 0 of the generator list is the constant polynomial 1, so generators.get(d) is
    * the generator of degree d once generateEcc has built it.
    */
   public MultiRoleHolder(BinaryField field) {
      super();
      this.kind = (byte)16;
      this.target = field;
      ArrayList generators = new ArrayList();
      this.payload = generators;
      generators.add(new BinaryPoly(field, new int[]{1}));
   }

   public MultiRoleHolder(ExecutorService executor) {
      super();
      this.kind = (byte)21;
      this.payload = new CartIdMap();
      this.target = executor;
   }

   /**
    * Kind 27: the fresh Object is used only as a monitor, guarding every TokenStore access in
    * getHead, getTail, hasChild and remove.
    */
   public MultiRoleHolder(TokenStore store) {
      super();
      this.kind = (byte)27;
      this.target = store;
      this.payload = new Object();
   }

   /**
    * Every call is queued, but the wrapped callback is called only on the call that brings the
    * queue to exactly two entries, since nothing here removes entries. That call forwards the
    * first entry with a non-null key, or the last entry if neither has a key. Example: (null, r1)
    * then (k2, r2) forwards (k2, r2), while two null keys forward (null, r2).
    */
   @Override
   public void dispatchPending(IndexedLabelKey key, PropertyRequest2 request) {
      ResultCallback4 callback = (ResultCallback4)this.target;
      ConcurrentLinkedQueue pending = (ConcurrentLinkedQueue)this.payload;
      pending.add(new PendingResult(key, request));
      if (pending.size() == 2) {
         PendingResult last = null;
         Iterator iterator = pending.iterator();

         while(iterator.hasNext()) {
            PendingResult entry = (PendingResult)iterator.next();
            last = entry;
            if (entry.key != null) {
               callback.dispatchPending(entry.key, entry.request);
               return;
            }
         }

         if (last != null) {
            callback.dispatchPending(last.key, last.request);
         }
      }

   }

   /**
    * Both polynomials must share a field. A zero operand returns the other operand itself, not a
    * copy. Otherwise the shorter array is aligned at the low-degree end. Example: {1,2,3} + {4,5}
    * has lengthDiff 1, so sum[0]=1, sum[1]=add(2,4) and sum[2]=add(3,5). The result goes through
    * the kind-0 constructor, which trims leading terms that cancel.
    */
   public MultiRoleHolder add(MultiRoleHolder other) {
      GaloisField field = (GaloisField)this.target;
      if (!field.equals((GaloisField)other.target)) {
         Unreachable.raise("ModulusPolys do not have same ModulusGF field");
         return null;
      } else if (this.isZero()) {
         return other;
      } else if (other.isZero()) {
         return this;
      } else {
         int[] larger = (int[])this.payload;
         int[] smaller = (int[])other.payload;
         // The swap makes larger hold the longer array (or other's, on a tie), so lengthDiff is
         // never negative.
         if (larger.length <= smaller.length) {
            int[] swap = smaller;
            smaller = larger;
            larger = swap;
         }

         int[] sum = new int[larger.length];
         int lengthDiff = larger.length - smaller.length;
         System.arraycopy(larger, 0, sum, 0, lengthDiff);

         for(int i = lengthDiff; i < larger.length; ++i) {
            sum[i] = field.add(smaller[i - lengthDiff], larger[i]);
         }

         return new MultiRoleHolder(field, sum);
      }
   }

   /**
    * A null code means success and leaves error null. Kind 19 feeds the error to the Applier and
    * posts the resulting events through the ListenHandler's repo. Every other kind treats payload
    * as a WriteRepository and target as a PendingWrite, first logging any failure and then
    * notifying the write's callback.
    */
   @Override
   public void accept(String code, String message) {
      WriteError error = null;
      if (this.kind != 19) {
         if (code != null) {
            error = WriteError.of(code, message);
         }

         WriteRepository repository = (WriteRepository)this.payload;
         PendingWrite write = (PendingWrite)this.target;
         repository.warnIfFailed("Persisted write", write.path, error);
         repository.notifyComplete(write.callback, write.path, error);
      } else {
         if (code != null) {
            error = WriteError.of(code, message);
         }

         List events = ((Applier)this.target).applyError(error);
         ((ListenHandler)this.payload).repo.postEvents(events);
      }

   }

   /**
    * Degree counts from the end because the array is stored highest degree first. With {3,5},
    * coefficientAt(0) is 5 and coefficientAt(1) is 3. A degree above degree() throws
    * ArrayIndexOutOfBoundsException.
    */
   public int coefficientAt(int degree) {
      int[] coefficients = (int[])this.payload;
      return coefficients[coefficients.length - 1 - degree];
   }

   /**
    * The zero polynomial {0} reports degree 0, the same as a non-zero constant.
    */
   public int degree() {
      return ((int[])this.payload).length - 1;
   }

   @Override
   public int bufferCount() {
      return ((ImageSession)this.target).bufferCount();
   }

   @Override
   public void cancel() {
      // compareAndSet(0, 1) moves the counter to 1 on the first call, so the task is invoked only
      // once.
      if (((AtomicInt)this.payload).compareAndSet(0, 1)) {
         ((CoroutineSwitchTask)this.target).invoke();
      }

   }

   @Override
   public void close() {
      ((ImageSession)this.target).close();
   }

   /**
    * Both polynomials must share a field. If either is zero, field.zero is returned. Otherwise
    * this is a schoolbook convolution: left[i]·right[j] accumulates into product[i+j] using field
    * arithmetic. Example: {1,2}×{3,4} gives product[0]=1·3, product[1]=1·4+2·3 and product[2]=2·4,
    * for length 2+2-1=3.
    */
   public MultiRoleHolder multiply(MultiRoleHolder other) {
      GaloisField field = (GaloisField)this.target;
      if (!field.equals((GaloisField)other.target)) {
         Unreachable.raise("ModulusPolys do not have same ModulusGF field");
         return null;
      } else if (!this.isZero() && !other.isZero()) {
         int[] left = (int[])this.payload;
         int[] right = (int[])other.payload;
         int[] product = new int[left.length + right.length - 1];

         for(int i = 0; i < left.length; ++i) {
            int coefficient = left[i];

            for(int j = 0; j < right.length; ++j) {
               product[i + j] = field.add(product[i + j], field.multiply(coefficient, right[j]));
            }
         }

         return new MultiRoleHolder(field, product);
      } else {
         return field.zero;
      }
   }

   /**
    * x = 0 returns the constant term and x = 1 just sums the coefficients. Any other x uses
    * Horner's rule from the highest coefficient. For {2,3,4} the loop computes (2·x+3)·x+4.
    */
   public int evaluateAt(int x) {
      GaloisField field = (GaloisField)this.target;
      int[] coefficients = (int[])this.payload;
      if (x == 0) {
         return this.coefficientAt(0);
      } else {
         int i = 0;
         int length;
         if (x == 1) {
            length = coefficients.length;

            int sum = 0;
            for(; i < length; ++i) {
               sum = field.add(sum, coefficients[i]);
            }

            return sum;
         } else {
            int result = coefficients[0];
            length = coefficients.length;

            for(i = 1; i < length; ++i) {
               result = field.add(field.multiply(x, result), coefficients[i]);
            }

            return result;
         }
      }
   }

   /**
    * data holds the data words followed by eccCount slots, which this method overwrites with the
    * remainder of dividing the data, shifted up by eccCount places, by the degree-eccCount
    * generator. eccCount must be positive and data must be longer than eccCount.
    */
   public void generateEcc(int eccCount, int[] data) {
      BinaryField field = (BinaryField)this.target;
      if (eccCount == 0) {
         Unreachable.raise("No error correction bytes");
      } else {
         int dataCount = data.length - eccCount;
         if (dataCount <= 0) {
            Unreachable.raise("No data bytes provided");
         } else {
            ArrayList generators = (ArrayList)this.payload;
            // Builds any missing generators up to degree eccCount so that generators.get(eccCount)
            // exists. Each new one is the previous generator times the linear factor with
            // coefficients {1, expTable[index]}, and index is shifted by one when baseOne is set.
            // Cached generators are reused by later calls on the same holder.
            if (eccCount >= generators.size()) {
               BinaryPoly last = (BinaryPoly)CommonUtils3.getFromEnd(1, generators);

               for(int degree = generators.size(); degree <= eccCount; ++degree) {
                  int[] factor = new int[2];
                  factor[0] = 1;
                  int index = degree - 1 + (field.baseOne ? 1 : 0);
                  factor[1] = field.expTable[index];
                  last = last.multiply(new BinaryPoly(field, factor));
                  generators.add(last);
               }
            }

            BinaryPoly generator = (BinaryPoly)generators.get(eccCount);
            // Copies only the data words and then strips their leading zeros, the same trimming
            // the kind-0 constructor does, so the division's degree checks see the true degree.
            int[] info = new int[dataCount];
            System.arraycopy(data, 0, info, 0, dataCount);
            if (dataCount == 0) {
               Errors2.raise();
            } else {
               int index;
               if (dataCount > 1 && info[0] == 0) {
                  for(index = 1; index < dataCount && info[index] == 0; ++index) {
                  }

                  if (index == dataCount) {
                     info = new int[]{0};
                  } else {
                     int[] trimmed = new int[dataCount - index];
                     System.arraycopy(info, index, trimmed, 0, trimmed.length);
                     info = trimmed;
                  }
               }

               if (eccCount >= 0) {
                  int infoLength = info.length;
                  // Multiplies the data polynomial by x^eccCount: the coefficients are followed by
                  // eccCount zeros, and multiplying by 1 leaves their values unchanged.
                  int[] shifted = new int[infoLength + eccCount];

                  for(index = 0; index < infoLength; ++index) {
                     shifted[index] = field.multiply(info[index], 1);
                  }

                  BinaryPoly remainder = new BinaryPoly(field, shifted);
                  if (!field.equals(generator.field)) {
                     Unreachable.raise("GenericGFPolys do not have same GenericGF field");
                  } else if (generator.isZero()) {
                     Unreachable.raise("Divide by 0");
                  } else {
                     BinaryPoly quotient = field.zero;
                     int inverseLeading = field.inverse(generator.coefficient(generator.degree()));

                     // Long division: each step scales the generator by a monomial so that its
                     // leading term matches the remainder's and then cancels it. The loop stops
                     // once the remainder's degree drops below the generator's, so at most
                     // eccCount coefficients remain.
                     while(remainder.degree() >= generator.degree() && !remainder.isZero()) {
                        int degreeDiff = remainder.degree() - generator.degree();
                        int scale = field.multiply(remainder.coefficient(remainder.degree()), inverseLeading);
                        BinaryPoly term = generator.multiplyByMonomial(degreeDiff, scale);
                        quotient = quotient.addOrSubtract(field.monomial(degreeDiff, scale));
                        remainder = remainder.addOrSubtract(term);
                     }

                     BinaryPoly[] division = new BinaryPoly[]{quotient, remainder};
                     int[] eccCoefficients = division[1].coefficients;
                     // The remainder can be shorter than eccCount when its top terms vanished, so
                     // zeros are written first to right-align it. Example: eccCount 4 and
                     // remainder {7,9} leave the tail of data as 0, 0, 7, 9.
                     int padding = eccCount - eccCoefficients.length;

                     for(index = 0; index < padding; ++index) {
                        data[dataCount + index] = 0;
                     }

                     System.arraycopy(eccCoefficients, 0, data, dataCount + padding, eccCoefficients.length);
                  }
               } else {
                  Errors2.raise();
               }
            }
         }
      }
   }

   @Override
   public int getCount() {
      return ((ImageSession)this.target).getCount();
   }

   @Override
   public int getHeight() {
      return ((ImageSession)this.target).getHeight();
   }

   @Override
   public Surface getSurface() {
      return ((ImageSession)this.target).getSurface();
   }

   @Override
   public int getWidth() {
      return ((ImageSession)this.target).getWidth();
   }

   @Override
   public boolean hasItems() {
      return ((ProductListProvider)this.target).hasItems();
   }

   /**
    * The caller's listener is wrapped together with this holder before it is registered on the
    * session.
    */
   @Override
   public void addListener(EventListener2 listener, Executor executor) {
      ((ImageSession)this.target).addListener(new PowerOffTimeoutCallback(this, listener, (byte)12), executor);
   }

   /**
    * Only the first coefficient is checked. That is enough for arrays built by the kind-0
    * constructor, which leaves a leading zero only in the single-element {0}.
    */
   public boolean isZero() {
      return ((int[])this.payload)[0] == 0;
   }

   /**
    * The underlying provider is always asked with a null position, and the position is used only
    * for the gap-buffer window. A negative anchor returns the provider's list unchanged. Otherwise
    * CollectionsKt.plus returns a new list with the items around the anchor first and the
    * provider's items after them.
    */
   @Override
   public List getListFor(Integer position) {
      List items = ((ProductListProvider)this.target).getListFor((Integer)null);
      GapBuffer buffer = (GapBuffer)this.payload;
      int anchor = buffer.anchor;
      return anchor < 0 ? items : (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(BigDecimalConverter.listAround(buffer, position, anchor, buffer.offsetOf(anchor, buffer.gapStart)), items);
   }

   /**
    * Returns the header built by the kind-2 constructor.
    */
   @Override
   public ElementProvider getContentType() {
      return (BasicHeader)this.payload;
   }

   /**
    * Subtracting zero returns this unchanged. Otherwise the result is this plus the term-by-term
    * negation of other.
    */
   public MultiRoleHolder subtract(MultiRoleHolder other) {
      if (!((GaloisField)this.target).equals((GaloisField)other.target)) {
         Unreachable.raise("ModulusPolys do not have same ModulusGF field");
         return null;
      } else if (other.isZero()) {
         return this;
      } else {
         int[] coefficients = (int[])other.payload;
         int length = coefficients.length;
         int[] negated = new int[length];

         for(int i = 0; i < length; ++i) {
            int coefficient = coefficients[i];
            // negation modulo the field size 929
            negated[i] = (929 - coefficient) % 929;
         }

         // Example: coefficient 5 becomes 924, and 0 stays 0 because of the final % 929. add then
         // trims any leading terms that cancel.
         return this.add(new MultiRoleHolder((GaloisField)other.target, negated));
      }
   }

   /**
    * Blocks on the settings fetch submitted to the executor. A null result skips straight to the
    * completed null Task. A non-null one is parsed, written with expires_at into the cache file,
    * its instance identifier is saved to shared preferences, and then it is published to
    * controller.g and to the task source in controller.h. Any Throwable is rethrown unchecked.
    */
   @Override
   public Task then(Object result) throws InterruptedException, ExecutionException, JSONException {
      try {
         com.google.firebase.crashlytics.internal.settings.a controller = (com.google.firebase.crashlytics.internal.settings.a)this.payload;
         JSONObject settingsJson = (JSONObject)((com.google.firebase.crashlytics.internal.concurrency.a)this.target).c.a.submit(new DeferredCall(this, (byte)4)).get();
         FileWriter writer = null;
         if (settingsJson != null) {
            ReportConfig settings = controller.c.C(settingsJson);
            CallbackAdapter cacheFile = controller.d;
            long expiresAt = settings.expiresAtMillis;
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
               Log.v("FirebaseCrashlytics", "Writing settings to cache file...", (Throwable)null);
            }

            // A failure to cache is only logged, so the settings are still applied in memory. The
            // finally block runs the writer-close helper on every path.
            try {
               settingsJson.put("expires_at", expiresAt);
               writer = new FileWriter((File)cacheFile.target);
               writer.write(settingsJson.toString());
               writer.flush();
            } catch (Exception e) {
               Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
            } finally {
               CommonUtils.b(writer, "Failed to close settings writer.");
            }

            com.google.firebase.crashlytics.internal.settings.a.d("Loaded settings: ", settingsJson);
            String instanceIdentifier = controller.b.f;
            SharedPreferences.Editor editor = controller.a.getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
            editor.putString("existing_instance_identifier", instanceIdentifier);
            editor.apply();
            controller.g.set(settings);
            ((TaskCompletionSource)controller.h.get()).trySetResult(settings);
         }

         return Tasks.forResult((Object)null);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public MultiRoleHolder scale(int factor) {
      int[] coefficients = (int[])this.payload;
      GaloisField field = (GaloisField)this.target;
      if (factor == 0) {
         return field.zero;
      } else if (factor == 1) {
         return this;
      } else {
         int length = coefficients.length;
         int[] scaled = new int[length];

         for(int i = 0; i < length; ++i) {
            scaled[i] = field.multiply(coefficients[i], factor);
         }

         return new MultiRoleHolder(field, scaled);
      }
   }

   @Override
   public ProviderHolder getHead(WorkSpecId id) {
      ProviderHolder holder;
      synchronized(this.payload) {
         holder = ((TokenStore)this.target).getHead(id);
      }

      return holder;
   }

   /**
    * Converts the spec to its WorkSpecId and goes through getHead, so it takes the same lock.
    */
   @Override
   public ProviderHolder getRoot(CalculatorHolder spec) {
      int mode = RegistryDefaults.mode;
      return this.getHead(CursorUtil.idOf(spec));
   }

   @Override
   public ProviderHolder getTail(WorkSpecId id) {
      ProviderHolder holder;
      synchronized(this.payload) {
         holder = ((TokenStore)this.target).getTail(id);
      }

      return holder;
   }

   @Override
   public boolean hasChild(WorkSpecId id) {
      boolean contains;
      synchronized(this.payload) {
         contains = ((TokenStore)this.target).entries.containsKey(id);
      }

      return contains;
   }

   @Override
   public List remove(String workSpecId) {
      List removed;
      synchronized(this.payload) {
         removed = ((TokenStore)this.target).remove(workSpecId);
      }

      return removed;
   }

   /**
    * Returns null when the session has no image, since toSession passes null through.
    */
   @Override
   public ImageProxy openInput() {
      return this.toSession(((ImageSession)this.target).openInput());
   }

   /**
    * When the source stream recorded an IOException, any decoded bitmap is handed back to the
    * recycler before the exception is rethrown unchecked, even though this method does not declare
    * it.
    */
   @Override
   public void onBitmapLoaded(BitmapRecycler recycler, Bitmap bitmap) {
      IOException exception = ((PooledInputStream)this.payload).exception;
      if (exception != null) {
         if (bitmap != null) {
            recycler.put(bitmap);
         }

         throw sneakyThrow(exception);
      }

   }

   @Override
   public ImageProxy openStream() {
      return this.toSession(((ImageSession)this.target).openStream());
   }

   /**
    * Kind 15 only logs. Kind 26 logs a cancellation at debug level when targets is 2 and warns
    * otherwise. Kind 28 reports the failure to the request's error listener unless the request was
    * aborted, using -1 as the request id when no CAPTURE_CONFIG_ID_KEY tag exists, and then marks
    * the pipeline done. Every other kind throws IllegalStateException.
    */
   @Override
   public void onError(Throwable error) {
      switch(this.kind) {
      case 15: {
         StringBuilder message = new StringBuilder();
         message.append("Error in ReadyToReleaseFuture: ");
         message.append(error);
         CxcpLog.debug("Recorder", message.toString());
         break;
      }
      case 26: {
         int targets = ((OutputTarget)this.target).targets;
         if (targets == 2 && error instanceof CancellationException) {
            CxcpLog.debug("SurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.");
         } else {
            CxcpLog.warnWithThrowable("SurfaceProcessorNode", error, "Downstream node failed to provide Surface. Target: ".concat(TargetNames.describe(targets)));
         }
         break;
      }
      case 28: {
         CaptureRequestTracker tracker = (CaptureRequestTracker)this.payload;
         AnalyticEvent event = (AnalyticEvent)this.target;
         if (!((RequestState)event.state).aborted) {
            Object configId = ((CaptureSpec)((ArrayList)event.configs).get(0)).tags.values.get("CAPTURE_CONFIG_ID_KEY");
            int requestId;
            if (configId == null) {
               requestId = -1;
            } else {
               requestId = (Integer)configId;
            }

            CaptureCallbacks callbacks = tracker.callbacks;
            // Errors that are not already ImageCaptureException are wrapped with code 2, so the
            // listener always receives an ImageCaptureException.
            if (error instanceof ImageCaptureException) {
               CaptureFailure failure = new CaptureFailure(requestId, (ImageCaptureException)error);
               MainThreadCheck.verify();
               callbacks.request.errorListener.accept(failure);
            } else {
               ImageCaptureException captureException = new ImageCaptureException(2, "Failed to submit capture request", error);
               CaptureFailure failure = new CaptureFailure(requestId, captureException);
               MainThreadCheck.verify();
               callbacks.request.errorListener.accept(failure);
            }

            tracker.pipeline.markDone();
         }
         break;
      }
      default:
         throw new IllegalStateException("SurfaceReleaseFuture did not complete nicely.", error);
      }

   }

   /**
    * Kind 15 acts only on a non-null encoder. If cancelling the pending future A succeeds and the
    * encoder is the recorder's current one t, g.p is called on it; the recorder then stores target
    * in C and calls u(null) followed by r(o()). Kind 26 passes the output to the processor and
    * logs a ProcessingException. Kind 28 marks the pipeline done. Any other kind releases the
    * SurfaceTexture and clears the view's pending request.
    */
   @Override
   public void onSuccess(Object result) {
      switch(this.kind) {
      case 15: {
         MediaEncoder encoder = (MediaEncoder)result;
         androidx.camera.video.g recorder = (androidx.camera.video.g)this.payload;
         CxcpLog.debug("Recorder", "VideoEncoder can be released: " + encoder);
         if (encoder != null) {
            Future future = recorder.A;
            if (future != null && future.cancel(false)) {
               androidx.camera.video.internal.encoder.e current = recorder.t;
               if (current != null && current == encoder) {
                  androidx.camera.video.g.p(current);
               }
            }

            recorder.C = (androidx.camera.video.k)this.target;
            recorder.u(null);
            recorder.r(recorder.o());
         }
         break;
      }
      case 26: {
         SurfaceOutputHandle output = (SurfaceOutputHandle)result;
         try {
            if (false) {
               throw (ProcessingException)null;
            }

            ((ProcessorBinding)this.payload).processor.onOutputSurface(output);
         } catch (ProcessingException e) {
            CxcpLog.errorWithThrowable("SurfaceProcessorNode", e, "Failed to send SurfaceOutput to SurfaceProcessor.");
         }
         break;
      }
      case 28:
         ((CaptureRequestTracker)this.payload).pipeline.markDone();
         break;
      default: {
         Checks.state("Unexpected result from SurfaceRequest. Surface was provided twice.", ((SurfaceResult)result).getCode() != 3);
         CxcpLog.debug("TextureViewImpl", "SurfaceTexture about to manually be destroyed");
         ((SurfaceTexture)this.target).release();
         TextureViewHolder view = ((TextureListenerOwner)this.payload).view;
         if (view.pendingRequest != null) {
            view.pendingRequest = null;
         }
         break;
      }
      }

   }

   /**
    * payload is a one-element int[] that serves as a shared write offset, so consecutive calls lay
    * their chunks end to end in the target byte array. Example: offset 0 and count 10 fill bytes
    * 0–9 and leave offset at 10. The offset moves only when read returns normally, and the reader
    * is closed either way.
    */
   @Override
   public void readInto(ChunkReader reader, int count) throws IOException {
      int[] offset = (int[])this.payload;

      try {
         reader.read((byte[])this.target, offset[0], count);
         offset[0] += count;
      } finally {
         reader.close();
      }

   }

   /**
    * Sets field c to the length of array a while holding the stream's own monitor, so code that
    * locks the same stream sees the change.
    */
   @Override
   public void recycle() {
      com.bumptech.glide.load.resource.bitmap.b stream = (com.bumptech.glide.load.resource.bitmap.b)this.target;
      synchronized(stream) {
         stream.c = stream.a.length;
      }

   }

   @Override
   public void release2() {
      androidx.paging.t.b((androidx.paging.t)this.payload);
   }

   @Override
   public void release3() {
      ((ImageSession)this.target).release3();
   }

   /**
    * Completes the signal with Unit, which the kind-8 constructor stores in target.
    */
   @Override
   public void reset() {
      ((CompletionSignal)this.target).complete(Unit.INSTANCE);
   }

   public MultiRoleHolder(androidx.paging.t pagingSource, CompletionSignal signal) {
      super();
      this.kind = (byte)8;
      this.payload = pagingSource;
      this.target = signal;
   }

   /**
    * transform reads payload while transformWith reads target, so one instance used for both needs
    * its Function1 in payload and its Function2 in target.
    */
   @Override
   public Object transform(Object input) {
      return ((Function1)this.payload).invoke(input);
   }

   @Override
   public Object transformWith(ReadContext context, Object input) {
      return ((Function2)this.target).invoke(context, input);
   }

   /**
    * If a CaptureTag is waiting in payload, its key and its first value become a one-entry tag
    * bundle; otherwise the bundle is empty. payload is then cleared, so a tag is attached to only
    * one image and later images get the empty bundle. The result also takes its size from the
    * image's own width and height.
    */
   public SizedImageProxy toSession(ImageProxy image) {
      if (image == null) {
         return null;
      } else {
         TagBundleMap tags;
         if ((CaptureTag)this.payload == null) {
            tags = TagBundleMap.EMPTY;
         } else {
            CaptureTag tag;
            Pair entry = new Pair((tag = (CaptureTag)this.payload).key, tag.values.get(0));
            tags = TagBundleMap.EMPTY;
            ArrayMap map = new ArrayMap();
            map.put((String)entry.first, entry.second);
            tags = new TagBundleMap(map);
         }

         this.payload = null;
         return new SizedImageProxy(image, new Size(image.getWidth(), image.getHeight()), new CameraFlashAdapter(new ImageMetadata(null, image.getMetadata().getTags(), tags)));
      }
   }

   /**
    * Kind 0 prints the polynomial from the highest degree down, skipping zero terms and leaving
    * out a coefficient of 1 except on the constant. Example: {3,0,1,5} gives "3x^3 + x + 5". Kind
    * 13 lists the nine matrix values in brackets, and any other kind falls back to
    * Object.toString.
    */
   @Override
   public String toString() {
      byte kind = this.kind;
      if (kind != 0) {
         String text;
         if (kind != 13) {
            text = super.toString();
         } else {
            Matrix3 matrix = (Matrix3)this.target;
            String values = "[ ";
            if (matrix != null) {
               for(int i = 0; i < 9; ++i) {
                  values = new StringBuilder(values).append(((Matrix3)this.target).values[i]).append(" ").toString();
               }
            }

            text = new StringBuilder(values).append("] ").append((Matrix3)this.target).toString();
         }

         return text;
      } else {
         StringBuilder builder = new StringBuilder(this.degree() * 8);

         for(int degree = this.degree(); degree >= 0; --degree) {
            int coefficient = this.coefficientAt(degree);
            if (coefficient != 0) {
               if (coefficient < 0) {
                  builder.append(" - ");
                  coefficient = -coefficient;
               } else if (builder.length() > 0) {
                  builder.append(" + ");
               }

               if (degree == 0 || coefficient != 1) {
                  builder.append(coefficient);
               }

               if (degree != 0) {
                  if (degree == 1) {
                     builder.append('x');
                  } else {
                     builder.append("x^");
                     builder.append(degree);
                  }
               }
            }
         }

         return builder.toString();
      }
   }

   /**
    * The cast to T is erased, so any Throwable, checked ones included, leaves without being
    * declared. Returning RuntimeException lets callers write throw sneakyThrow(t), which the
    * compiler treats as ending the statement.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
