// Unbuilt cases moved whole and unchanged out of SwitchingFunction, with their handlers. No line of the tree
// constructs SwitchingFunction with these opcodes (grep "new SwitchingFunction(": OrderDetailsKt 15, PrintLabelForProductListDialog 21,
// and the library copies CameraXInitializer 5 and SwitchTask 13, ValueSupplier2 29), and their bodies call classes that exist nowhere:
// 6 (the loyalty sign-up failure mapping: LoyaltySignUpError, DataSerializer, HttpStatusCode, LoyaltyGatewayDataService$SignUpErrorResponse),
// 11 (NetworkBoundResult.postLoadingResult$lambda$40$savingLoadedData, a compiled lambda name), 16 (OrderListItem). This file stays out of the build.
// Also moved (DECISIONS 2: compiled lambdas whose bodies stand in their classes, or callees that exist nowhere): 8 (ItemLookup.lookup
// exists nowhere), 9 (MenuDrawer.onScanButtonClick: MenuDrawer.kt sets its own click lambda), 22 (PrinterDialogViewModel maps the print
// result to its UI state itself), 23 (PrinterGateway.asSessionPrintType picks the generator), 25 (ProductDetailsContent dismisses
// itself), 26 (ProductsDAO_Impl.kt reads productCacheMetaData itself).
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.compose.ui.input.pointer.PointerInteropFilter;
import androidx.compose.ui.node.LayoutNode;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService;
import com.dorlelia.pos.dataservices.LoyaltyGatewayDataService$SignUpErrorResponse;
import com.dorlelia.pos.fragments.MenuDrawer;
import com.dorlelia.pos.fragments.content.PrintLabelForProductListDialog;
import com.dorlelia.pos.fragments.content.ProductDetailsContent;
import com.dorlelia.pos.models.NetworkBoundResult;
import com.dorlelia.pos.persistence.room.caching.products.ProductsDaoImpl;
import com.dorlelia.pos.utilities.labels.LabelGenerator;
import com.dorlelia.pos.utilities.networking.RequestFailure;
import com.dorlelia.pos.utilities.printing.PrintRequest;
import com.dorlelia.pos.utilities.printing.PrintRequestType;
import com.dorlelia.pos.utilities.printing.PrinterDialogUIState;
import com.dorlelia.pos.utilities.printing.PrinterDialogViewModel;
import com.dorlelia.pos.utilities.printing.PrinterFlowErrorType;
import com.dorlelia.pos.utilities.printing.PrinterGateway;
import com.dorlelia.pos.utilities.receipts.DeliveryReceiptGenerator;
import com.dorlelia.pos.utilities.receipts.OrderReceiptGenerator;
import com.dorlelia.pos.utilities.receiptsV2.ReceiptV2Generator;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;
import net.elrozo.orders.OrderId;
import net.elrozo.orders.orderDetails.PurchaseLimitAdapterFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/** The moved cases and their handlers, as they stood in SwitchingFunction. */
final class SwitchingFunctionUnbuiltCases {
    /**
     * Picks the handler by opcode and casts target and input to that handler's parameter types, so
     * a mismatched pair throws ClassCastException before the handler runs. Opcodes 6, 8, 9, 11,
     * 16, 22, 23, 25 and 26 are handled, and any other value falls out of the switch and returns
     * null. Example: opcode 23 with a PrinterGateway and PrintRequestType.Label returns a new
     * LabelGenerator.
     */
    static Object invoke0(byte opcode, Object target, Object input) {
        switch (opcode) {
// from SwitchingFunction (line 91)
            case 6:
                return invoke$lambda$12((LoyaltyGatewayDataService) target, (RequestFailure) input);
// from SwitchingFunction (line 101)
            case 11:
                return invoke$lambda$20((NetworkBoundResult) target, input);
// from SwitchingFunction (line 111)
            case 16:
                return invoke$lambda$28((LazyPagingItems) target, (Integer) input);
// from SwitchingFunction (line 80)
            case 8:
                return invoke$lambda$15((ItemLookup) target, (Integer) input);
// from SwitchingFunction (line 82)
            case 9:
                return invoke$lambda$18((MenuDrawer) target, (View) input);
// from SwitchingFunction (line 88)
            case 22:
                return invoke$lambda$35((PrinterDialogViewModel) target, (Result2) input);
// from SwitchingFunction (line 90)
            case 23:
                return invoke$lambda$36((PrinterGateway) target, (PrintRequestType) input);
// from SwitchingFunction (line 92)
            case 25:
                return invoke$lambda$38((ProductDetailsContent) target, (View) input);
// from SwitchingFunction (line 94)
            case 26:
                return invoke$lambda$39((ProductsDaoImpl) target, (DeviceSession) input);
        }
        return null;
    }

// from SwitchingFunction (line 341)

    private static Object invoke$lambda$12(LoyaltyGatewayDataService loyaltyGatewayDataService, RequestFailure requestFailure) {
        // Each recognised failure kind assigns a result below. The final else hands off to
        // Unreachable.noWhenBranchMatched, which is the only path on which nothing is assigned.
        Object networkingError = null;
        // Checks run in this order: DeserializationFailure, the NetworkFailure singleton,
        // NetworkTimeout, then the TimeoutFailure singleton. A null requestFailure fails the first
        // instanceof test and then throws NullPointerException at the equals call. A
        // deserialization failure yields a LoyaltySignUpError with a null message, and network and
        // timeout failures both yield NetworkingError.
        if (requestFailure instanceof DeserializationFailure) {
            networkingError = new LoyaltySignUpError(null);
        } else if (requestFailure.equals(RequestFailure.NetworkFailure.INSTANCE)) {
            networkingError = LoyaltySignUpResult.NetworkingError.INSTANCE;
        } else if (requestFailure instanceof NetworkTimeout) {
            NetworkTimeout networkTimeout = (NetworkTimeout) requestFailure;
            // Only a 400 status reads the response body for a message; any other status, such as
            // 500, is reported as NetworkingError. The comparison builds a new HttpStatusCode(400)
            // and uses Intrinsics.areEqual, so it depends on HttpStatusCode's equals rather than
            // on identity.
            if (Intrinsics.areEqual(networkTimeout.statusCode, new HttpStatusCode(400))) {
                String errorMessage = null;
                String responseBody = networkTimeout.responseBody;
                // With no body, a 400 still gives a LoyaltySignUpError, but with a null message,
                // the same as a deserialization failure.
                if (responseBody != null) {
                    // The body is decoded through lazyValue with the SignUpErrorResponse
                    // serializer, and only its message is kept.
                    errorMessage = ((LoyaltyGatewayDataService$SignUpErrorResponse) loyaltyGatewayDataService.lazyValue.decodeFromString(
                            (DataSerializer) LoyaltyGatewayDataService$SignUpErrorResponse.Companion.serializer(), responseBody)).getMessage();
                }
                networkingError = new LoyaltySignUpError(errorMessage);
            } else {
                networkingError = LoyaltySignUpResult.NetworkingError.INSTANCE;
            }
        } else if (requestFailure.equals(RequestFailure.TimeoutFailure.INSTANCE)) {
            networkingError = LoyaltySignUpResult.NetworkingError.INSTANCE;
        } else {
            Unreachable.noWhenBranchMatched();
        }
        return networkingError;
    }

// from SwitchingFunction (line 390)

    private static Object invoke$lambda$20(NetworkBoundResult networkBoundResult, Object obj) {
        // Both arguments pass through unchanged, and the callee's return value is returned as is.
        return NetworkBoundResult.postLoadingResult$lambda$40$savingLoadedDataAsync(networkBoundResult, obj);
    }

// from SwitchingFunction (line 430)

    private static Object invoke$lambda$28(LazyPagingItems pagingItemsHolder, Integer index) {
        // LazyPagingItems.get reports an access at this position to the paging library and returns
        // null while the item is not loaded. The Integer index is unboxed here, so a null index
        // throws NullPointerException.
        OrderListItem item = (OrderListItem) pagingItemsHolder.get(index);
        Uuid orderId;
        // The fallback draws a new random id on every call, so the same unloaded position yields a
        // different OrderId each time it is asked for.
        if (item != null) {
            orderId = item.orderId;
        } else {
            // No item loaded at this position: use a fresh random id.
            orderId = OrderId.constructor_impl(kotlin.uuid.Uuid.Companion.random());
        }
        // The raw Uuid is wrapped back into an OrderId object because this handler returns Object.
        return OrderId.box_impl(orderId);
    }

// from SwitchingFunction (line 120)
    private static Object invoke$lambda$15(ItemLookup itemLookup, Integer index) {
        // The lookup result is returned unchanged for the caller to cast.
        return itemLookup.lookup(index);
    }

// from SwitchingFunction (line 124)
    private static Object invoke$lambda$18(MenuDrawer menuDrawer, View view) {
        // The click is forwarded with the clicked view, and whatever onScanButtonClick returns
        // becomes this handler's result.
        return MenuDrawer.onScanButtonClick(menuDrawer, view);
    }

// from SwitchingFunction (line 149)
    private static Object invoke$lambda$35(PrinterDialogViewModel printerDialogViewModel, Result2 result2) {
        // Maps a print result to the dialog state: SuccessResult gives Complete, and an
        // ErrorResult is mapped by its PrinterFlowErrorType. Any other Result2 goes to
        // Unreachable.noWhenBranchMatched and assigns no state.
        PrinterDialogUIState printerDialogUIState = null;
        if (result2 instanceof SuccessResult) {
            printerDialogUIState = PrinterDialogUIState.Complete;
        } else if (result2 instanceof ErrorResult) {
            // The error payload is cast to PrintFlowResult, and a null errorType would throw
            // NullPointerException at the enum switch below.
            PrinterFlowErrorType errorType = ((PrintFlowResult) ((ErrorResult) result2).value).errorType;
            switch (errorType) {
                case None:
                    // An ErrorResult that carries None is treated as still running, not as
                    // finished.
                    printerDialogUIState = PrinterDialogUIState.InProgress;
                    break;
                case PrinterRequired:
                    printerDialogUIState = PrinterDialogUIState.PrinterRequired;
                    break;
                case PrintFailure:
                    printerDialogUIState = PrinterDialogUIState.Error;
                    break;
                case NoPrintersConfigured: {
                    // The state is Complete unless some request asks for an error when no printers
                    // exist. With two requests whose flags are false and true, the loop stops at
                    // the second and gives Error; an empty list, or flags that are all false,
                    // gives Complete.
                    List list = printerDialogViewModel.requests;
                    // requests behaves as a lateinit property: reading it unset throws
                    // UninitializedPropertyAccessException naming requests, so the throw null
                    // after it is not reached.
                    if (list == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("requests");
                        throw null;
                    }
                    printerDialogUIState = PrinterDialogUIState.Complete;
                    if (!list.isEmpty()) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            if (((PrintRequest) it.next()).getShowErrorOnEmptyPrinterList()) {
                                printerDialogUIState = PrinterDialogUIState.Error;
                                break;
                            }
                        }
                    }
                    break;
                }
                default:
                    Unreachable.noWhenBranchMatched();
                    break;
            }
        } else {
            Unreachable.noWhenBranchMatched();
        }
        return printerDialogUIState;
    }

// from SwitchingFunction (line 198)
    private static Object invoke$lambda$36(PrinterGateway printerGateway, PrintRequestType printRequestType) {
        // Builds a fresh generator on every call, one per request type, and InvoiceV2 and Refund
        // both get a ReceiptV2Generator. The result is typed Object, so callers cast it. A null
        // printRequestType throws NullPointerException at the switch.
        Object generator = null;
        switch (printRequestType) {
            case InvoiceV2:
                generator = new ReceiptV2Generator();
                break;
            case Refund:
                generator = new ReceiptV2Generator();
                break;
            case Order:
                generator = new OrderReceiptGenerator();
                break;
            case Delivery:
                generator = new DeliveryReceiptGenerator();
                break;
            case Label:
                generator = new LabelGenerator();
                break;
            case CashManagement:
                generator = new CashManagementReceiptGenerator();
                break;
            case CashSkim:
                generator = new CashSkimReceiptGenerator();
                break;
            case GiftCardReceipt:
                generator = new GiftCardReceiptRenderer();
                break;
            case DatacapReceipt:
                generator = new ReceiptBitmapRenderer();
                break;
            default:
                Unreachable.noWhenBranchMatched();
                break;
        }
        return generator;
    }

// from SwitchingFunction (line 237)
    private static Object invoke$lambda$38(ProductDetailsContent productDetailsContent, View view) {
        // ProductDetailsContent is assigned to a DialogFragment variable, so the call below is
        // AndroidX's DialogFragment.dismiss.
        androidx.fragment.app.DialogFragment dialogFragment = productDetailsContent;
        dialogFragment.dismiss();
        return Unit.INSTANCE;
    }

// from SwitchingFunction (line 243)
    private static Object invoke$lambda$39(ProductsDaoImpl productsDaoImpl, DeviceSession deviceSession) {
        // Reads at most one row of productCacheMetaData into a ProductCacheMetadata, or returns
        // null when the table is empty. All four column indices are resolved by name before the
        // first step, so a missing column throws before any row is read.
        Cursor2 cursor2 = deviceSession.openChannel("Select * FROM productCacheMetaData limit 1");
        try {
            int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "lastUpdated");
            int currentLocationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "currentLocationId");
            int isStaleIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "isStale");
            int cacheDataVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "cacheDataVersion");
            // An empty result returns null, and the finally below still closes the cursor.
            if (!cursor2.step()) {
                return null;
            }
            String lastUpdated = cursor2.isNull(lastUpdatedIndex) ? null : cursor2.getText(lastUpdatedIndex);
            // lastUpdated is stored as ISO-8601 text and parsed with ISO_INSTANT. Malformed text
            // throws DateTimeParseException, and a NULL column leaves instant null, which is
            // rejected just below.
            Instant instant = lastUpdated != null ? Instant.from(DateTimeFormatter.ISO_INSTANT.parse(lastUpdated)) : null;
            if (instant == null) {
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            // currentLocationId is the only column here that may be null: NULL maps to null, and
            // otherwise the stored long is narrowed to int.
            Integer currentLocationId = cursor2.isNull(currentLocationIdIndex) ? null : Integer.valueOf((int) cursor2.getLong(currentLocationIdIndex));
            // isStale is stored as an integer flag, so 1 gives true and 0 gives false. isStale and
            // cacheDataVersion are read without NULL checks, and cacheDataVersion is narrowed to
            // int.
            return new ProductCacheMetadata(instant, currentLocationId, ((int) cursor2.getLong(isStaleIndex)) != 0, (int) cursor2.getLong(cacheDataVersionIndex));
        } finally {
            // Runs on every exit, including the early null return and any exception from parsing
            // or the NULL check.
            cursor2.close();
        }
    }

}
