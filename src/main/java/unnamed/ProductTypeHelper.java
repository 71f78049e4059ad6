package unnamed;

public final class ProductTypeHelper {

    public static final ProductTypeHelper INSTANCE = new ProductTypeHelper();

    private ProductTypeHelper() {}

    /**
     * Returns the "Retail Marijuana Product Type" spec value, or an empty string for a null item
     * or a missing field.
     */
    public static String getProductType(PurchaseLimitLineItem lineItem) {
        if (lineItem != null) {
            ProductAttribute attribute = findMatchingItem("Retail Marijuana Product Type", lineItem.specFields);
            if (attribute != null) {
                return attribute.value;
            }
        }
        return "";
    }

    /**
     * True only with medical data flagged as a patient; a null customer or null data gives false.
     */
    public static boolean hasActiveStatus(CustomerData customerData) {
        if (customerData != null) {
            PurchaseLimitMedicalData medicalData = customerData.medicalData;
            if (medicalData != null && medicalData.isMedPatient) {
                return true;
            }
        }
        return false;
    }

    /** The line item's product type as PurchaseLimitChecker asks for it (getProductType). */
    public static String productTypeOf(PurchaseLimitLineItem lineItem) {
        return getProductType(lineItem);
    }

    /**
     * Whether the customer counts as a medical customer for the rules' customer type (hasActiveStatus):
     * PurchaseLimitChecker takes such a customer's rules as Med, any other's as Rec.
     */
    public static boolean isPrimary(CustomerData customerData) {
        return hasActiveStatus(customerData);
    }

    /** The first specification field with this name, or null when the line item has none. */
    public static ProductAttribute findMatchingItem(String name, java.util.List specFields) {
        for (Object field : specFields) {
            if (((ProductAttribute) field).name.equals(name)) {
                return (ProductAttribute) field;
            }
        }
        return null;
    }
}
