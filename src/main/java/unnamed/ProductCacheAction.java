/*
 * One-argument callback that takes a CartIdMap and has the products repository fill either vendors
 * (actionType 0) or manufacturers (any other value) for the given session, returning Unit.
 */
package unnamed;

import com.dorlelia.pos.persistence.room.caching.products.ProductsDaoImpl;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProductCacheAction implements Function1 {
    public final DeviceSession selection;
    public final ProductsDaoImpl repository;
    public final byte actionType;

    public ProductCacheAction(ProductsDaoImpl repository, DeviceSession selection, byte actionType) {
        this.actionType = actionType;
        this.repository = repository;
        this.selection = selection;
    }

    @Override
    public Object invoke(Object obj) {
        switch (actionType) {
            case 0: {
                CartIdMap vendorsMap = (CartIdMap) obj;
                // The cast throws for an argument that is not a CartIdMap, and getClass() throws
                // for null, both before the repository is touched.
                vendorsMap.getClass();
                repository.fillVendors(selection, vendorsMap);
                return Unit.INSTANCE;
            }
            default: {
                CartIdMap manufacturers = (CartIdMap) obj;
                manufacturers.getClass();
                repository.fillManufacturers(selection, manufacturers);
                return Unit.INSTANCE;
            }
        }
    }
}
