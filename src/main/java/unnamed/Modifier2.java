package unnamed;

public interface Modifier2 {
    public Object fold(Object initial, TwoArgFunction operation);

    public boolean any(OneArgFunction predicate);

    public Modifier2 then(Modifier2 other);

    /**
     * Interface fields are implicitly final; Companion is fixed to ModifierCompanion.INSTANCE.
     */
    public static final ModifierCompanion Companion = ModifierCompanion.INSTANCE;
}
