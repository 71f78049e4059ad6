package unnamed;

/**
 * Address2's companion as the compiled class builds it once at class initialisation (the int is
 * the compiler's default-constructor marker and is ignored). It holds nothing.
 */
public final class SyntheticMarker {
    public SyntheticMarker(int marker) {
    }
}
