// Library cases moved whole and unchanged out of TaggedDelegate: Compose's spring motion (a damping ratio and stiffness, DefaultMotion for 1 and 1500, else a TaggedHolder over the state). No app code reaches them; they use
// members that moved to their own library-case files (TaggedHolderLibraryCases). This file stays out of the build.
package unnamed;

/** The moved constructor, as it stood in TaggedDelegate. */
final class TaggedDelegateLibraryCases {
    static final class TaggedDelegate {
    // from TaggedDelegate (line 484), its constructor
    public TaggedDelegate(float f, float f2, StateCallback state) {
        this.kind = 0x1C;

        Motion callback;
        int[] ints = ConstantsHolder.DEFAULTS;
        // Exact float equality selects the shared DefaultMotion.DEFAULT for the values 1 and 1500
        // with no state. Other values without state get a kind 0x1B delegate.
        if (state == null && f == 1 && f2 == 1500) {
            callback = DefaultMotion.DEFAULT;
        } else if (state != null ) {
            callback = new TaggedHolder(f, f2, state);
        } else {
            callback = new TaggedDelegate(f, f2);
        }
        this.target = new DeviceRegistry(callback);
    }

    }
}
