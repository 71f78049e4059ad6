package unnamed

import com.dorlelia.pos.persistence.room.POSRoomDatabase

/** The sales kept on the device, over the POS database (binding 120, AppModule.provideLocalSalesStore). */
class LocalSalesStore(private val posRoomDatabase: POSRoomDatabase)
