// Cases moved whole and unchanged out of MappingFunction.invoke: no line in the tree builds a MappingFunction
// with these variants (`grep -rn "MappingFunction(" src/main/java` shows variants 2 and 28 in Java and 29 in Kotlin,
// CustomerIDVerificationViewModel's CartStateMapping(29)), and their bodies name classes or members that exist nowhere
// (StringChecks, EventTypes.NoOpEvent, TrackedResourceBase, BooleanFlags' mainFlag/extraFlag/baseFlag and the data
// services' ZERO/DEFAULT_FLAG/stable, ItemDescriptionData, AdyenOnlinePaymentData, ItemReferenceCodeData, ListState,
// ExceptionHelpers, StatusCodes; the payment data services' ZERO/DEFAULT_FLAG/stable that
// variants 10, 16 and 19 read). Those variants now fall to the switch's default. This file stays out of the build.
package unnamed;

/**
 * Converts a single argument in a way chosen by a byte variant, and returns the result as a plain
 * Object. Depending on the variant it may test a string, narrow a context element, set flags on a
 * BooleanFlags, or turn a PaymentResult subtype into Success or Failure. Other variants merge a
 * list of ListState values, map a RequestFailure to a RefundFailure, pick active terminals into
 * PaymentTerminal models, or collect receipt lines. Each case casts obj to the type it expects, so
 * a variant paired with an argument of another type throws ClassCastException. Variants with no
 * case give null.
 */
final class MappingFunctionUnbuiltCases {
    private MappingFunctionUnbuiltCases() {
    }

    /**
     * Most cases call getClass() on the cast argument first, so a null argument throws
     * NullPointerException before any work. Cases 3 and 4 accept null, and cases 10 and 16 fail on
     * null only when they start iterating.
     */
    static Object invoke(byte variant, Object obj) {
        boolean fallback = false;
        switch (variant) {
            case 1:
                String str = (String) obj;
                // A string that StringChecks.matches accepts gives 4, and any other string gives
                // 0.
                str.getClass();
                return StringChecks.matches(str) ? 4 : 0;
            case 3:
                EventTypes.NoOpEvent noOpEvent = (EventTypes.NoOpEvent) obj;
                // The argument's value is ignored once the cast succeeds, so null or any NoOpEvent
                // gives Unit.
                return Unit.INSTANCE;
            case 4:
                ContextElement element = (ContextElement) obj;
                // The element is returned only when it is a TrackedResourceBase. Any other
                // element, and null, gives null, because instanceof is false for null.
                if (!(element instanceof TrackedResourceBase)) {
                    return null;
                }
                return (TrackedResourceBase) element;
            case 5:
                BooleanFlags booleanFlags = (BooleanFlags) obj;
                int stableFlag = CovaPayAdyenDataService.ZERO;
                // Cases 5 and 7 set both mainFlag and extraFlag. Cases 6, 8 to 15 and 21 set only
                // mainFlag. Cases 17, 18 and 20 set mainFlag and clear baseFlag. Fields a case
                // does not name keep their values, and each case returns Unit.
                booleanFlags.getClass();
                booleanFlags.mainFlag = true;
                booleanFlags.extraFlag = true;
                return Unit.INSTANCE;
            case 6:
                BooleanFlags booleanFlags2 = (BooleanFlags) obj;
                int stableFlag2 = CovaPayAdyenDataService.ZERO;
                booleanFlags2.getClass();
                booleanFlags2.mainFlag = true;
                return Unit.INSTANCE;
            case 7:
                BooleanFlags booleanFlags3 = (BooleanFlags) obj;
                int stableFlag3 = CovaPayAdyenDataService.ZERO;
                booleanFlags3.getClass();
                booleanFlags3.mainFlag = true;
                booleanFlags3.extraFlag = true;
                return Unit.INSTANCE;
            case 8:
                BooleanFlags booleanFlags4 = (BooleanFlags) obj;
                int stableFlag4 = CovaPayAdyenDataService.ZERO;
                booleanFlags4.getClass();
                booleanFlags4.mainFlag = true;
                return Unit.INSTANCE;
            case 9:
                BooleanFlags booleanFlags5 = (BooleanFlags) obj;
                int stableFlag5 = CovaPayBreeoDataService.ZERO;
                booleanFlags5.getClass();
                booleanFlags5.mainFlag = true;
                return Unit.INSTANCE;
            case 11:
                BooleanFlags booleanFlags6 = (BooleanFlags) obj;
                int stableFlag7 = CovaPayBreeoDataService.ZERO;
                booleanFlags6.getClass();
                booleanFlags6.mainFlag = true;
                return Unit.INSTANCE;
            case 12:
                BooleanFlags booleanFlags7 = (BooleanFlags) obj;
                int stableFlag8 = CovaPayBreeoDataService.ZERO;
                booleanFlags7.getClass();
                booleanFlags7.mainFlag = true;
                return Unit.INSTANCE;
            case 13:
                BooleanFlags booleanFlags8 = (BooleanFlags) obj;
                int stableFlag9 = CovaPayCashlessATMDataService.ZERO;
                booleanFlags8.getClass();
                booleanFlags8.mainFlag = true;
                return Unit.INSTANCE;
            case 14:
                BooleanFlags booleanFlags9 = (BooleanFlags) obj;
                int stableFlag10 = CovaPayCashlessATMDataService.ZERO;
                booleanFlags9.getClass();
                booleanFlags9.mainFlag = true;
                return Unit.INSTANCE;
            case 15:
                BooleanFlags booleanFlags10 = (BooleanFlags) obj;
                int stableFlag11 = CovaPayCashlessATMDataService.ZERO;
                booleanFlags10.getClass();
                booleanFlags10.mainFlag = true;
                return Unit.INSTANCE;
            case 17:
                BooleanFlags booleanFlags11 = (BooleanFlags) obj;
                int defaultFlag = CovaPayDatacapDataService.DEFAULT_FLAG;
                booleanFlags11.getClass();
                booleanFlags11.mainFlag = true;
                booleanFlags11.baseFlag = false;
                return Unit.INSTANCE;
            case 18:
                BooleanFlags booleanFlags12 = (BooleanFlags) obj;
                int defaultFlag2 = CovaPayDatacapDataService.DEFAULT_FLAG;
                booleanFlags12.getClass();
                booleanFlags12.mainFlag = true;
                booleanFlags12.baseFlag = false;
                return Unit.INSTANCE;
            case 20:
                BooleanFlags booleanFlags13 = (BooleanFlags) obj;
                int defaultFlag4 = CovaPayDatacapDataService.DEFAULT_FLAG;
                booleanFlags13.getClass();
                booleanFlags13.mainFlag = true;
                booleanFlags13.baseFlag = false;
                return Unit.INSTANCE;
            case 21:
                BooleanFlags booleanFlags14 = (BooleanFlags) obj;
                int i = CovaPayIntegrationDataService.stable;
                booleanFlags14.getClass();
                booleanFlags14.mainFlag = true;
                return Unit.INSTANCE;
            case 23:
                PaymentResult paymentResult = (PaymentResult) obj;
                paymentResult.getClass();
                // ItemDescription is the only accepted kind here, and its primary, secondary, key
                // and extra are copied into an ItemDescriptionData wrapped in Success. Each of the
                // thirteen other listed subtypes gives Failure(Unit). A subtype in neither group
                // goes to Unreachable.noWhenBranchMatched, and null is returned if that call
                // returns.
                if (paymentResult instanceof ItemDescription) {
                    ItemDescription itemDescription = (ItemDescription) paymentResult;
                    return new Success(new ItemDescriptionData(itemDescription.primary, itemDescription.secondary, itemDescription.key, itemDescription.extra));
                } else if ((paymentResult instanceof AdyenOnlinePayment) || (paymentResult instanceof ItemReferenceCode) || (paymentResult instanceof SpacerEntry) || (paymentResult instanceof HeaderEntry) || (paymentResult instanceof ItemName) || (paymentResult instanceof FooterEntry) || (paymentResult instanceof DividerEntry) || (paymentResult instanceof OnlinePayment) || (paymentResult instanceof LineBreakEntry) || (paymentResult instanceof BlankEntry) || (paymentResult instanceof ItemNote) || (paymentResult instanceof ItemAttribute) || (paymentResult instanceof UnknownPaymentMethod)) {
                    return new Failure(Unit.INSTANCE);
                } else {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
            case 24:
                PaymentResult paymentResult2 = (PaymentResult) obj;
                paymentResult2.getClass();
                // This case has the same shape as case 23, with AdyenOnlinePayment as the one
                // subtype that succeeds and ItemDescription among the subtypes that fail.
                if (paymentResult2 instanceof AdyenOnlinePayment) {
                    AdyenOnlinePayment adyenOnlinePayment = (AdyenOnlinePayment) paymentResult2;
                    return new Success(new AdyenOnlinePaymentData(adyenOnlinePayment.primary, adyenOnlinePayment.secondary, adyenOnlinePayment.key, adyenOnlinePayment.extra));
                } else if ((paymentResult2 instanceof ItemDescription) || (paymentResult2 instanceof ItemReferenceCode) || (paymentResult2 instanceof SpacerEntry) || (paymentResult2 instanceof HeaderEntry) || (paymentResult2 instanceof ItemName) || (paymentResult2 instanceof FooterEntry) || (paymentResult2 instanceof DividerEntry) || (paymentResult2 instanceof OnlinePayment) || (paymentResult2 instanceof LineBreakEntry) || (paymentResult2 instanceof BlankEntry) || (paymentResult2 instanceof ItemNote) || (paymentResult2 instanceof ItemAttribute) || (paymentResult2 instanceof UnknownPaymentMethod)) {
                    return new Failure(Unit.INSTANCE);
                } else {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
            case 25:
                PaymentResult paymentResult3 = (PaymentResult) obj;
                paymentResult3.getClass();
                // This case has the same shape again, but ItemReferenceCode is accepted, and only
                // its primary and key are carried into the data.
                if (paymentResult3 instanceof ItemReferenceCode) {
                    ItemReferenceCode itemReferenceCode = (ItemReferenceCode) paymentResult3;
                    return new Success(new ItemReferenceCodeData(itemReferenceCode.primary, itemReferenceCode.key));
                } else if ((paymentResult3 instanceof AdyenOnlinePayment) || (paymentResult3 instanceof ItemDescription) || (paymentResult3 instanceof SpacerEntry) || (paymentResult3 instanceof HeaderEntry) || (paymentResult3 instanceof ItemName) || (paymentResult3 instanceof FooterEntry) || (paymentResult3 instanceof DividerEntry) || (paymentResult3 instanceof OnlinePayment) || (paymentResult3 instanceof LineBreakEntry) || (paymentResult3 instanceof BlankEntry) || (paymentResult3 instanceof ItemNote) || (paymentResult3 instanceof ItemAttribute) || (paymentResult3 instanceof UnknownPaymentMethod)) {
                    return new Failure(Unit.INSTANCE);
                } else {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
            case 26:
                // The states are reduced left to right, with the first element as the starting
                // value. For example, [A with a1, B with b1 and b2, C with c1] gives a state built
                // by copyWithItems whose items are a1, b1, b2, c1. A single-element list returns
                // that element unchanged.
                Iterable iterable4 = (List) obj;
                iterable4.getClass();
                Iterator it3 = iterable4.iterator();
                if (it3.hasNext()) {
                    Object next = it3.next();
                    while (it3.hasNext()) {
                        ListState item = (ListState) it3.next();
                        ListState accumulated = (ListState) next;
                        next = ListState.copyWithItems(accumulated, (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(accumulated.items, item.items));
                    }
                    return (ListState) next;
                }
                // An empty list has no starting value, so throwUnsupported is called with this
                // message, and null is returned only if that call returns.
                ExceptionHelpers.throwUnsupported("Empty collection can't be reduced.");
                return null;
            case 27:
                RequestFailure requestFailure = (RequestFailure) obj;
                requestFailure.getClass();
                // DeserializationFailure maps to MapFailed. NetworkFailure and TimeoutFailure both
                // map to Network. NetworkTimeout is decided by its status code, as the next branch
                // shows.
                if (requestFailure instanceof DeserializationFailure) {
                    return RefundFailure.MapFailed.INSTANCE;
                } else if (requestFailure.equals(RequestFailure.NetworkFailure.INSTANCE)) {
                    return RefundFailure.Network.INSTANCE;
                } else if (requestFailure instanceof NetworkTimeout) {
                    StatusCode statusCode = ((NetworkTimeout) requestFailure).status;
                    StatusCode.Companion.getClass();
                    // A forbidden or unauthorized status makes this condition false, which gives
                    // Unauthorized. Any other status, such as a server error, gives the generic
                    // Failure.
                    if (!Intrinsics.areEqual(statusCode, StatusCodes.forbidden()) && !Intrinsics.areEqual(statusCode, StatusCodes.unauthorized())) {
                        return RefundFailure.Failure.INSTANCE;
                    }
                    return RefundFailure.Unauthorized.INSTANCE;
                } else if (requestFailure.equals(RequestFailure.TimeoutFailure.INSTANCE)) {
                    return RefundFailure.Network.INSTANCE;
                } else {
                    Unreachable.noWhenBranchMatched();
                    return null;
                }
            case 10:
                // Only terminals whose getIsActive() is true are kept, in list order, and each one
                // becomes a models PaymentTerminal with its terminal id passed as both arguments.
                // For example, [T1 active, T2 inactive, T3 active] gives two models, for T1 and
                // then T3.
                List iterable = (List) obj;
                int stableFlag6 = CovaPayBreeoDataService.ZERO;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : iterable) {
                    if (((PaymentTerminal) obj2).getIsActive()) {
                        arrayList.add(obj2);
                    }
                }
                // Kotlin's collectionSizeOrDefault gives a Collection's size, so the output list
                // is sized to the number of active terminals up front.
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    PaymentTerminal paymentTerminal = (PaymentTerminal) it.next();
                    arrayList2.add(new com.dorlelia.pos.salesv2.payments.models.PaymentTerminal(paymentTerminal.getTerminalId(), paymentTerminal.getTerminalId()));
                }
                return arrayList2;
            case 16:
                List iterable2 = (List) obj;
                int stableFlag12 = CovaPayCashlessATMDataService.ZERO;
                ArrayList arrayList3 = new ArrayList();
                for (Object obj3 : iterable2) {
                    // This case repeats case 10 for CashlessATMPaymentTerminal, with the same
                    // filtering, order and id-for-both-arguments mapping.
                    if (((CashlessATMPaymentTerminal) obj3).getIsActive()) {
                        arrayList3.add(obj3);
                    }
                }
                ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    CashlessATMPaymentTerminal cashlessATMPaymentTerminal = (CashlessATMPaymentTerminal) it2.next();
                    arrayList4.add(new com.dorlelia.pos.salesv2.payments.models.PaymentTerminal(cashlessATMPaymentTerminal.getTerminalId(), cashlessATMPaymentTerminal.getTerminalId()));
                }
                return arrayList4;
            case 19:
                // Each response's getReceiptLines() is collected in list order.
                Iterable<DatacapRefundLookupResponse> iterable3 = (List) obj;
                int defaultFlag3 = CovaPayDatacapDataService.DEFAULT_FLAG;
                iterable3.getClass();
                ArrayList iterableMapTo = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable3, 10));
                for (DatacapRefundLookupResponse datacapRefundLookupResponse : iterable3) {
                    iterableMapTo.add(datacapRefundLookupResponse.getReceiptLines());
                }
                // Null receipt-line entries are dropped into a new ArrayList. For example, three
                // responses whose second has no lines give a list of two.
                return kotlin.collections.CollectionsKt.filterNotNullTo(iterableMapTo, new java.util.ArrayList<>());
            default:
                // Within 0 to 27 this covers 0, 2 and 22, and it also covers every negative
                // variant and every variant above 27.
                return null;
        }
    }
}
