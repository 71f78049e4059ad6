// Cases moved whole and unchanged out of OpcodeFunction: no line in the tree builds a OpcodeFunction of kinds 6, 7, 8, 9, 10, 11, 15, 17, 18, 19, 20, 21, 22, 24
// (grep -rn 'OpcodeFunction(' src/main/java: kinds 16, 23 and 25, and CustomerIDVerificationViewModel's IntakeCartMapping 0 to 5), and their bodies name classes or members that exist nowhere (DisplayItem, PlaceholderItem, ChoiceOwner, ToggleFlags, Database, DescriptorBuilder, IntDescriptor, StatusCodes, isSerializableValue, MimeTypeLists, FailureMessage, the compiled CustomersRepository$getCustomerById$1; kinds 19 and 20 throw checked exceptions from invoke, which Java does not compile).
// Those kinds now fall to the switch's default. This file stays out of the build.
package unnamed;

import android.util.Log;
import androidx.datastore.core.CorruptionException;
import com.dorlelia.pos.exceptions.POSDoNotLogException;
import com.dorlelia.pos.exceptions.POSNetworkException;
import com.dorlelia.pos.exceptions.POSTimeoutException;
import com.dorlelia.pos.fragments.content.CustomerProfileSummaryList;
import com.dorlelia.pos.salesv2.payments.models.datacap.DatacapPaymentStatus;
import com.dorlelia.pos.utilities.crm.CustomersRepository$getCustomerById$1;
import com.dorlelia.pos.utilities.networking.RequestFailure;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

final class OpcodeFunctionUnbuiltCases {
    /**
     * Private, so the class is only a holder for the static invoke.
     */
    private OpcodeFunctionUnbuiltCases() {
    }

    /**
     * Picks one body by kind and casts obj to the type that body reads, so an obj of another type
     * fails with ClassCastException; any kind without a case returns null.
     */
    static Object invoke(int kind, Object obj) {
        switch (kind) {
            case 6:
                // Yields TRUE only for a PlaceholderItem; a null obj passes the cast and gives
                // FALSE.
                return Boolean.valueOf(((DisplayItem) obj) instanceof PlaceholderItem);
            case 7: {
                RequestFailure failure = (RequestFailure) obj;
                String text;
                // A NetworkTimeout's own message is used when it has one; when that message is
                // null, and for every other failure kind, the failure's toString becomes the text.
                if (failure instanceof NetworkTimeout) {
                    text = ((NetworkTimeout) failure).message;
                    if (text == null) {
                        text = failure.toString();
                    }
                } else {
                    text = failure.toString();
                }
                return new FailureMessage(text);
            }
            case 8:
                return CustomerProfileSummaryList.getInvoiceId((ChoiceOwner) obj);
            case 9: {
                ToggleFlags flags = (ToggleFlags) obj;
                flags.visible = true;
                return Unit.INSTANCE;
            }
            case 10: {
                Database insertQuery = (Database) obj;
                // Keeps the 200 most recently updated customers and deletes the rest; the
                // subquery's LIMIT is the single placeholder, filled at index 1 below, so with 250
                // rows the 50 with the oldest lastUpdatedTimeStamp are removed.
                Cursor2 statement = insertQuery.openChannel("DELETE FROM customers WHERE customerId NOT IN (SELECT customerId from customers ORDER BY lastUpdatedTimeStamp DESC LIMIT ?)");
                try {
                    statement.bindLong(1, 200L);
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 11:
                return CustomersRepository$getCustomerById$1.toCustomer((CustomerRecord) obj);
            case 15: {
                DescriptorBuilder builder = (DescriptorBuilder) obj;
                // Declares one element named days with the int descriptor and an empty annotation
                // list.
                builder.element("days", IntDescriptor.DESCRIPTOR, EmptyList.INSTANCE);
                return Unit.INSTANCE;
            }
            case 17: {
                ToggleFlags flags = (ToggleFlags) obj;
                flags.visible = true;
                // Unlike kind 9, which only sets visible, this also clears enabled.
                flags.enabled = false;
                return Unit.INSTANCE;
            }
            case 18: {
                RequestFailure failure = (RequestFailure) obj;
                if (failure instanceof NetworkTimeout) {
                    // Only a timeout whose status equals the unprocessable-entity code becomes
                    // Success with no value; a timeout with any other status, a deserialization
                    // failure, a network failure and a timeout failure each become a Failure
                    // wrapping the failure itself.
                    if (Intrinsics.areEqual(((NetworkTimeout) failure).status, StatusCodes.getUnprocessableEntity())) {
                        result = new Success(null);
                    } else {
                        result = new Failure(failure);
                    }
                } else if (failure instanceof DeserializationFailure) {
                    result = new Failure(failure);
                } else if (failure.equals(RequestFailure.NetworkFailure.INSTANCE)) {
                    result = new Failure(failure);
                } else if (failure.equals(RequestFailure.TimeoutFailure.INSTANCE)) {
                    result = new Failure(failure);
                } else {
                    // Reached only by a failure outside the four kinds tested above.
                    Unreachable.noWhenBranch();
                }
                return result;
            }
            case 19: {
                RequestFailure failure = (RequestFailure) obj;
                // A deserialization failure or a NetworkTimeout throws POSDoNotLogException with
                // this operation's message, a TimeoutFailure throws POSTimeoutException, and a
                // NetworkFailure yields Unit; kind 20 follows the same pattern for printers.
                if (failure instanceof DeserializationFailure) {
                    throw new POSDoNotLogException("Deleting Image Asset Failed");
                } else if (failure.equals(RequestFailure.NetworkFailure.INSTANCE)) {
                    new POSNetworkException();
                    result = Unit.INSTANCE;
                } else if (failure instanceof NetworkTimeout) {
                    throw new POSDoNotLogException("Deleting Image Asset Failed");
                } else if (failure.equals(RequestFailure.TimeoutFailure.INSTANCE)) {
                    throw new POSTimeoutException();
                } else {
                    Unreachable.noWhenBranch();
                }
                return result;
            }
            case 20: {
                RequestFailure failure = (RequestFailure) obj;
                if (failure instanceof DeserializationFailure) {
                    throw new POSDoNotLogException("Deleting Printer Failed");
                } else if (failure.equals(RequestFailure.NetworkFailure.INSTANCE)) {
                    new POSNetworkException();
                    result = Unit.INSTANCE;
                } else if (failure instanceof NetworkTimeout) {
                    throw new POSDoNotLogException("Deleting Printer Failed");
                } else if (failure.equals(RequestFailure.TimeoutFailure.INSTANCE)) {
                    throw new POSTimeoutException();
                } else {
                    Unreachable.noWhenBranch();
                }
                return result;
            }
            case 21: {
                Database insertQuery = (Database) obj;
                // Clears the whole table; nothing is bound, so only step and close follow.
                Cursor2 statement = insertQuery.openChannel("DELETE FROM dispensarylabeldata");
                try {
                    statement.step();
                } finally {
                    statement.close();
                }
                return Unit.INSTANCE;
            }
            case 22:
                return CheckoutSupportUtils.isSerializableValue(obj);
            case 24: {
                ScopedEntryBuilder putEntries = (ScopedEntryBuilder) obj;
                // Three literal video MIME types followed by four from MimeTypeLists, seven
                // entries in all, are added together with the list held by supportedTypes.
                ArrayList types = ArrayConverter.toArrayList(new String[]{"video/avc", "video/mp4v-es", "video/3gpp", MimeTypeLists.firstAdditionalType, MimeTypeLists.secondAdditionalType, MimeTypeLists.thirdAdditionalType, MimeTypeLists.fourthAdditionalType});
                putEntries.addEntries(types, (List) MimeTypeLists.supportedTypes.getValue());
                return Unit.INSTANCE;
            }
            // Every kind not matched above returns null.
            default:
                return null;
        }
    }
}
