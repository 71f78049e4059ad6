package unnamed;

/**
 * Loading this class runs the static block, so touching INSTANCE is enough to initialize both
 * holders.
 */
public final class InitHolder {
    public static final InitHolder INSTANCE = new InitHolder();

    // Forces the dependent holders to initialize.
    static {
        CryptoDefaults.TLS_CRYPTO.getClass();
        ProtectionDefaults.PROTECTION.getClass();
    }

    private InitHolder() {}
}
