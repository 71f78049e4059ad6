package unnamed;

/**
 * The generic medical ID handler of the customer-ID chain (only while the location allows generic
 * medical ID scanning, HandlerChain's enabled check): any other barcode is taken as a medical ID number.
 */
public final class ConditionalHandler implements ChainHandler, MedicalIdSource {
    @Override
    public boolean matches(String text) {
        return !text.trim().isEmpty();
    }

    @Override
    public ScannedIdentificationModel2 toModel(String text) {
        return IdentificationFields.model(null, null, null, null, null, null, null, null, null, null, null, null, text.trim(),
                null, text);
    }
}
