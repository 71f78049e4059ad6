package unnamed

/** The transaction log repository over its DAO (binding 139, ServiceFactory.provideTransactionLogRepository). */
class TransactionLogRepository(private val transactionLogDao: TransactionLogDao)
