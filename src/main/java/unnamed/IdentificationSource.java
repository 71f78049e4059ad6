package unnamed;

/** Where a customer's identification was read from (the ID barcode handler chain): the identification the barcode text holds. */
public interface IdentificationSource {
    ScannedIdentificationModel2 toModel(String text);
}
