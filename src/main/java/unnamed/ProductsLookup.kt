package unnamed

import com.dorlelia.pos.persistence.room.POSRoomDatabase

/** The products lookup as AppModule.provideProductsLookup hands it out; no caller reaches a member through this type. */
interface ProductsLookup

/** The products lookup over the POS database (AppModule.provideProductsLookup). */
class RoomProductsLookup(private val database: POSRoomDatabase) : ProductsLookup
