package unnamed

import com.dorlelia.pos.persistence.room.POSRoomDatabase

/** The payment records' DAO over the POS database (ServiceFactory.providePaymentDao), the payment record repository's input (binding 133). */
class PaymentDao(private val posRoomDatabase: POSRoomDatabase)
