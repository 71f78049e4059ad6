/*
 * A single zero-argument function that serves many unrelated default values, picked by the variant
 * byte fixed at construction. The values include serializer factories for order and payment
 * models, random identifiers, a test tag, a user id, a solid fill and a workaround object. Some
 * branches instead report a missing composition local. Callers depend on the exact variant number
 * they pass, and an unlisted variant yields null rather than failing.
 */
package unnamed;

import androidx.camera.core.internal.compat.quirk.BackportedFixQuirk;
import androidx.compose.ui.viewinterop.AndroidViewHolder;

import com.dorlelia.pos.AppVersionManagementDataService$Action;
import com.dorlelia.pos.AppVersionManagementDataService$AppVersionManagementResponse;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.AccompanyingData;
import com.dorlelia.pos.models.users.User;
import com.dorlelia.pos.salesv2.payments.AdyenPaymentMethods;
import com.dorlelia.pos.salesv2.payments.models.AdyenPaymentStatus;
import com.dorlelia.pos.salesv2.payments.models.AdyenPaymentStatusResult;

import java.util.UUID;

import kotlin.random.Random;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DefaultValueProvider2 implements Function0 {
    public final byte variant;

    public DefaultValueProvider2(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                return AccompanyingData.taxesSerializer();
            case 1:
                return AccompanyingData.promotionsSerializer();
            case 2:
                return AccompanyingData.loyaltyRedemptionsSerializer();
            case 3:
                return AccompanyingData.alpineIqRedemptionsSerializer();
            case 4:
                return AccompanyingData.springBigRedemptionsSerializer();
            case 5:
                return AccompanyingData.productsSerializer();
            case 6:
                // Gives a random int from 65536 to Integer.MAX_VALUE. nextInt(2147418112) returns
                // 0 to 2147418111, and adding 65536 makes the top 2147483647 with no overflow.
                // Reading RequestIds.counter does not affect the result.
                int counter = RequestIds.counter;
                return Random.Default_2.nextInt(2147418112) + 65536;
            case 7:
                return AdyenPaymentMethods.paymentMethodsSerializer();
            case 8:
                return AdyenPaymentStatus.childSerializer();
            case 9:
                return AdyenPaymentStatusResult.authorizationResultSerializer();
            case 10:
                // Cases 10 to 14 are defaults for composition locals that must be provided higher
                // up, so reaching one reports which local was missing. The throw null only ends
                // the branch if the reporting call returns.
                CompositionLocalErrors.noLocalProvidedFor("LocalConfiguration");
                throw null;
            case 11:
                CompositionLocalErrors.noLocalProvidedFor("LocalContext");
                throw null;
            case 12:
                CompositionLocalErrors.noLocalProvidedFor("LocalImageVectorCache");
                throw null;
            case 13:
                CompositionLocalErrors.noLocalProvidedFor("LocalResourceIdCache");
                throw null;
            case 14:
                CompositionLocalErrors.noLocalProvidedFor("LocalView");
                throw null;
            case 15:
                // Cases 15 and 17 create a new random UUID on every call, so repeated invocations
                // never share a value.
                return UUID.randomUUID();
            case 16:
                return "DEFAULT_TEST_TAG";
            case 17:
                return UUID.randomUUID();
            case 18:
                // Cases 18 to 20 only read AndroidViewHolder.C, which initialises that class if
                // needed, and return Unit, so they act as no-op callbacks.
                HolderCallback callback = AndroidViewHolder.C;
                return Unit.INSTANCE;
            case 19:
                callback = AndroidViewHolder.C;
                return Unit.INSTANCE;
            case 20:
                callback = AndroidViewHolder.C;
                return Unit.INSTANCE;
            case 21:
                return FallbackValue.INSTANCE;
            case 22:
                return FallbackObject.INSTANCE;
            case 23:
                return AppVersionManagementDataService$Action.optionsSerializer();
            case 24:
                return AppVersionManagementDataService$AppVersionManagementResponse.actionsSerializer();
            case 25:
                return AppVersionManagementDataService$AppVersionManagementResponse.featureFlagsSerializer();
            case 26:
                UserSession.getInstance().getClass();
                User user = AppContext.INSTANCE.getCurrentUser();
                // A null current user maps to -1. For example, user ID 42 gives UserIdValue(42),
                // and no user gives UserIdValue(-1).
                int userId = user != null ? user.ID : -1;
                return new UserIdValue(userId);
            case 27:
                return new SolidFill(DecimalConverter.fromArgb(1308617531));
            case 28:
                BackportedFixQuirk.a quirk = BackportedFixQuirk.b_4;
                return new QuirkWorkaround();
            default:
                // Any variant outside 0-28, such as 29 or a negative byte, returns null.
                return null;
        }
    }
}
