package unnamed;

/**
 * Brush that paints one solid color, given as a packed long.
 */
public final class SolidColor extends PaintBrush {
    public final long value;

    public SolidColor(long value) {
        // Passes 0 to the PaintBrush constructor.
        super(0);
        this.value = value;
    }

    @Override
    public final void applyTo(float alpha, long size, Paint2 paint2) {
        // Paint alpha is reset to full because the opacity is carried inside the color value.
        paint2.setAlpha(1.0f);
        long color = this.value;
        if (alpha != 1.0f) {
            // The color's own alpha is scaled by the requested one; for example, alpha 0.8 with
            // 0.5 gives 0.4.
            color = Color2.withAlpha(Color2.alpha(color) * alpha, color);
        }
        paint2.setColor(color);
        // Any shader left from another brush is removed so that the plain color shows.
        if (paint2.shader != null) {
            paint2.setShader(null);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SolidColor)) {
            return false;
        }
        long other = ((SolidColor) object).value;
        Constants7 constants71 = Color2.companion;
        if (!ColorUtils.areEqual(this.value, other)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Constants7 constants7 = Color2.companion;
        ColorUtilsCompanion colorsB = ColorUtils.companion;
        long constants71 = this.value;
        return CommonUtils3.hashLong(constants71);
    }

    @Override
    public final String toString() {
        return "SolidColor(value=" + Color2.format(this.value) + ")";
    }
}
