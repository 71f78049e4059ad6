package unnamed

import com.dorlelia.pos.persistence.room.POSRoomDatabase

/** The transaction log's DAO over the POS database (binding 140, ServiceFactory.provideTransactionLogDao). */
class TransactionLogDao(private val posRoomDatabase: POSRoomDatabase)
