// Library cases moved whole and unchanged out of SwitchAction: kinds 0 (CameraX camera2-pipe device manager), 2, 23 and 24
// (Compose graphics-layer blocks: OffsetNode/BackgroundSpec/LayerScopeImpl; 24 is built only by the library copy GraphicsLayerElement),
// 4 (Compose's Recomposer effect-job completion), 7 (snapshot mutation policy, w37), 8 and 9 (Room's database holder and statement
// binding), 14 (Compose's SaveableStateHolder canBeSaved: built only by the library copy SavedStateRegistryHolder), 15 and 16 (foundation
// scroll state and gestures), 18 (semantics brush, bt9), 25 (Compose's snapshot-flow subscription watcher) and 26-28 and the default
// (the Double/Float/Int/Long state setters). This file stays out of the build.
package unnamed;

import androidx.compose.runtime.Recomposer$State;

import androidx.lifecycle.MutableLiveData;
import androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager;
import com.dorlelia.pos.fragments.settings.SettingsContentNotification;
import com.dorlelia.pos.salesv2.carts.dialogs.savecartasorderdialog.SaveCartAsOrderFragment;
import com.dorlelia.pos.utilities.crm.ICustomerRepository;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;

/** The moved cases, as they stood in SwitchAction's switch. */
final class SwitchActionLibraryCases {
    /**
     * Runs the case chosen by kind. transformer is the object the case works on and receiver its
     * argument. intRes stands in for case 15's clamp flag and booleanResult is case 14's answer
     * when there is no registry. item is what case 7 returns and what case 9 returns when it stops
     * early, and in case 4 it decides whether parent is resumed.
     */
    static Object invoke(byte kind, Object transformer, Object receiver, int intRes, Object item, boolean booleanResult) {
        // Stays null unless case 4 picks up a waiter to resume; case 4 is the only case that reads
        // it.
        i01 parent = null;
        switch (kind) {
// from SwitchAction (line 51)
            case 0: {
                PruningCamera2DeviceManager manager = (PruningCamera2DeviceManager) transformer;
                androidx.camera.camera2.pipe.compat.a item2 = (androidx.camera.camera2.pipe.compat.a) receiver;

                // getClass() here only forces a NullPointerException on a null item before
                // anything is handed on.
                item2.getClass();

                // The item goes on wrapped in a RequestClose, so the manager receives a request
                // rather than the item itself.
                manager.e.b(new RequestClose(item2));
                return ypb.a;
            }
// from SwitchAction (line 70)
            case 2: {
                // Sets translationY to the offset minus the layer's height. With offset 40f and
                // height 100f it is -60f, so at offset 0 the layer sits one full height above its
                // place and slides down as the offset grows.
                OffsetNode offsetNode = (OffsetNode) transformer;
                receiver = (LayerScope) receiver;

                // The low 32 bits of the packed size hold the height.
                float f = offsetNode.offset.getFloatValue() - Float.intBitsToFloat((int)(((LayerScopeImpl)receiver).size & 0xFFFFFFFFL));
                ((LayerScopeImpl)receiver).setTranslationY(f);
                return ypb.a;
            }
// from SwitchAction (line 83)
            case 4: {
                androidx.compose.runtime.h recomposerInstance = (androidx.compose.runtime.h) transformer;
                Throwable cause = (Throwable) receiver;

                // The exception carries the completing job's cause, so whatever is cancelled with
                // it reports why the effect job ended.
                CancellationException ce = CoroutineRunner.newCancellationException("Recomposer effect job completed", cause);
                Object obj = recomposerInstance.c;
                // The state change, the job handling and the clearing of r happen together under
                // one lock, so other code holding the same lock never sees them half done.
                synchronized (obj) {
                    CoroutineJob parentJob = recomposerInstance.d;
                    // With a job still present the state only reaches ShuttingDown, and the
                    // completion handler registered below takes over when that job finishes.
                    // Without a job the state goes straight to ShutDown and the exception is kept.
                    if (parentJob != null) {
                        recomposerInstance.v.l(Recomposer$State.ShuttingDown);
                        if (!recomposerInstance.s) {
                            parentJob.cancel(ce);
                            item = parent;
                        } else {
                            parent = recomposerInstance.r;
                            if (parent == null) parent = null;
                        }

                        // r is cleared while the lock is held, so a waiter taken out above can be
                        // resumed once only.
                        recomposerInstance.r = null;
                        parentJob.invokeOnCompletion(new SwitchLambda2(recomposerInstance, cause, (byte)9));
                        item = parent;

                    } else {
                        recomposerInstance.e_2 = ce;
                        recomposerInstance.v.l(Recomposer$State.ShutDown);
                        ypb unit = ypb.a;
                    }
                }

                // The resume runs after the lock is released, so code resumed on this thread does
                // not run while the lock is still held.
                if (item != null) {
                    Result.Companion companion = Result.Companion;
                    parent.resumeWith(ypb.a);
                }

                return ypb.a;
            }
// from SwitchAction (line 139)
            case 7: {
                Transformer eventEmitterInstance = (Transformer)transformer;
                receiver = (w37)receiver;

                // A receiver of any other type fails the requirement; only a PolicyState goes on
                // to the transform and policy steps.
                if(!(receiver instanceof PolicyState)) {
                    Unreachable.fail("Failed requirement.");
                } else {
                    PolicyState pojoInstance = (PolicyState)receiver;
                    // A null value skips the transform, so the item passed in goes on to the
                    // policy step unchanged.
                    if(pojoInstance.getValue() != null) {
                        Object obj = pojoInstance.getValue();
                        obj.getClass();
                        item = eventEmitterInstance.transform(obj);
                    }
                    MutationPolicy policy = pojoInstance.getPolicy();
                    policy.getClass();
                    // The result of the transform, or the original item, is combined with the
                    // state's mutation policy, and that combination is what the case returns.
                    item = (androidx.compose.runtime.k.f(item, policy));
                }
                return item;
            }
            case 8: {
                androidx.room.g androidxRoomGInstance = (androidx.room.g)transformer;
                SqlDatabase db = (SqlDatabase)receiver;

                // The null check comes before the store, so a null database is never kept.
                db.getClass();

                androidxRoomGInstance.h = db;
                return ypb.a;
            }
            case 9: {
                CursorRow cursorRowInstance = (CursorRow)transformer;
                Cursor2 statement = (Cursor2)receiver;

                statement.getClass();

                // Parameters are bound from index 1 to size inclusive, matching SQLite's 1-based
                // argument positions, so slot 0 of each value array is never read. A size of 0
                // binds nothing.
                int maxIndex = cursorRowInstance.size;
                if(1 <= maxIndex) {
                    int i_2 = 1;
                    while(true) {
                        // Type codes: 1 null, 2 long, 3 double, 4 string, 5 blob. Any other code
                        // binds nothing at that index. With size 2, types[1] = 2 and types[2] = 4,
                        // the calls are bindLong(1, longValues[1]) and then bindString(2,
                        // stringValues[2]).
                        int type = cursorRowInstance.types[i_2];
                        if(type != 1) {
                            if(type != 2) {
                                if(type != 3) {
                                    if(type != 4) {
                                        if(type == 5) {
                                            byte[] value = cursorRowInstance.bytesValues[i_2];
                                            // A blob slot marked as type 5 must hold bytes. If it
                                            // does not, binding stops here and the later indices
                                            // stay unbound.
                                            if(value == null) {
                                                Unreachable.fail("Required value was null.");
                                                return item;
                                            }

                                            statement.bindBlob(i_2, value);
                                        }
                                    }
                                    else {
                                        String value = cursorRowInstance.stringValues[i_2];
                                        // The same rule applies to strings: a type-4 slot without
                                        // text stops the binding at this index.
                                        if(value == null) {
                                            Unreachable.fail("Required value was null.");
                                            return item;
                                        }
                                        statement.bindString(i_2, value);
                                    }
                                }
                                else {
                                    statement.bindDouble(i_2, cursorRowInstance.doubleValues[i_2]);
                                }
                            }
                            else {
                                statement.bindLong(i_2, cursorRowInstance.longValues[i_2]);
                            }
                        }
                        else {
                            statement.bindNull(i_2);
                        }

                        if(i_2 == maxIndex) {
                            break;
                        }
                        ++i_2;
                    }
                }

                return ypb.a;
            }
// from SwitchAction (line 296)
            case 14: {
                KeyValueStore keyValueStore = ((SavedStateRegistryHolder)transformer).registry;
                if(keyValueStore != null) {
                    // Without a registry every receiver gets the caller's booleanResult; with one,
                    // the registry decides.
                    return keyValueStore.isValid(receiver);
                }
                return booleanResult;
            }
            case 15: {
                ScrollableStateImpl scrollableState = (ScrollableStateImpl) transformer;
                float delta = (Float) receiver;

                MutableIntValue positionState = scrollableState.positionState;
                // The fraction left over from the last scroll is added back, so sub-pixel deltas
                // add up instead of being lost to rounding.
                float f = positionState.getIntValue() + delta + scrollableState.lastScrollDelta;
                float coercedValue = mw8.c(f, 0f, scrollableState.maxPositionState.getIntValue());
                // zeroCoeff is 1 when mw8.c returns f unchanged. Otherwise it takes intRes, and
                // the case then returns the consumed amount f2 only if intRes is 0; in every other
                // case it reports the full delta.
                int zeroCoeff = f == coercedValue ? 1 : intRes;
                float f2 = coercedValue - positionState.getIntValue();
                // Only whole pixels move the position, and the remainder is kept for the next
                // call. Say position is 10, delta 2.6, leftover 0.3 and mw8.c returns 12.9
                // unchanged: f2 is 2.9, the position becomes 13, the leftover becomes -0.1 and 2.6
                // is returned.
                int i_3 = Math.round(f2);
                float currentInt_2 = f2 - i_3;
                positionState.setIntValue(positionState.getIntValue() + i_3);
                scrollableState.lastScrollDelta = currentInt_2;
                return zeroCoeff == 0 ? f2 : delta;
            }
            case 16: {
                androidx.compose.foundation.gestures.i0 gestureLogic = (androidx.compose.foundation.gestures.i0)transformer;
                tf7 offset = (tf7)receiver;

                // The offset's packed long value goes through the gesture object together with two
                // of its own fields, and the result is wrapped in a new tf7 instead of changing
                // the one passed in.
                long out = gestureLogic.d(gestureLogic.k, offset.a, gestureLogic.j);
                return new tf7(out);
            }
// from SwitchAction (line 344)
            case 18: {
                BrushHolder brushHolder = (BrushHolder)transformer;
                // The holder's brush is applied to the receiver; the holder itself is left
                // unchanged.
                RuleSet.applyBrush(((bt9)receiver), brushHolder.brush);
                return ypb.a;
            }
// from SwitchAction (line 392)
            case 23: {
                BackgroundSpec backgroundSpec = (BackgroundSpec)transformer;
                receiver = (LayerScope)receiver;

                float f2 = backgroundSpec.shadowElevation;
                // The stored elevation is scaled by the screen density, so an elevation of 4 on a
                // density-2 screen becomes 8.
                float finalF = ((LayerScopeImpl)receiver).density.getDensity() * f2;
                LayerScopeImpl layerScope = (LayerScopeImpl)receiver;
                layerScope.setShadowElevation(finalF);
                layerScope.setShape(backgroundSpec.shape);
                layerScope.setClip(backgroundSpec.clip);
                layerScope.setAmbientShadowColor(backgroundSpec.ambientShadowColor);
                layerScope.setSpotShadowColor(backgroundSpec.spotShadowColor);
                return ypb.a;
            }
            case 24: {
                LayerProperties properties = (LayerProperties)transformer;
                receiver = (LayerScope)receiver;

                float scaleX = properties.scaleX;
                LayerScopeImpl layerScope = (LayerScopeImpl)receiver;
                layerScope.setScaleX(scaleX);
                layerScope.setScaleY(properties.scaleY);
                layerScope.setAlpha(properties.alpha);
                layerScope.setTranslationX(properties.translationX);
                layerScope.setTranslationY(properties.translationY);
                // Unlike case 23, the elevation is passed on exactly as stored, with no density
                // factor.
                layerScope.setShadowElevation(properties.shadowElevation);
                layerScope.setRotationX(properties.rotationX);
                layerScope.setRotationY(properties.rotationY);
                layerScope.setRotationZ(properties.rotationZ);
                float cameraDistance = properties.cameraDistance;
                // Fields without a setter mark their dirty bit by hand.
                if(layerScope.cameraDistance != cameraDistance) {
                    layerScope.dirtyFlags |= 0x800;
                    layerScope.cameraDistance = cameraDistance;
                }
                layerScope.setTransformOrigin(properties.transformOrigin);
                layerScope.setShape(properties.shape);
                layerScope.setClip(properties.clip);
                LayerEffect renderEffect = properties.renderEffect;
                if(!kotlin.jvm.internal.Intrinsics.areEqual(layerScope.renderEffect, renderEffect)) {
                    layerScope.dirtyFlags |= 0x20000;
                    layerScope.renderEffect = renderEffect;
                }

                layerScope.setAmbientShadowColor(properties.ambientShadowColor);
                layerScope.setSpotShadowColor(properties.spotShadowColor);
                int compositingStrategyValue = properties.compositingStrategy;
                int compositingStrategy = layerScope.compositingStrategy;
                StrategyCompanion strategy = CompositingStrategyValue.Companion;
                if(compositingStrategy != compositingStrategyValue) {
                    layerScope.dirtyFlags |= 0x8000;
                    layerScope.compositingStrategy = compositingStrategyValue;
                }
                int blendModeValue = properties.blendMode;
                int indexZ = layerScope.blendMode;
                EmptyUtility3 util = BlendModeValue.Companion;
                if(indexZ != blendModeValue) {
                    layerScope.dirtyFlags |= 0x80000;
                    layerScope.blendMode = blendModeValue;
                }

                ue0 colorFilter = properties.colorFilter;
                if(!kotlin.jvm.internal.Intrinsics.areEqual(layerScope.colorFilter, colorFilter)) {
                    layerScope.dirtyFlags |= 0x40000;
                    layerScope.colorFilter = colorFilter;
                }

                LayerOptions res = properties.layerOptions;
                if(!kotlin.jvm.internal.Intrinsics.areEqual(layerScope.layerOptions, res)) {
                    layerScope.dirtyFlags |= 0x100000;
                    layerScope.layerOptions = res;
                }

                return ypb.a;
            }
            case 25: {
                SubscriptionWatcher subscriber = (SubscriptionWatcher)transformer;
                SnapshotSubscription manager3 = subscriber.subscription;
                manager3.getClass();

                if(!kotlin.jvm.internal.Intrinsics.areEqual(subscriber.subscription, manager3)) {
                    StateChecks.reportIllegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                // The watched objects are held either as a single object or as a set, never both.
                // Watching a, then b, then c leaves a alone first, then the set {a, b} with the
                // single slot cleared, then {a, b, c}.
                ChainedEntry chain = subscriber.watchSet;
                Object snapshot = subscriber.soleWatchedObject;
                // The set is created only when a second object arrives, so a watcher of one object
                // needs no set.
                if(chain == null) {
                    if(snapshot == null) {
                        subscriber.soleWatchedObject = receiver;
                        return ypb.a;
                    }

                    chain = Defaults17.create();
                    chain.add(snapshot);
                    chain.add(receiver);
                    subscriber.watchSet = chain;
                    subscriber.soleWatchedObject = null;
                    return ypb.a;
                }

                // A single object left over next to a set breaks the either-or rule above and is
                // reported before the receiver is added.
                if(snapshot != null) {
                    StateChecks.reportIllegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                }

                chain.add(receiver);
                return ypb.a;
            }
            // Cases 26 to 28 and the default unbox the receiver to match the holder's type.
            case 26:
                ((DoubleValueHolder)transformer).setDoubleValue((Double)receiver);
                return ypb.a;
            case 27:
                ((FloatValueHolder)transformer).setFloatValue((Float)receiver);
                return ypb.a;
            case 28:
                ((IntValueHolder)transformer).setIntValue((Integer)receiver);
                return ypb.a;
            // Every kind not handled above ends up here, and its transformer must then be a
            // LongValueHolder or the cast throws a ClassCastException.
            default:
                ((LongValueHolder)transformer).setLongValue((Long)receiver);
                return ypb.a;
        }
    }
}
