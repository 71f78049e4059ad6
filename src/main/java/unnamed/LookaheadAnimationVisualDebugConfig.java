/*
 * Immutable value holding the visual debug settings for lookahead animation: an on/off flag, four
 * colors packed into longs and a key-label flag. equals and hashCode cover all six fields, with
 * colors compared through PackedLong.areEqual, and toString renders each color through
 * Color2.describe.
 */
package unnamed;

public final class LookaheadAnimationVisualDebugConfig {
    public final boolean isEnabled;
    public final long overlayColor;
    public final long multipleMatchesColor;
    public final long unmatchedElementColor;
    public final long inactiveElementColor;
    public final boolean isShowKeyLabelEnabled;

    public LookaheadAnimationVisualDebugConfig(boolean isEnabled, long overlayColor, long multipleMatchesColor, long unmatchedElementColor, long inactiveElementColor, boolean isShowKeyLabelEnabled) {
        this.isEnabled = isEnabled;
        this.overlayColor = overlayColor;
        this.multipleMatchesColor = multipleMatchesColor;
        this.unmatchedElementColor = unmatchedElementColor;
        this.inactiveElementColor = inactiveElementColor;
        this.isShowKeyLabelEnabled = isShowKeyLabelEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LookaheadAnimationVisualDebugConfig)) {
            return false;
        }
        LookaheadAnimationVisualDebugConfig other = (LookaheadAnimationVisualDebugConfig) obj;
        // The cheap boolean check comes first; the colors are compared only when the flags match,
        // and the && chain stops at the first field that differs.
        if (this.isEnabled != other.isEnabled) {
            return false;
        }
        Color2Companion colorCompanion = Color2.Companion;
        return PackedLong.areEqual(this.overlayColor, other.overlayColor) && PackedLong.areEqual(this.multipleMatchesColor, other.multipleMatchesColor) && PackedLong.areEqual(this.unmatchedElementColor, other.unmatchedElementColor) && PackedLong.areEqual(this.inactiveElementColor, other.inactiveElementColor) && this.isShowKeyLabelEnabled == other.isShowKeyLabelEnabled;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each color is
        // then mixed in by HashUtils.mixLong with factor 31, and the key-label flag is added last
        // without a further multiply.
        int hash = (this.isEnabled ? 1231 : 1237) * 31;
        Color2Companion colorCompanion = Color2.Companion;
        PackedLongCompanion packedCompanion = PackedLong.COMPANION;
        return HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(HashUtils.mixLong(hash, 31, this.overlayColor), 31, this.multipleMatchesColor), 31, this.unmatchedElementColor), 31, this.inactiveElementColor) + (this.isShowKeyLabelEnabled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The colors are described up front. appendAll then writes the multipleMatches, unmatched
        // and inactive pieces with their labels, so the text lists every field in declaration
        // order.
        String overlay = Color2.describe(this.overlayColor);
        String multipleMatches = Color2.describe(this.multipleMatchesColor);
        String unmatched = Color2.describe(this.unmatchedElementColor);
        String inactive = Color2.describe(this.inactiveElementColor);
        StringBuilder sb = new StringBuilder("LookaheadAnimationVisualDebugConfig(isEnabled=");
        sb.append(this.isEnabled);
        sb.append(", overlayColor=");
        sb.append(overlay);
        sb.append(", multipleMatchesColor=");
        CommonUtils2.appendAll(sb, multipleMatches, ", unmatchedElementColor=", unmatched, ", inactiveElementColor=");
        sb.append(inactive);
        sb.append(", isShowKeyLabelEnabled=");
        sb.append(this.isShowKeyLabelEnabled);
        sb.append(")");
        return sb.toString();
    }
}
