package unnamed;

public final class ColorStyle implements ForegroundStyle {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // A value equal to 16 is passed to ColorChecks.require with this message, which directs
        // callers to the unspecified style.
        if (!(value != 16L)) {
            ColorChecks.require("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final float getAlpha() {
        return Color2.alpha(getColor());
    }

    @Override
    public final long getColor() {
        return this.value;
    }

    @Override
    public final ForegroundStyle merge(ForegroundStyle other) {
        return ModifierUtils.merge(this, other);
    }

    @Override
    public final ForegroundStyle takeOrElse(Producer producer) {
        int initMarker = ModifierUtils.INIT_MARKER;
        // equals matches only ColorStyle instances with the same value, so the producer runs only
        // if the unspecified instance is such a ColorStyle.
        if (!equals(UnspecifiedForegroundStyle.INSTANCE)) {
            return this;
        }
        return (ForegroundStyle) producer.invoke();
    }

    @Override
    public final String toString() {
        return CommonUtils2.concatStrings("ColorStyle(value=", Color2.describe(this.value), ")");
    }

    @Override
    public final ModifierAttribute getShader() {
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ColorStyle)) {
            return false;
        }
        long otherValue = ((ColorStyle) o).value;
        ColorCompanion colorCompanion = Color2.COMPANION;
        // Compares the two raw packed longs through PackedValues.equalsImpl.
        if (!PackedValues.equalsImpl(this.value, otherValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ColorCompanion colorCompanion = Color2.COMPANION;
        PackedValuesCompanion packedValuesCompanion = PackedValues.COMPANION;
        // The hash comes only from value, which keeps it consistent with equals.
        return HashUtils.hashLong(this.value);
    }
}
