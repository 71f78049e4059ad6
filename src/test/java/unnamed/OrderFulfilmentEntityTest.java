/*
 * Two fulfilment entities built from identical arguments, nulls included, must be equal, so
 * equality compares field values rather than identity.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OrderFulfilmentEntityTest {
    @Test
    public void twoMobileOrderFulfilmentsWithTheSameFieldsAreEqual() {
        OrderFulfilmentEntity first = new OrderFulfilmentEntity("Pickup", "Ada", "app-1", "Integrator", null, 2, null, null, null);
        OrderFulfilmentEntity second = new OrderFulfilmentEntity("Pickup", "Ada", "app-1", "Integrator", null, 2, null, null, null);

        assertEquals(first, second);
    }
}
