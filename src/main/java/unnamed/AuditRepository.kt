package unnamed

/** The audit repository over the audit API and the token store (binding 73, RepositoryModule.provideAuditRepository). */
class AuditRepository(private val auditApi: AuditApi, private val authTokenStore: AuthTokenStore)
