package unnamed;

public final class PosTheme {
    public static final PosTheme INSTANCE = new PosTheme();

    private PosTheme() {
    }

    /**
     * Always reads the lightScheme local, whatever the surrounding theme.
     */
    public static PosColors getColors(qr1 composer) {
        fi7 composerKey = vr1.a;
        pla composescopewrapper = ColorSchemeMapping.lightScheme;
        return (PosColors) ((x84) composer).l(composescopewrapper);
    }

    public static PosTypography getTypography(qr1 composer) {
        fi7 composerKey = vr1.a;
        pla composescopewrapper = TypographyLocals.LocalTypography;
        return (PosTypography) ((x84) composer).l(composescopewrapper);
    }

    /**
     * Callers read text styles such as body from this holder.
     */
    public static PosSpacing getSpacing(qr1 composer) {
        fi7 composerKey = vr1.a;
        pla composescopewrapper = SpacingLocals.LocalSpacing;
        return (PosSpacing) ((x84) composer).l(composescopewrapper);
    }
}
