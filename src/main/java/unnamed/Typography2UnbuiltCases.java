package unnamed;

// Out of the build: members of Typography2 that nothing in the tree calls (the Material button colours and the
// secondary text colour), moved here whole with their lines unchanged; they name the shrunk Material classes gr2/j5b.
final class Typography2UnbuiltCases {
    public static final gr2 buttonColors(Composer composer) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        j5b defaults = j5b.a;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The first color load sits in its own group, opened by f0 and closed by s(false). Keep
        // the two calls paired around it.
        composerImpl.f0(1518532505);
        long whiteColor = ResourceColors.loadColor(composerImpl, R.color.whiteHigh);
        composerImpl.s(false);
        Color2.INSTANCE.getClass();
        long unspecified = Color2.UNSPECIFIED;
        long primaryColor = ResourceColors.loadColor(composer, R.color.primary);
        defaults.getClass();
        // White is passed first and primary second; the remaining three slots are left as
        // Color2.UNSPECIFIED.
        return j5b.e(whiteColor, primaryColor, unspecified, unspecified, unspecified, composer, 2096915);
    }

    public static final long secondaryTextColor(Composer valueChecker) {
        boolean colorKey = ComposerKt.isTraceInProgress();
        return ResourceColors.loadColor(valueChecker, R.color.text_secondary);
    }

}
