/*
 * Answers a boolean condition about a camera source, chosen by a kind code fixed at construction.
 */
package unnamed;

public final class ConditionCheck implements Invokable {
    public final byte kind;
    public final CameraInfoProvider source;
    public ConditionCheck(CameraInfoProvider source, byte kind) {
        this.kind = kind;
        this.source = source;
    }
    @Override
    public final Object invoke() {
        // Kind 0 asks ChoiceDispatcher about a quirk on the source; every other kind checks the
        // source's camera metadata against CameraMetadataCompanion.matches.
        byte kind = this.kind;
        CameraInfoProvider source = this.source;
        switch (kind) {
            case 0:
                return Boolean.valueOf(ChoiceDispatcher.isQuirkPresent(source));
            default: {
                androidx.camera.camera2.compat.workaround.a.a_2 workaround = androidx.camera.camera2.compat.workaround.a.f;
                CameraMetadataCompanion companion = CameraMetadata.COMPANION;
                // Non-zero kinds require the source to be a CameraInfoAdapter, or the cast throws
                // ClassCastException.
                CameraMetadata metadata = ((CameraInfoAdapter) source).metadata;
                companion.getClass();
                return Boolean.valueOf(CameraMetadataCompanion.matches(metadata));
            }
        }
    }
}
