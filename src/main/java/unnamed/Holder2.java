package unnamed;

public final class Holder2 {
    /**
     * Mutable box for a TargetReference. It stays null until assigned.
     */
    public TargetReference value;
}
