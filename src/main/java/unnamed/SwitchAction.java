package unnamed;

import androidx.lifecycle.MutableLiveData;

import androidx.camera.camera2.pipe.compat.PruningCamera2DeviceManager;
import androidx.compose.runtime.Recomposer$State;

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

// One callback class shared by many call sites; kind selects the behaviour.
public final class SwitchAction implements g74 {
    /**
     * Picks the case run by invoke; any value outside 0 to 28 runs the default case, which treats
     * transformer as a LongValueHolder.
     */
    public final byte kind;
    public final Object transformer;

    /**
     * transformer must have the type that the chosen case casts it to, or invoke throws
     * ClassCastException.
     */
    public SwitchAction(Object eventEmitter, byte switchId) {
        super();
        this.kind = switchId;
        this.transformer = eventEmitter;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Cases with no result return ypb.a; the others return a value computed from transformer
        // and receiver.
        byte kind = this.kind;
        int intRes = 0;
        Object item = null;
        Object transformer = this.transformer;
        boolean booleanResult = true;
        i01 parent = null;
        switch(kind) {
            case 0: {
                PruningCamera2DeviceManager manager = (PruningCamera2DeviceManager) transformer;
                androidx.camera.camera2.pipe.compat.a item2 = (androidx.camera.camera2.pipe.compat.a) receiver;

                // getClass() here and in later cases only forces a NullPointerException when the
                // receiver is null.
                item2.getClass();

                manager.e.b(new RequestClose(item2));
                return ypb.a;
            }
            case 1: {
                QueueOwner queueOwner = (QueueOwner) transformer;
                item = receiver;

                // Appends at the tail, so items keep arrival order.
                queueOwner.queue.addLast(item);
                return ypb.a;
            }
            case 2: {
                // Sets translationY to offset minus the height; offset 100 and height 40 give 60.
                OffsetNode offsetNode = (OffsetNode) transformer;
                receiver = (LayerScope) receiver;

                // The low 32 bits of the packed size hold the height.
                float f = offsetNode.offset.getFloatValue() - Float.intBitsToFloat((int)(((LayerScopeImpl)receiver).size & 0xFFFFFFFFL));
                ((LayerScopeImpl)receiver).setTranslationY(f);
                return ypb.a;
            }
            case 3:
                ((ValueConsumer)transformer).accept(receiver);
                return ypb.a;
            case 4: {
                // Runs when the effect job ends. Under lock c, a live parent job moves the state
                // to ShuttingDown; with no parent job, the cause is stored in e_2 and the state
                // goes straight to ShutDown.
                androidx.compose.runtime.h recomposerInstance = (androidx.compose.runtime.h) transformer;
                Throwable cause = (Throwable) receiver;

                CancellationException ce = CoroutineRunner.newCancellationException("Recomposer effect job completed", cause);
                Object obj = recomposerInstance.c;
                synchronized (obj) {
                    CoroutineJob parentJob = recomposerInstance.d;
                    if (parentJob != null) {
                        recomposerInstance.v.l(Recomposer$State.ShuttingDown);
                        // When s is false the parent job is cancelled; otherwise the continuation
                        // in r is taken so it can be resumed.
                        if (!recomposerInstance.s) {
                            parentJob.cancel(ce);
                            item = parent;
                        } else {
                            parent = recomposerInstance.r;
                            if (parent == null) parent = null;
                        }

                        // r is cleared in both branches, so a later pass does not find and resume
                        // the same continuation again.
                        recomposerInstance.r = null;
                        parentJob.invokeOnCompletion(new SwitchLambda2(recomposerInstance, cause, (byte)9));
                        item = parent;

                    } else {
                        recomposerInstance.e_2 = ce;
                        recomposerInstance.v.l(Recomposer$State.ShutDown);
                        ypb unit = ypb.a;
                    }
                }

                // The taken continuation is resumed only after the lock is released, so its code
                // does not run while c is held.
                if (item != null) {
                    Result.Companion companion = Result.Companion;
                    parent.resumeWith(ypb.a);
                }

                return ypb.a;
            }
            case 5:
                ((ResultDispatcher)transformer).dispatch(((ResultListener3)receiver));
                return ypb.a;

            case 6: {
                IndexedSource paymentMethod = (IndexedSource) transformer;
                ((PaymentMethodIdFormatter)receiver).getClass();
                // True only when element 0 is non-null; intRes is still 0 here, so otherwise
                // false.
                return ((IndexedSourceImpl) paymentMethod).get(0) != null ? true : intRes != 0;
            }
            case 7: {
                Transformer eventEmitterInstance = (Transformer)transformer;
                receiver = (w37)receiver;

                // receiver must be a PolicyState; any other w37 fails the requirement. A null
                // value is not transformed, and null goes to k.f with the policy.
                if(!(receiver instanceof PolicyState)) {
                    Unreachable.fail("Failed requirement.");
                } else {
                    PolicyState pojoInstance = (PolicyState)receiver;
                    if(pojoInstance.getValue() != null) {
                        Object obj = pojoInstance.getValue();
                        obj.getClass();
                        item = eventEmitterInstance.transform(obj);
                    }
                    MutationPolicy policy = pojoInstance.getPolicy();
                    policy.getClass();
                    item = (androidx.compose.runtime.k.f(item, policy));
                }
                return item;
            }
            case 8: {
                androidx.room.g androidxRoomGInstance = (androidx.room.g)transformer;
                SqlDatabase db = (SqlDatabase)receiver;

                db.getClass();

                // Stores the database in h, replacing any earlier one.
                androidxRoomGInstance.h = db;
                return ypb.a;
            }
            case 9: {
                CursorRow cursorRowInstance = (CursorRow)transformer;
                Cursor2 statement = (Cursor2)receiver;

                statement.getClass();

                // Binds parameters 1 to size by type code: 1 null, 2 long, 3 double, 4 string, 5
                // blob; any other code binds nothing. Index 0 is never read, so each array needs
                // size + 1 slots, and size 0 binds nothing. A null string or blob fails the call.
                int maxIndex = cursorRowInstance.size;
                if(1 <= maxIndex) {
                    int i_2 = 1;
                    while(true) {
                        int type = cursorRowInstance.types[i_2];
                        if(type != 1) {
                            if(type != 2) {
                                if(type != 3) {
                                    if(type != 4) {
                                        if(type == 5) {
                                            byte[] value = cursorRowInstance.bytesValues[i_2];
                                            if(value == null) {
                                                Unreachable.fail("Required value was null.");
                                                return item;
                                            }

                                            statement.bindBlob(i_2, value);
                                        }
                                    }
                                    else {
                                        String value = cursorRowInstance.stringValues[i_2];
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
            case 10: {
                OverrideStateOwner jiInstance = (OverrideStateOwner)transformer;
                receiver = (Address2)receiver;

                int stable = SaveCartAsOrderFragment.stable;
                receiver.getClass();

                OverrideState overrideState = jiInstance.overrideState;
                overrideState.getClass();

                overrideState.statusEvents.post((Address2)receiver);
                return ypb.a;
            }
            case 11: {
                CustomerSource yuInstance = (CustomerSource)transformer;
                Cart cartValue = (Cart)receiver;

                cartValue.getClass();
                CustomerAccount4 cart = cartValue.customer;
                // Without a customer the result is a fixed empty list; otherwise it is the
                // repository lookup mapped by MappingFunction 28.
                if(cart != null) {
                    // The kotlin Uuid is rebuilt as a java.util.UUID from its two 64-bit halves,
                    // keeping the same value.
                    Uuid uuid = cart.customerId.uuid;
                    ICustomerRepository iCustomerRepository = ((CustomerSourceImpl)yuInstance).customerRepository;
                    long id = uuid.getMostSignificantBits();
                    long id2 = uuid.getLeastSignificantBits();

                    item = ComposeHelpers3.mapLiveData(iCustomerRepository.getCustomerById(new UUID(id, id2), false),
                            new MappingFunction((byte)28));
                }
                else {
                    item = new MutableLiveData(EmptyList.INSTANCE);
                }
                return item;
            }
            case 12: {
                OverrideState overrideState2 = (OverrideState)transformer;
                Pair pair = (Pair)receiver;

                pair.getClass();
                OverrideState.OverrideStatus overrideStatusInstance = (OverrideState.OverrideStatus)pair.component1();
                boolean pairResult = (Boolean)pair.component2();
                // Returns 0 or 8. Denied gives 0 only when the pair's flag and allowOverride are
                // both true; Allowed always gives 8; any other status has no branch.
                if(kotlin.jvm.internal.Intrinsics.areEqual(overrideStatusInstance, OverrideState.OverrideStatus.Denied.INSTANCE)) {
                    if(!pairResult || !overrideState2.allowOverride) {
                        intRes = 8;
                    }
                    return intRes;
                }
                if(!kotlin.jvm.internal.Intrinsics.areEqual(overrideStatusInstance, OverrideState.OverrideStatus.Allowed.INSTANCE)) {
                    Unreachable.throwNoBranch();
                    return item;
                }

                intRes = 8;
                return intRes;
            }
            case 13: {
                OrderTotals orderTotalsInstance = (OrderTotals) transformer;
                receiver = (AbstractUtility)receiver;

                receiver.getClass();
                // True when the receiver differs from the order totals.
                return !receiver.equals(orderTotalsInstance);
            }
            case 14: {
                KeyValueStore keyValueStore = ((SavedStateRegistryHolder)transformer).registry;
                // With no registry every value counts as valid.
                if(keyValueStore != null) {
                    return keyValueStore.isValid(receiver);
                }
                return booleanResult;
            }
            case 15: {
                ScrollableStateImpl scrollableState = (ScrollableStateImpl) transformer;
                // Adds delta and the carried fraction to the position. Only the rounded whole part
                // is stored, and the rest carries into lastScrollDelta. Example: position 10,
                // delta 2.7 and carry 0.1 give f = 12.8; if coercedValue equals f, f2 = 2.8 rounds
                // to 3, the position becomes 13 and the carry -0.2.
                float delta = (Float) receiver;

                MutableIntValue positionState = scrollableState.positionState;
                float f = positionState.getIntValue() + delta + scrollableState.lastScrollDelta;
                float coercedValue = mw8.c(f, 0f, scrollableState.maxPositionState.getIntValue());
                int zeroCoeff = f == coercedValue ? 1 : intRes;
                float f2 = coercedValue - positionState.getIntValue();
                int i_3 = Math.round(f2);
                float currentInt_2 = f2 - i_3;
                positionState.setIntValue(positionState.getIntValue() + i_3);
                scrollableState.lastScrollDelta = currentInt_2;
                // Returns the full delta when coercedValue equals f; otherwise only f2, the
                // distance actually applied.
                return zeroCoeff == 0 ? f2 : delta;
            }
            case 16: {
                androidx.compose.foundation.gestures.i0 gestureLogic = (androidx.compose.foundation.gestures.i0)transformer;
                tf7 offset = (tf7)receiver;

                long out = gestureLogic.d(gestureLogic.k, offset.a, gestureLogic.j);
                return new tf7(out);
            }
            case 17: {
                ChangeFilter filter = (ChangeFilter)transformer;
                ChangeEvent event = (ChangeEvent)receiver;

                // The event is consumed only when the filter accepts its key; otherwise it is left
                // untouched.
                if(filter.accepts(event.key)) {
                    event.consume();
                }

                return ypb.a;
            }
            case 18: {
                BrushHolder brushHolder = (BrushHolder)transformer;
                RuleSet.applyBrush(((bt9)receiver), brushHolder.brush);
                return ypb.a;
            }
            case 19: {
                MetricValueFunction metricValueFunction = (MetricValueFunction)transformer;
                ((List)receiver).add((Float)metricValueFunction.invoke());
                return Boolean.TRUE;
            }
            case 20: {
                DefaultValueProvider2 defaultValueProvider = (DefaultValueProvider2)transformer;
                // The receiver is only null-checked; the result depends on the provider alone.
                receiver.getClass();
                return defaultValueProvider.invoke();
            }
            case 21: {
                StateHolder3 stateHolder3 = (StateHolder3)transformer;
                Integer itemInt = (Integer)receiver;

                int i3 = itemInt;
                StateHolder3.Companion key = StateHolder3.Companion;
                MenuSelectionState menuState = stateHolder3.getMenuSelectionState();
                // Saves the position in savedState as well as in the live selection.
                menuState.savedState.put(itemInt, "SELECTED_MENU_ITEM_POSITION");
                menuState.selectedPosition = i3;

                return ypb.a;
            }
            case 22: {
                SettingsContentNotification settingsContentNotification = (SettingsContentNotification)transformer;
                Boolean boolRes = (Boolean)receiver;

                boolean boolInt2 = boolRes;
                // Without permission, the requested value is shown and held in pendingEnabled
                // while the permission is requested; the setting is applied directly only when
                // permission is already granted.
                if(!AppContext.current.hasNotificationPermission()) {
                    settingsContentNotification.pendingEnabled = boolRes;
                    settingsContentNotification.notificationEnabledState.setValue(boolRes);

                    settingsContentNotification.requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                else {
                    settingsContentNotification.applyNotificationSetting(boolInt2);
                }
                return ypb.a;
            }
            case 23: {
                BackgroundSpec backgroundSpec = (BackgroundSpec)transformer;
                receiver = (LayerScope)receiver;

                float f2 = backgroundSpec.shadowElevation;
                // Elevation is multiplied by density; 4 at density 2.0 gives 8.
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

                // Each hand-set field uses its own dirtyFlags bit and sets it only when the value
                // differs, so equal values leave the flags unchanged.
                float scaleX = properties.scaleX;
                LayerScopeImpl layerScope = (LayerScopeImpl)receiver;
                layerScope.setScaleX(scaleX);
                layerScope.setScaleY(properties.scaleY);
                layerScope.setAlpha(properties.alpha);
                layerScope.setTranslationX(properties.translationX);
                layerScope.setTranslationY(properties.translationY);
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

                // The first object is kept alone in soleWatchedObject; the second moves both into
                // a new watch set and clears the field; later ones go into the set.
                // soleWatchedObject must stay null while watchSet is set.
                ChainedEntry chain = subscriber.watchSet;
                Object snapshot = subscriber.soleWatchedObject;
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

                if(snapshot != null) {
                    StateChecks.reportIllegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                }

                chain.add(receiver);
                return ypb.a;
            }
            case 26:
                ((DoubleValueHolder)transformer).setDoubleValue((Double)receiver);
                return ypb.a;
            case 27:
                ((FloatValueHolder)transformer).setFloatValue((Float)receiver);
                return ypb.a;
            case 28:
                ((IntValueHolder)transformer).setIntValue((Integer)receiver);
                return ypb.a;
            default:
                ((LongValueHolder)transformer).setLongValue((Long)receiver);
                return ypb.a;
        }
    }
}
