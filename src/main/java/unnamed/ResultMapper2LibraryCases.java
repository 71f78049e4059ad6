// Library cases moved whole and unchanged out of ResultMapper2: kind 2 (Compose UI pointer type check), 15-27 (Compose UI
// focus, composition-local, semantics, AndroidViewHolder and measure lambdas over shrunk library names: na8, FocusNode,
// AndroidComposeView.a, os1/sk, bt9/RuleSet/RuleSource, LayoutMeasureScope, AndroidViewHolder.C), 28 and the default (29: the
// zoom/offset/rotation <-> AnimationVector4D converter, es/AnimationData, built only by PairFactory, which nothing uses).
// No app line constructs ResultMapper2 with these kinds. This file stays out of the build.
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import com.dorlelia.pos.applicationServices.AggregatorApplicationService;
import com.dorlelia.pos.models.availability.CatalogProductAvailability;
import com.dorlelia.pos.models.productlibrary.AvailabilityResource;
import com.dorlelia.pos.models.productlibrary.DetailedProductDataResource;
import com.dorlelia.pos.models.productlibrary.DetailedProductResource;
import com.dorlelia.pos.utilities.networking.RequestFailure;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;
import kotlinx.serialization.SerializationException;
import net.elrozo.domain.invoice.commands.payments.ach.AchAuthorizationStatus;
import net.elrozo.domain.invoice.commands.payments.ach.AchPaymentStatus;
import net.elrozo.domain.invoice.commands.payments.ach.AchReturnStatus;
import net.elrozo.domain.invoice.commands.payments.ach.AchSettlementStatus;
import net.elrozo.domain.invoice.commands.payments.ach.AchTransferStatus;
import net.elrozo.domain.invoice.commands.payments.ach.AchVerificationStatus;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

/** The moved cases, as they stood in ResultMapper2.invoke's switch. */
final class ResultMapper2LibraryCases {
   static Object invoke(byte kind, Object o, String serializationError, String illegalArgumentError, boolean isMatch, Object result) {
      switch (kind) {
// from ResultMapper2 (line 138)
         case 2: {
            na8 pointerType = (na8) o;
            na8.b.getClass();
            byte mouse = na8.d;
            // The result is true when the pointer type is null or its a field differs from na8.d;
            // when they are equal, the caller's isMatch comes back unchanged, so a false input
            // then yields false.
            if (pointerType == null || pointerType.a != mouse) {
               isMatch = true;
            }

            return isMatch;
         }
// from ResultMapper2 (line 324)
         case 15: {
            FocusNode node = (FocusNode) o;
            AndroidComposeView.a companion = AndroidComposeView.f2;
            return Boolean.TRUE;
         }
// from ResultMapper2 (line 329)
         case 16:
            // Cases 16 and 19 both hand the input, cast to Candidate, to BaseNode.n and return
            // what it gives back.
            return BaseNode.n((Candidate) o);
         case 17:
            // Returns the input object itself; the cast only makes a value of another type throw
            // ClassCastException.
            return (c98) o;
         case 18: {
            os1 composer = (os1) o;
            it1 configurationKey = sk.a;
            CompositionKey key = (CompositionKey) composer;
            key.getClass();
            // The value from this first DialogResults.N call is discarded; the second call, made
            // with sk.b, must return a Context, whose Resources become the result.
            DialogResults.N(key, configurationKey);
            ComposeScopeWrapper contextKey = sk.b;
            return ((Context) DialogResults.N((CompositionKey) composer, contextKey)).getResources();
         }
         case 19:
            return BaseNode.n((Candidate) o);
         case 20: {
            bt9 receiver = (bt9) o;
            mu5[] properties = RuleSet.a;
            RuleSource.a.getClass();
            AccessibilityKey key = RuleSource.z;
            ypb unit = ypb.a;
            // Cases 20 and 21 differ only in the key passed to receiver.a, RuleSource.z here and
            // RuleSource.y below, each paired with ypb.a, which is also what the case returns.
            receiver.a(key, unit);
            return unit;
         }
         case 21: {
            bt9 receiver = (bt9) o;
            mu5[] properties = RuleSet.a;
            RuleSource.a.getClass();
            AccessibilityKey key = RuleSource.y;
            ypb unit = ypb.a;
            receiver.a(key, unit);
            return unit;
         }
         case 22: {
            LayoutMeasureScope.Event2 event = (LayoutMeasureScope.Event2) o;
            // Cases 22, 23, 24, 26 and 27 take nothing from their input beyond the cast and return
            // ypb.a.
            return ypb.a;
         }
         case 23: {
            RootViewHolder holder = (RootViewHolder) o;
            return ypb.a;
         }
         case 24: {
            bt9 receiver = (bt9) o;
            ResultMapper2 callback = AndroidViewHolder.C;
            return ypb.a;
         }
         case 25: {
            AndroidViewHolder holder = (AndroidViewHolder) o;
            ResultMapper2 callback = AndroidViewHolder.C;
            // The DispatchRunnable3 of kind 5 over holder.r is queued on the holder's handler, so
            // it runs on a later turn of that handler's looper rather than inside this call.
            holder.getHandler().post(new DispatchRunnable3(holder.r, (byte) 5));
            return ypb.a;
         }
         case 26: {
            LayoutMeasureScope.Event2 event = (LayoutMeasureScope.Event2) o;
            return ypb.a;
         }
         case 27: {
            View view = (View) o;
            return ypb.a;
         }
         case 28: {
            AnimationData data = (AnimationData) o;
            PairFactory factory = PairFactory.INSTANCE;
            float zoom = data.zoom;
            long offset = data.offset;
            // The offset long carries X's float bits in its high 32 bits and Y's in its low 32;
            // for X = 1.0f and Y = 0.0f it holds 0x3F80000000000000, which gives offsetX 1.0 and
            // offsetY 0.0.
            float offsetX = Float.intBitsToFloat((int) (offset >> 32));
            float offsetY = Float.intBitsToFloat((int) (offset & 4294967295L));
            float degrees = data.degrees;
            // The four floats are passed in the order zoom, offset X, offset Y, degrees, and the
            // default branch reads fields a to d back in that same order.
            return new es(zoom, offsetX, offsetY, degrees);
         }
         default: {
            es vector = (es) o;
            PairFactory factory = PairFactory.INSTANCE;
            float zoom = vector.a;
            float offsetX = vector.b;
            float offsetY = vector.c;
            long x = Float.floatToRawIntBits(offsetX);
            // Y's bits are masked to 32 before the OR because a negative Y sign-extends: -1.0f is
            // 0xBF800000, which widens to 0xFFFFFFFFBF800000 and without the mask would overwrite
            // X's half.
            long packedOffset = Float.floatToRawIntBits(offsetY) & 4294967295L | x << 32;
            NonInstantiable16 offsetDefaults = tf7.b;
            float degrees = vector.d;
            // AnimationData takes degrees before the packed offset, unlike the order the vector
            // holds them in.
            return new AnimationData(zoom, degrees, packedOffset);
         }
      }
      return null;
   }
}
