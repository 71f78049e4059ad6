/*
 * Function0 whose result is chosen by the kind byte fixed at construction. Kind 19 returns
 * Boolean.TRUE, and 23 and 24 each return a new MutableLiveData. Kind 25 returns a string constant
 * after touching EditPrinterFragment.Companion. Kind 28 builds a PushHandlingContext from the
 * company id, location id and two device-setting flags, and every other kind throws
 * NoWhenBranchMatchedException.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.dorlelia.pos.POSApplication;
import com.dorlelia.pos.firebase.messaging.FirebaseMessagingService;
import com.dorlelia.pos.models.entitymanager.EntityManagerCompany;
import com.dorlelia.pos.models.entitymanager.EntityManagerLocation;
import com.dorlelia.pos.models.productlibrary.DetailedProductByIdListRequestResource;
import com.dorlelia.pos.models.productlibrary.DetailedProductDataResource;
import com.dorlelia.pos.models.productlibrary.DetailedProductResource;
import com.dorlelia.pos.salesv2.payments.models.datacap.DatacapRefundResponse;
import com.dorlelia.pos.utilities.settings.company.CompanySettings;
import com.dorlelia.pos.utilities.settings.device.DeviceSettings;
import com.dorlelia.pos.utilities.settings.user.UserSettings;
import com.dorlelia.pos.fragments.settings.EditPrinterFragment;



import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class IndexedProvider implements Function0 {
    /**
     * Picks the branch of invoke; only 19, 23, 24, 25 and 28 are handled.
     */
    public final byte kind;

    public IndexedProvider(byte b) {
        kind = b;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 19:
                return Boolean.TRUE;
            case 23:
                return new MutableLiveData();
            case 24:
                return new MutableLiveData();
            case 25:
                // Reading the Companion field initializes its owning class; the getClass result is
                // discarded.
                EditPrinterFragment.Companion.getClass();
                return "";
            case 28: {
                FirebaseMessagingService.Companion.getClass();
                CompanySettings companyHolder = AppContext.companyHolder;
                Integer valueOf3 = null;
                EntityManagerCompany company;
                Integer valueOf2;
                // The company id stays null when there is no company holder or it holds no
                // company.
                if (companyHolder != null && (company = companyHolder.getCompany()) != null) {
                    valueOf2 = company.Id;
                } else {
                    valueOf2 = null;
                }
                // The location id likewise stays null when user settings or their location are
                // missing.
                UserSettings userSettings = AppContext.getUserSettings();
                if (userSettings != null) {
                    EntityManagerLocation location = userSettings.getLocation();
                    if (location != null) {
                        valueOf3 = location.Id;
                    }
                }
                // deviceSettings is read without a null check, so kind 28 needs
                // AppContext.deviceSettings set before invoke.
                DeviceSettings deviceSettings = AppContext.deviceSettings;
                boolean z = deviceSettings.isAutoRefreshOrderListEnabled();
                boolean info = deviceSettings.hasNotificationPermission();
                return new PushHandlingContext(valueOf2, valueOf3, z, info);
            }
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
    }
}
