// Out of the build: TaggedSupplier kind 4 (hands on to a Provider's provide()), moved whole and unchanged.
// Nothing builds TaggedSupplier with kind 4 (`grep -rn 'TaggedSupplier(' src/main/java`: kinds 10, 11, 17, 19), and
// unnamed.Provider's ProvidedState exists nowhere; with this kind out, unnamed/Provider.java is named by nothing.
package unnamed;

final class TaggedSupplierUnbuiltCases2 {
    static final class TaggedSupplier implements kotlin.jvm.functions.Function0 {
    public final byte tag = 0;
    public final Object payload = null;

    @Override
    public final Object invoke() {
        switch (tag) {
            case 4:
                return ((Provider) payload).provide();
            default:
                throw new IllegalStateException("No supplier for tag " + tag);
        }
    }
    }
}
