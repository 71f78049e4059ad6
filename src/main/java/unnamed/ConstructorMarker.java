/*
 * Token type whose public constructor ignores its int and delegates to the private one.
 */
package unnamed;

public final class ConstructorMarker {
    private ConstructorMarker() {}
    
    public ConstructorMarker(int ignored) {
        this();
    }
}
