// Library cases moved whole and unchanged out of MultiActionCollector: the IME (API 34 view notify, text input
// session), the back-gesture state, CameraX (camera events, the camera state relay: the old default branch), room-paging's
// and paging's loaders, DataStore's write scope, lifecycle's LiveData emit, the adaptive pane layout, Glide's Compose
// request state, paging-compose's load state, Compose's platform depth and interaction counters. No app code builds
// MultiActionCollector with these ids (the tree builds ids 6 and 20). This file stays out of the build.
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;
import androidx.camera.camera2.pipe.compat.Camera2CameraController;
import androidx.compose.material3.internal.SwipeEdge;
import androidx.compose.runtime.RememberObserver;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import com.bumptech.glide.integration.ktx.Status;
import com.google.accompanist.drawablepainter.DrawablePainter;
import com.dorlelia.pos.checkout.calculator.CalculatorContent;
import com.dorlelia.pos.checkout.giftcards.GiftCardActivationFragment;
import com.dorlelia.pos.checkout.giftcards.checkbalance.CheckGiftCardBalanceContentV2;
import com.dorlelia.pos.checkout.paymentselection.PaymentSelectionFragment;
import com.dorlelia.pos.checkout.rhs.CheckoutCartContentV2;
import com.dorlelia.pos.constants.enums.PaymentMethodTypes;
import com.dorlelia.pos.fragments.sales.ProductLibraryContent;
import com.dorlelia.pos.models.catalog.CatalogTreeNode;
import com.dorlelia.pos.models.payments.MappedPaymentMethod;
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Objects;
import java.util.TreeSet;
import java.util.concurrent.CancellationException;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.uuid.Uuid;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Routes each emitted value by actionId to a handler that acts on target, cast to the type that
 * case needs. A mismatched id and target fail with ClassCastException at the cast.
 */
final class MultiActionCollectorLibraryCases {
    /**
     * Ids with no case of their own (1, 3, 6, 7, 8, 14, 19, 20, anything above 22 and negatives)
     * fall to default, which treats target as a CameraStateRelay.
     */
    byte actionId;
    /**
     * The receiver the chosen case casts. Its type depends on actionId.
     */
    Object target;

    /**
     * Returns Unit.INSTANCE when done, or passes up COROUTINE_SUSPENDED from a suspending call so
     * the collector resumes later. Only cases 5, 11, 12 and 18 forward the continuation.
     */
    Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (actionId) {
            case 0 -> {
                ImeController manager = (ImeController) target;
                // Below API 34 nothing is notified, and the case still completes with Unit.
                if (Build.VERSION.SDK_INT >= 34) {
                    InputMethodManager inputMethodManager = manager.getInputMethodManager();
                    View view = manager.view;
                    InputMethodApi34.notifyView(inputMethodManager, view);
                }
                return Unit.INSTANCE;
            }
            case 2 -> {
                BackGestureEvent event = (BackGestureEvent) value;
                BackEventStateHolder machine = (BackEventStateHolder) target;
                float touchOffset = event.touchX;
                float touchY = event.touchY;
                float progress = event.progress;
                int swipeEdgeEncoded = event.swipeEdge;
                SwipeEdge edge;

                // Edge codes 0 and 1 map to Left and Right; any other code, such as 2 or -1, maps
                // to None.
                switch (swipeEdgeEncoded) {
                    case 0:
                        edge = SwipeEdge.Left;
                        break;
                    case 1:
                        edge = SwipeEdge.Right;
                        break;
                    default:
                        edge = SwipeEdge.None;
                        break;
                }

                InProgressState state = new InProgressState(touchOffset, touchY, progress, edge);

                // Each event replaces the holder's state with a new in-progress snapshot of touch
                // x, touch y, progress and edge.
                machine.state.setValue(state);
                return Unit.INSTANCE;
            }
            case 4 -> {
                CameraEvent event = (CameraEvent) value;
                Camera2CameraController controller = (Camera2CameraController) this.target;

                // An availability event is forwarded to controller.d only when it names the
                // controller's own camera id. A different id goes to throwIllegalState("Check
                // failed."). Event kinds other than available and unavailable are ignored.
                if (event instanceof CameraAvailable cameraAvailable) {
                    String cameraId = cameraAvailable.cameraId;
                    String availableCameraId = controller.d_3.a;
                    int tag = CameraIds.tag;
                    if (!Intrinsics.areEqual(cameraId, availableCameraId)) {
                        ThrowHelpers.throwIllegalState("Check failed.");
                        return null;
                    }
                    controller.d(event);
                } else if (event instanceof CameraUnavailable closingCamera) {
                    String cameraId = closingCamera.cameraId;
                    String availableCameraId = controller.d_3.a;
                    int tag = CameraIds.tag;
                    if (!Intrinsics.areEqual(cameraId, availableCameraId)) {
                        ThrowHelpers.throwIllegalState("Check failed.");
                        return null;
                    }
                    controller.d(event);
                }

                return Unit.INSTANCE;
            }
            case 5 -> {
                CameraEvent cameraEvent = (CameraEvent) value;

                // Availability events go to manager.f.m with a null first argument. A Changed
                // event emits Unit into manager.h, which can suspend, and a suspension is returned
                // as is.
                if (cameraEvent instanceof CameraAvailable) {
                    androidx.camera.camera2.pipe.compat.g manager = (androidx.camera.camera2.pipe.compat.g) this.target;
                    manager.f.m(null, cameraEvent);
                } else if (cameraEvent instanceof CameraUnavailable) {
                    androidx.camera.camera2.pipe.compat.g manager = (androidx.camera.camera2.pipe.compat.g) this.target;
                    manager.f.m(null, cameraEvent);
                } else if (cameraEvent instanceof CameraEvent.Changed) {
                    androidx.camera.camera2.pipe.compat.g manager = (androidx.camera.camera2.pipe.compat.g) this.target;
                    Object emitImpResult = manager.h.emit(Unit.INSTANCE, continuation);
                    if (emitImpResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return emitImpResult;
                    }
                }

                return Unit.INSTANCE;
            }
            case 9 -> {
                androidx.room.paging.a loader = (androidx.room.paging.a) this.target;
                // Throwing CancellationException ends the collecting coroutine as a cancellation
                // rather than a failure. The flag check comes first, so an invalid source never
                // reaches b_4.b().
                if (loader.b_4.a_4.a) {
                    throw new CancellationException("PagingSource is invalid");
                }
                if (loader.g.get()) {
                    loader.b_4.b();
                }
                return Unit.INSTANCE;
            }
            case 10 -> {
                // Each CursorAnchorInfo value is pushed straight to the platform
                // InputMethodManager for the helper's view.
                InputMethodHelper helper = (InputMethodHelper) ((TextInputSession) target).helper;
                View view = helper.view;
                InputMethodManager inputMethodManager = helper.getInputMethodManager();
                CursorAnchorInfo anchorInfo = (CursorAnchorInfo) value;
                inputMethodManager.updateCursorAnchorInfo(view, anchorInfo);
                return Unit.INSTANCE;
            }
            case 11 -> {
                androidx.datastore.core.f manager = (androidx.datastore.core.f) target;
                // A TerminalState means there is nothing left to launch. Otherwise manager.g(true,
                // continuation) runs, and its suspension is passed up.
                Object launchMaybe = manager.h.a() instanceof TerminalState ? Unit.INSTANCE : manager.g(true, continuation);
                if (launchMaybe == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return launchMaybe;
                } else {
                    return Unit.INSTANCE;
                }
            }
            case 12 -> {
                // The value is forwarded to the target's a, with suspension passed up.
                Object emitResult = ((androidx.lifecycle.c0) target).a(value, continuation);
                if (emitResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return emitResult;
                }
                return Unit.INSTANCE;
            }
            case 13 -> {
                PaneFoldingState paneState = (PaneFoldingState) value;
                PaneLayoutListener listener = ((PaneLayoutObserver) target).listener;
                Object synchronizeResult = null;
                // With no listener attached, the folding state is dropped and the case finishes
                // with Unit.
                if (listener != null) {
                    SlidingPaneLayout layout = (SlidingPaneLayout) listener.layout;
                    // The state is stored before the transition starts and layout is requested, so
                    // the next layout pass reads the new state inside a 300 ms animated change.
                    layout.w = paneState;
                    PaneTransition transition = new BoundsTransition();
                    transition.duration = 300L;
                    transition.interpolator = new PathInterpolator(0.2F, 0.0F, 0.0F, 1.0F);
                    PaneTransitions.beginDelayed(layout, transition);
                    layout.requestLayout();
                    synchronizeResult = Unit.INSTANCE;
                }
                if (synchronizeResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return synchronizeResult;
                }
                return Unit.INSTANCE;
            }
            case 15 -> {
                StatusHolder status = (StatusHolder) value;
                com.bumptech.glide.integration.compose.b requestState = (com.bumptech.glide.integration.compose.b) target;
                Drawable painter;
                // A Resource2 supplies its resource, and a PlaceholderStatus supplies its
                // placeholder, which may be null. Any other status goes to throwNoBranchMatched.
                if (status instanceof Resource2) {
                    painter = (Drawable) ((Resource2) status).resource;
                } else {
                    if (!(status instanceof PlaceholderStatus)) {
                        WhenHelpers.throwNoBranchMatched();
                        return null;
                    }
                    painter = ((PlaceholderStatus) status).placeholder;
                }

                // Wrap the drawable in a painter matching its kind
                Painter painter2;
                // A BitmapDrawable becomes a BitmapPainter over its bitmap, and a ColorDrawable
                // becomes a ColorPainter of its converted color. Any other drawable is wrapped
                // after mutate(), so changes the painter makes to it do not reach other drawables
                // sharing its constant state. A null drawable gives a null painter.
                if (painter != null) {
                    if (painter instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) painter).getBitmap();
                        AndroidImageBitmap imageBitmap = new AndroidImageBitmap(bitmap);
                        painter2 = new BitmapPainter(imageBitmap);
                    } else if (painter instanceof ColorDrawable) {
                        long color = DecimalConverter.toColor(((ColorDrawable) painter).getColor());
                        painter2 = new ColorPainter(color);
                    } else {
                        Drawable drawable = painter.mutate();
                        painter2 = new DrawablePainter(Objects.requireNonNull(drawable));
                    }
                } else {
                    painter2 = null;
                }

                Painter oldPainter = requestState.j();
                // painter2 is either newly built or null. That makes this reference test true for
                // every non-null drawable, and false only when both painters are null.
                if (painter2 != oldPainter) {
                    // Following the lifecycle Compose gives remembered objects, the outgoing
                    // painter is forgotten before the incoming one is remembered. Painters that
                    // are not RememberObserver skip that step.
                    RememberObserver p1Removed = oldPainter instanceof RememberObserver ? (RememberObserver) oldPainter : null;
                    if (p1Removed != null) {
                        p1Removed.onForgotten();
                    }

                    RememberObserver p2Removed = painter2 instanceof RememberObserver ? (RememberObserver) painter2 : null;
                    if (p2Removed != null) {
                        p2Removed.onRemembered();
                    }

                    // Store new values
                    requestState.j.setValue(painter);
                    // j keeps the source drawable and m the painter built from it.
                    requestState.m.setValue(painter2);
                }

                // The status is published on every emission, even when the painter is unchanged.
                Status status2 = status.getStatus();
                requestState.i.setValue(status2);
                return Unit.INSTANCE;
            }
            case 16 -> {
                LoadStateItem loadState = (LoadStateItem) value;
                ((LazyPagingItems) target).currentItemState.setValue(loadState);
                return Unit.INSTANCE;
            }
            case 17 -> {
                // Any Number is accepted and narrowed to float.
                float depth = ((Number) value).floatValue();
                ((androidx.compose.ui.platform.j) target).c.setFloatValue(depth);
                return Unit.INSTANCE;
            }
            case 18 -> {
                PageEvent event = (PageEvent) value;
                // The page event is dispatched through b.k, and its suspension is passed up.
                Object dispatchAndJoinResult = ((androidx.paging.q0) target).b.k(event, continuation);
                if (dispatchAndJoinResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return dispatchAndJoinResult;
                }
                return Unit.INSTANCE;
            }
            case 21 -> {
                ExtendedBase extendedBase = (ExtendedBase) value;
                // Only a press release runs the handler; other interaction kinds are ignored.
                if (extendedBase instanceof PressRelease) {
                    Function0 handler = (Function0) target;
                    handler.invoke();
                }
                return Unit.INSTANCE;
            }
            case 22 -> {
                ExtendedBase extendedBase = (ExtendedBase) value;
                IntState counter = (IntState) target;
                // Starts add one and ends subtract one. For example, a press then its release
                // gives 0, and a focus gained during a press gives 2. Other kinds leave the count
                // unchanged. Nothing clamps it, so an end without a matching start drops it below
                // zero.
                if (extendedBase instanceof PressStart
                        || extendedBase instanceof FocusGained
                ) {
                    int currentOrderCount = counter.getIntValue();
                    counter.setIntValue(currentOrderCount + 1);
                } else if (extendedBase instanceof PressRelease
                        || extendedBase instanceof FocusLost
                        || extendedBase instanceof PressCancel
                ) {
                    int currentOrderCount = counter.getIntValue();
                    counter.setIntValue(currentOrderCount - 1);
                }
                return Unit.INSTANCE;
            }
            default -> {
                CameraState internalState = (CameraState) value;
                CameraStateRelay impl = (CameraStateRelay) this.target;
                // Under impl.lock, storing the opened camera and publishing it happen together for
                // other holders of the lock. An opened camera is published wrapped in a
                // TrackedCameraDevice, and the same wrapper is kept as openedCamera. Every other
                // state is published unchanged.
                synchronized (impl.lock) {
                    if (internalState instanceof CameraOpened) {
                        Camera2DeviceHandle camera = (Camera2DeviceHandle) ((CameraOpened) internalState).camera;
                        TrackedCameraDevice cameraHolder = new TrackedCameraDevice(camera);
                        impl.openedCamera = cameraHolder;
                        CameraOpened opened = new CameraOpened(cameraHolder);
                        impl.publish(opened);
                    } else {
                        impl.publish(internalState);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
