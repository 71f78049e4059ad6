package unnamed

import com.dorlelia.pos.persistence.room.POSRoomDatabase

/** The payment log's DAO over the POS database (binding 141, ServiceFactory.providePaymentLogDao). */
class PaymentLogDao(private val posRoomDatabase: POSRoomDatabase)
