package unnamed;

/** The e-mail handler of the customer-ID chain: a barcode that holds an e-mail address identifies the customer by it. */
public final class PrinterGateway implements ChainHandler, EmailSource {
    @Override
    public boolean matches(String text) {
        return !StringUtils.isInvalidEmail(text.trim());
    }

    @Override
    public ScannedIdentificationModel2 toModel(String text) {
        return IdentificationFields.model(null, null, null, null, null, null, null, null, null, null, null, null, null,
                text.trim(), text);
    }
}
