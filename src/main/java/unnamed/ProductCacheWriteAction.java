/*
 * A one-argument action on a DeviceSession that hands three lists to three adapters of
 * ProductsDaoImpl, one list each in a fixed order, and returns ypb.a. With actionKind 0,
 * productList, variantList and priceList go to insertLogAdapter, deleteLogAdapter and
 * updateLogAdapter through d; any other kind sends them to strainsInsertAdapter,
 * manufacturersInsertAdapter and vendorsInsertAdapter through c.
 */
package unnamed;

import com.dorlelia.pos.persistence.room.caching.products.ProductsDaoImpl;

import java.util.List;

public final class ProductCacheWriteAction implements g74 {
    public final byte actionKind;
    public final ProductsDaoImpl productDao;
    public final List productList;
    public final List variantList;
    public final List priceList;

    public ProductCacheWriteAction(ProductsDaoImpl productsDaoImpl, List list, List list2, List list3, byte b) {
        this.actionKind = b;
        this.productDao = productsDaoImpl;
        this.productList = list;
        this.variantList = list2;
        this.priceList = list3;
    }

    @Override
    public final Object invoke(Object obj) {
        byte actionKind = this.actionKind;
        List list = this.priceList;
        List list2 = this.variantList;
        List list3 = this.productList;
        ProductsDaoImpl productsDaoImpl = this.productDao;
        DeviceSession deviceSession;
        ypb unit;
        switch (actionKind) {
            case 0:
                deviceSession = (DeviceSession) obj;
                // The argument must be a non-null DeviceSession: null throws NullPointerException
                // and any other type throws ClassCastException, both before any list is written.
                deviceSession.getClass();
                // The writes run one after another, so an exception from one adapter skips the
                // ones after it.
                productsDaoImpl.insertLogAdapter.d(deviceSession, list3);
                productsDaoImpl.deleteLogAdapter.d(deviceSession, list2);
                productsDaoImpl.updateLogAdapter.d(deviceSession, list);
                unit = ypb.a;
                return unit;
            default:
                deviceSession = (DeviceSession) obj;
                deviceSession.getClass();
                productsDaoImpl.strainsInsertAdapter.c(deviceSession, list3);
                productsDaoImpl.manufacturersInsertAdapter.c(deviceSession, list2);
                productsDaoImpl.vendorsInsertAdapter.c(deviceSession, list);
                unit = ypb.a;
                return unit;
        }
    }
}
