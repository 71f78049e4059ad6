package unnamed;

/**
 * What fetches the location's purchase limit template (PurchaseLimitConfigFetcher implements it).
 * Written from that use: nothing calls through it.
 */
public interface PurchaseLimitFetcher {
}
