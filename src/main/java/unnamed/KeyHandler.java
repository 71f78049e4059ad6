package unnamed;

/**
 * The common base the shrunk build gave a family of listener and callback interfaces
 * (TimeListener, StateChangeListener, DismissListener, KeyEventListener, PointerInputHandler,
 * ValueSupplier3); it declares nothing of its own.
 */
public interface KeyHandler {
}
