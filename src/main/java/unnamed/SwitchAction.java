/*
 * Uses its kind byte to run one of four behaviours against the captured object. These are checking
 * for a first element in an indexed source, comparing the receiver with captured order totals,
 * appending a metric value to a list, and toggling the notification setting. The first three
 * return a boxed Boolean and the settings case returns Unit. Any other kind throws
 * IllegalArgumentException naming that kind.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;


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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// One callback class shared by many call sites; kind selects the behaviour.
public final class SwitchAction implements Function1 {
    public final byte kind;
    public final Object transformer;

    public SwitchAction(Object eventEmitter, byte switchId) {
        super();
        this.kind = switchId;
        this.transformer = eventEmitter;
    }

    @Override
    public final Object invoke(Object receiver) {
        byte kind = this.kind;
        int intRes = 0;
        Object item = null;
        Object transformer = this.transformer;
        boolean booleanResult = true;
        switch(kind) {

            case 6: {
                IndexedSource paymentMethod = (IndexedSource) transformer;
                ((PaymentMethodIdFormatter)receiver).getClass();
                // Returns true when element 0 is non-null. Otherwise it returns intRes != 0, which
                // is false because intRes stays 0. The receiver is only cast here, which throws if
                // it is not a PaymentMethodIdFormatter.
                return ((IndexedSourceImpl) paymentMethod).get(0) != null ? true : intRes != 0;
            }
            case 13: {
                OrderTotals orderTotalsInstance = (OrderTotals) transformer;
                receiver = (AbstractUtility)receiver;

                receiver.getClass();
                // Returns true for every receiver that does not equal the captured totals.
                return !receiver.equals(orderTotalsInstance);
            }
            case 19: {
                MetricValueFunction metricValueFunction = (MetricValueFunction)transformer;
                ((List)receiver).add((Float)metricValueFunction.invoke());
                return Boolean.TRUE;
            }
            case 22: {
                SettingsContentNotification settingsContentNotification = (SettingsContentNotification)transformer;
                Boolean boolRes = (Boolean)receiver;

                boolean boolInt2 = boolRes;
                // Without notification permission, the requested value is stored as pending and
                // shown in the state before POST_NOTIFICATIONS is requested, and the setting
                // itself is not applied here. When permission is already granted, the setting is
                // applied at once.
                if(!AppContext.current.hasNotificationPermission()) {
                    settingsContentNotification.pendingEnabled = boolRes;
                    settingsContentNotification.notificationEnabledState.setValue(boolRes);

                    settingsContentNotification.requestPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                else {
                    settingsContentNotification.applyNotificationSetting(boolInt2);
                }
                return Unit.INSTANCE;
            }
            default:
                // The other kinds stand in SwitchActionUnbuiltCases and SwitchActionLibraryCases.
                throw new IllegalArgumentException("SwitchAction kind " + kind);
        }
    }
}
