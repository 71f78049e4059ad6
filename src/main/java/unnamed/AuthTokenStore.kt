package unnamed

/** The sign-in token store over the accounts API (binding 72, AppModule.provideAuthTokenStore), which the audit repository is given. */
class AuthTokenStore(private val accountsApi: AccountsApi)
