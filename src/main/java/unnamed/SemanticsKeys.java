/*
 * Singleton holding three accessibility semantics keys, each built from a name, a boolean flag and
 * a kind object.
 */
package unnamed;

public final class SemanticsKeys {
    public static final SemanticsKeys INSTANCE = new SemanticsKeys();
    public static final AccessibilityKey accessibilityClassName = new AccessibilityKey("AccessibilityClassName", true, new KindTag((byte) 29));
    public static final AccessibilityKey credentialRequest = new AccessibilityKey("CredentialRequest", false, new CredentialKind((byte) 0));
    public static final AccessibilityKey testTagsAsResourceId = new AccessibilityKey("TestTagsAsResourceId", false, new KindTag((byte) 28));

    private SemanticsKeys() {
    }
}
