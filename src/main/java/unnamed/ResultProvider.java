package unnamed;

public interface ResultProvider {

    /**
     * The result is untyped; callers cast it to the requested type.
     */
    Object provide(KClassRef resultType);
}
