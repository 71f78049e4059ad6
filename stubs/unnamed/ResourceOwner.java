package unnamed;

/**
 * Stand-in for the BelvoMex ScanAPI engine's ResourceOwner (the vendor's scanner SDK; no registry serves it):
 * the owner of a locked engine object (LockedHandle.owner): nothing owns one here.
 */
public final class ResourceOwner {
}
