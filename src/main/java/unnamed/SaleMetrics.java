package unnamed;

import java.util.Objects;

import net.elrozo.domain.cart.models.SaleSortType;
import net.elrozo.domain.cart.models.SaleUIStateForMetrics;

/**
 * The cart's "SaleMetrics" metadata entry: which sales screen layout the sale was rung up in and
 * how the product list was sorted. Stored by enum constant name.
 */
public final class SaleMetrics extends AbstractUtility {
    public final SaleUIStateForMetrics uiState;
    public final SaleSortType sortType;

    public SaleMetrics(SaleUIStateForMetrics uiState, SaleSortType sortType) {
        super(0);
        this.uiState = uiState;
        this.sortType = sortType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SaleMetrics)) {
            return false;
        }
        SaleMetrics that = (SaleMetrics) other;
        return this.uiState == that.uiState && this.sortType == that.sortType;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.uiState, this.sortType);
    }

    @Override
    public String toString() {
        return "SaleMetrics(uiState=" + this.uiState + ", sortType=" + this.sortType + ")";
    }
}
