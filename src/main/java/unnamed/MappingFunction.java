/*
 * A single function object that dispatches on a fixed byte variant to one of several unrelated
 * conversions. Variant 0 folds a pair of booleans into one flag, and variant 2 resets a console
 * and starts a customer search. Variant 22 turns a payment integration name into a wrapped
 * integration type, and variant 28 turns a customer resource into a list of domain addresses. Any
 * other variant maps a cart's purchase limit calculation through RefundRoutes. Each branch casts
 * its input to the type it expects, so input of the wrong type for the variant throws
 * ClassCastException.
 */
package unnamed;

import com.dorlelia.pos.components.ConsoleNavController;
import com.dorlelia.pos.constants.enums.ResourceStatus;
import com.dorlelia.pos.fragments.consoles.CustomersConsoleFragment;
import com.dorlelia.pos.fragments.consoles.POSConsoleBase;
import com.dorlelia.pos.fragments.consoles.refunds.RefundFailure;
import com.dorlelia.pos.models.Resource;
import com.dorlelia.pos.models.customer.Address;
import com.dorlelia.pos.models.customer.Customer;
import com.dorlelia.pos.models.customer.CustomerAddressData;
import com.dorlelia.pos.models.customer.CustomerKt;
import com.dorlelia.pos.salesv2.payments.CashlessATMPaymentTerminal;
import com.dorlelia.pos.salesv2.payments.CovaPayAdyenDataService;
import com.dorlelia.pos.salesv2.payments.CovaPayBreeoDataService;
import com.dorlelia.pos.salesv2.payments.CovaPayCashlessATMDataService;
import com.dorlelia.pos.salesv2.payments.CovaPayDatacapDataService;
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationDataService;
import com.dorlelia.pos.salesv2.payments.CovaPayIntegrationType;
import com.dorlelia.pos.salesv2.payments.PaymentTerminal;
import com.dorlelia.pos.salesv2.payments.models.datacap.DatacapRefundLookupResponse;
import com.dorlelia.pos.utilities.networking.RequestFailure;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import net.elrozo.domain.covaresult.CovaResult.Success;

public final class MappingFunction implements ObjectFunction {

    // Selects which mapping invoke() performs.
    public final byte variant;

    /**
     * Always selects variant 22, the integration-name mapping; the service argument is not stored
     * or used.
     */
    public MappingFunction(CovaPayIntegrationDataService covaPayIntegrationDataService) {
        this.variant = (byte) 22;
    }

    /**
     * Variants other than 0, 2, 22 and 28 reach the default cart branch.
     */
    public MappingFunction(byte variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Constant false, returned by variant 0 whenever the second boolean is set.
        boolean fallback = false;
        switch (this.variant) {
            case 0:
                Pair pair = (Pair) obj;
                // getClass() serves as a null check: null input throws NullPointerException here.
                pair.getClass();
                boolean booleanValue = ((Boolean) pair.component1()).booleanValue();
                boolean booleanValue2 = ((Boolean) pair.component2()).booleanValue();
                // The result is first && !second. For example, (true, false) gives true, while
                // (true, true) and (false, false) give false.
                return Boolean.valueOf(!booleanValue2 ? booleanValue : fallback);
            case 2:
                POSConsoleBase pOSConsoleBase = (POSConsoleBase) obj;
                pOSConsoleBase.getClass();
                // The back stack is cleared before the cast, so a console that is not a
                // CustomersConsoleFragment is still cleared and then throws ClassCastException.
                pOSConsoleBase.clearConsoleBackStack();
                ((CustomersConsoleFragment) pOSConsoleBase).startCustomerSearch();
                return Unit.INSTANCE;
            case 22:
                CovaPayIntegrationDataService.Result result = (CovaPayIntegrationDataService.Result) obj;
                result.getClass();
                String integration = result.getIntegration();
                // Matching is exact and case-sensitive. For example, "datacap" or any unlisted
                // name yields a Success wrapping Unknown rather than a failure.
                return new Success(integration.equals("Datacap") ? CovaPayIntegrationType.Datacap : integration.equals("TFI") ? CovaPayIntegrationType.TFI : integration.equals("Adyen") ? CovaPayIntegrationType.Adyen : integration.equals("Breeo") ? CovaPayIntegrationType.Breeo : CovaPayIntegrationType.Unknown);
            case 28:
                Resource resource = (Resource) obj;
                resource.getClass();
                ResourceStatus status = resource.getStatus();
                Iterable addresses;
                switch (status) {
                    // Success and Loading both use the customer's addresses when present. A null
                    // customer, null address data or null list each fall back to an empty list.
                    case Success:
                    case Loading: {
                        Customer value = (Customer) resource.getValue();
                        if (value != null) {
                            CustomerAddressData addressData = value.getAddressData();
                            if (addressData != null) {
                                addresses = addressData.getAddresses();
                                if (addresses != null) {
                                    // Leaves the switch with addresses holding the customer's
                                    // non-null list.
                                    break;
                                }
                            }
                        }
                        addresses = EmptyList.INSTANCE;
                        break;
                    }
                    // A failed resource always maps to an empty list.
                    case Fail:
                        addresses = EmptyList.INSTANCE;
                        break;
                    default:
                        // Any status other than Success, Loading and Fail is treated as
                        // impossible.
                        Unreachable.noWhenBranchMatched();
                        return null;
                }
                // Presizes the result to the address count when it is known, otherwise to 10.
                ArrayList arrayList5 = new ArrayList(CollectionsKt.collectionSizeOrDefault(addresses, 10));
                Iterator it4 = addresses.iterator();
                while (it4.hasNext()) {
                    arrayList5.add(CustomerKt.mapToDomain((Address) it4.next()));
                }
                return arrayList5;
            default:
                return RefundRoutes.map(((Cart) obj).purchaseLimitCalculation);
        }
    }
}
