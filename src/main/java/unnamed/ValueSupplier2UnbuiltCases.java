// Unbuilt cases moved whole and unchanged out of ValueSupplier2. No line of the tree constructs ValueSupplier2 with these
// kinds (grep "new ValueSupplier2(": only the library copies ComposeUtils 13, NavigationDispatcherProvider 8, BackStackEntryState 24/25).
// Kinds 0-3, 14-18, 22 and 27-29 (the default) are the serialization plugin's lazy child-serializer suppliers of @Serializable classes
// (the plugin generates them for the Kotlin sources); the statics they call (LineItem.promotionsSerializer, LoopingResponseData.
// getCategoryAmountsSerializer, Order.getPaymentsSerializer, MicrosoftTimeZoneDto.rulesSerializer, ...) exist nowhere. Kind 19 calls
// MainActivity.provideLockScreenGateway, which exists nowhere. This file stays out of the build.
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import com.dorlelia.pos.activities.MainActivity;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService$EnabledLoyaltyProviders;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService$WalletResponse;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.LineItem;
import com.dorlelia.pos.dataservices.mobileOrders.serviceModels.Order;
import com.dorlelia.pos.models.customer.LoopingResponseData;
import com.dorlelia.pos.models.customer.LoopingResponseDataV2;
import com.dorlelia.pos.timeChecker.MicrosoftTimeZoneDto;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** The moved cases, as they stood in ValueSupplier2's switch. */
final class ValueSupplier2UnbuiltCases {
    static Object invoke(byte switching_field) {
        switch (switching_field) {
// from ValueSupplier2 (line 31)
            case 0:
                return LineItem.promotionsSerializer();
            case 1:
                return LineItem.loyaltyRedemptionsSerializer();
            case 2:
                return LineItem.alpineIqRedemptionsSerializer();
            case 3:
                return LineItem.springBigRedemptionsSerializer();
// from ValueSupplier2 (line 92)
            case 14:
                return LoopingResponseData.getCategoryAmountsSerializer();
            case 15:
                return LoopingResponseDataV2.getLimitsSerializer();
            case 16:
                return LoyaltyGatewayDataService$EnabledLoyaltyProviders.createChildSerializers();
            case 17:
                return LoyaltyGatewayDataService$WalletResponse.serializer();
            case 18:
                return LoyaltyGatewayDataService$WalletResponse.companion();
            case 19:
                return MainActivity.provideLockScreenGateway();
// from ValueSupplier2 (line 109)
            case 22:
                return MicrosoftTimeZoneDto.rulesSerializer();
// from ValueSupplier2 (line 125)
            case 27:
                return Order.getAllowedFulfillmentStatusesSerializer();
            case 28:
                return Order.getPaymentsSerializer();
            case 29:
                return Order.getLineItemsSerializer();
        }
        return null;
    }
}
