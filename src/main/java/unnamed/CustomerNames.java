package unnamed;

/**
 * The cart customer's name as the order receipt prints it (OrderReceiptGenerator2): the profile's
 * whole name, given name then family name (ReceiptCustomerFields.fullName).
 */
public final class CustomerNames {
    private CustomerNames() {
    }

    public static String getFullName(CustomerProfile details) {
        return ReceiptCustomerFieldsKt.fullName(details);
    }
}
