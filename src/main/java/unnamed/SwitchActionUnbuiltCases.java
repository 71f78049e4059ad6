// Unbuilt cases moved whole and unchanged out of SwitchAction. No line of the tree constructs SwitchAction with these
// kinds (grep "new SwitchAction(": RefundCommandFactory kind 6, SavedStateRegistryHolder 14, GraphicsLayerElement 24), and their
// bodies call classes that exist nowhere: 1 (QueueOwner), 3 (ValueConsumer), 5 (ResultDispatcher, ResultListener3), 10 and 12
// (OverrideStateOwner, OverrideState and its OverrideStatus), 11 (CustomerSource, CustomerSourceImpl), 17 (ChangeFilter, ChangeEvent),
// 21 (MenuSelectionState, StateHolder3.getMenuSelectionState). This file stays out of the build.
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

/** The moved cases, as they stood in SwitchAction's switch. */
final class SwitchActionUnbuiltCases {
    /**
     * Chooses a case by kind and casts transformer and receiver to the types that case expects, so
     * a wrong type throws ClassCastException. intRes and item act as result slots for cases 11 and
     * 12, and any kind not handled here falls through to null.
     */
    static Object invoke(byte kind, Object transformer, Object receiver, int intRes, Object item, boolean booleanResult, Object parent) {
        switch (kind) {
// from SwitchAction (kind 20, DefaultValueProvider2: nothing constructs either)
            case 20: {
                DefaultValueProvider2 defaultValueProvider = (DefaultValueProvider2)transformer;
                // Calling getClass() on receiver only forces a NullPointerException when it is
                // null, so a null receiver fails before the provider runs. The provider's result
                // is returned as is.
                receiver.getClass();
                return defaultValueProvider.invoke();
            }
// from SwitchAction (line 62)
            case 1: {
                QueueOwner queueOwner = (QueueOwner) transformer;
                item = receiver;

                // Appends the receiver at the tail of the owner's queue, so successive calls stay
                // in arrival order.
                queueOwner.queue.addLast(item);
                return ypb.a;
            }
// from SwitchAction (line 80)
            case 3:
                ((ValueConsumer)transformer).accept(receiver);
                return ypb.a;
// from SwitchAction (line 128)
            case 5:
                ((ResultDispatcher)transformer).dispatch(((ResultListener3)receiver));
                return ypb.a;
// from SwitchAction (line 228)
            case 10: {
                OverrideStateOwner jiInstance = (OverrideStateOwner)transformer;
                // The cast checks up front that receiver is an Address2, but receiver stays
                // declared as Object, so the post below has to cast it again.
                receiver = (Address2)receiver;

                int stable = SaveCartAsOrderFragment.stable;
                // This and the getClass() call on overrideState act as null checks: a null
                // receiver or a null overrideState throws before anything is posted.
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
                // Only a cart with a customer leads to a repository lookup; a cart without one
                // yields a MutableLiveData holding an empty list.
                if(cart != null) {
                    Uuid uuid = cart.customerId.uuid;
                    ICustomerRepository iCustomerRepository = ((CustomerSourceImpl)yuInstance).customerRepository;
                    // The Kotlin Uuid is split into its high and low 64 bits and rebuilt as a
                    // java.util.UUID, so the repository receives the same 128-bit value. The
                    // lookup result then goes with MappingFunction kind 28 to
                    // ComposeHelpers3.mapLiveData.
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
                // component1 must be an OverrideStatus and component2 a Boolean; unboxing a null
                // second value throws NullPointerException.
                OverrideState.OverrideStatus overrideStatusInstance = (OverrideState.OverrideStatus)pair.component1();
                boolean pairResult = (Boolean)pair.component2();
                // Denied yields 8 unless both the pair's flag and allowOverride are true, in which
                // case the incoming intRes is returned unchanged. For example, Denied with flag
                // true, allowOverride true and intRes 0 returns 0, while Denied with flag false
                // returns 8.
                if(kotlin.jvm.internal.Intrinsics.areEqual(overrideStatusInstance, OverrideState.OverrideStatus.Denied.INSTANCE)) {
                    if(!pairResult || !overrideState2.allowOverride) {
                        intRes = 8;
                    }
                    return intRes;
                }
                // Any status other than Denied or Allowed is passed to Unreachable.throwNoBranch,
                // and item is returned if that call comes back.
                if(!kotlin.jvm.internal.Intrinsics.areEqual(overrideStatusInstance, OverrideState.OverrideStatus.Allowed.INSTANCE)) {
                    Unreachable.throwNoBranch();
                    return item;
                }

                // Allowed always yields 8, whatever the pair's flag or allowOverride hold.
                intRes = 8;
                return intRes;
            }
// from SwitchAction (line 332)
            case 17: {
                ChangeFilter filter = (ChangeFilter)transformer;
                ChangeEvent event = (ChangeEvent)receiver;

                // The event is consumed only when the filter accepts its key; either way the case
                // returns the same value.
                if(filter.accepts(event.key)) {
                    event.consume();
                }

                return ypb.a;
            }
// from SwitchAction (line 360)
            case 21: {
                StateHolder3 stateHolder3 = (StateHolder3)transformer;
                // The receiver must be a non-null Integer, since unboxing it into i3 throws
                // NullPointerException on null.
                Integer itemInt = (Integer)receiver;

                int i3 = itemInt;
                StateHolder3.Companion key = StateHolder3.Companion;
                MenuSelectionState menuState = stateHolder3.getMenuSelectionState();
                // The position is written twice: boxed into savedState under
                // SELECTED_MENU_ITEM_POSITION and as the int selectedPosition. Both copies hold
                // the same number after this case.
                menuState.savedState.put("SELECTED_MENU_ITEM_POSITION", itemInt);
                menuState.selectedPosition = i3;

                return ypb.a;
            }
        }
        // Kinds without a case here, such as 0 or 2, return null.
        return null;
    }
}
