package unnamed;

import com.dorlelia.pos.persistence.room.POSRoomDatabase_Impl;
import com.dorlelia.pos.persistence.room.cart.CartDao2;

import kotlin.jvm.functions.Function0;

/**
 * Builds one of the POS database's DAOs on first use, for the database's lazy holders. The tag
 * picks the DAO in the order of the holders: 0 settings, 1 dispensary labels (the
 * database's loyaltyDao, over its second table DispensaryLabelData), 2 cart, 3 sale.
 */
public final class DaoProvider implements Function0<Object> {
    public final POSRoomDatabase_Impl database;
    public final byte tag;

    public DaoProvider(POSRoomDatabase_Impl database, byte tag) {
        this.database = database;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 0:
                return new SettingsDaoImpl(this.database);
            case 1:
                return new LabelDao(this.database);
            case 2:
                return new CartDao2(this.database);
            default:
                return new SaleDaoImpl(this.database);
        }
    }
}
