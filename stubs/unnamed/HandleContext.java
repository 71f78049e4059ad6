package unnamed;

/**
 * Stand-in for the BelvoMex ScanAPI engine's HandleContext (the vendor's scanner SDK; no registry serves it):
 * the context a locked engine object carries (LockedHandle.context): none here.
 */
public final class HandleContext {
}
