/*
 * Maps the ordinals of ACHGatewayDataService's PaymentErrorType and PaymentStatus enums to fixed
 * case numbers starting at 1, so switches use constant cases whatever the declaration order. Every
 * entry is set in its own try block, so a constant absent at runtime leaves its slot at 0 instead
 * of stopping class initialization.
 */
package unnamed;

import com.dorlelia.pos.dataservices.ACHGatewayDataService;

public abstract class PaymentSwitchMap {
    public static final int[] $SwitchMap$com$dorlelia$pos$dataservices$ACHGatewayDataService$PaymentErrorType;

    static {
        // Error types are numbered Failed 1, CovaInternalError 2, PartnerApiError 3, ValueTaken 4,
        // PartnerPayLinkAlreadyUsed 5 and Unknown 6, and the array length follows values(), so
        // unlisted constants read 0.
        int[] errorTypes = new int[ACHGatewayDataService.PaymentErrorType.values().length];
        try {
            errorTypes[ACHGatewayDataService.PaymentErrorType.Failed.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[ACHGatewayDataService.PaymentErrorType.CovaInternalError.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[ACHGatewayDataService.PaymentErrorType.PartnerApiError.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[ACHGatewayDataService.PaymentErrorType.ValueTaken.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[ACHGatewayDataService.PaymentErrorType.PartnerPayLinkAlreadyUsed.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            errorTypes[ACHGatewayDataService.PaymentErrorType.Unknown.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Statuses are numbered Undefined 1, Created 2, Paid 3, Failed 4 and Cancelled 5, where
        // Failed is the PaymentStatus constant and not the error type of the same name.
        int[] statuses = new int[ACHGatewayDataService.PaymentStatus.values().length];
        try {
            statuses[ACHGatewayDataService.PaymentStatus.Undefined.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ACHGatewayDataService.PaymentStatus.Created.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ACHGatewayDataService.PaymentStatus.Paid.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ACHGatewayDataService.PaymentStatus.Failed.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statuses[ACHGatewayDataService.PaymentStatus.Cancelled.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$dorlelia$pos$dataservices$ACHGatewayDataService$PaymentErrorType = statuses;
    }
}
