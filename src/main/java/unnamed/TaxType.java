package unnamed;

/**
 * How an order's tax is computed (TaxData2.type; the orders service names them "Percentage",
 * "FlatRate" and "BasePriceListPrice", see OrderMapper and OrderMapper2). Each kind is one shared
 * INSTANCE.
 */
public abstract class TaxType {

    private TaxType() {
    }

    public static final class Percentage extends TaxType {
        public static final Percentage INSTANCE = new Percentage();

        private Percentage() {
        }
    }

    public static final class FlatRate extends TaxType {
        public static final FlatRate INSTANCE = new FlatRate();

        private FlatRate() {
        }
    }

    public static final class BasePriceListPrice extends TaxType {
        public static final BasePriceListPrice INSTANCE = new BasePriceListPrice();

        private BasePriceListPrice() {
        }
    }
}
