package unnamed;

// Out of the build: the kinds of ProgressIndicatorContent that nothing constructs (only kind 1, the order
// screens' loading box with its circular progress indicator, is built by OrderComposablesKt): kind 0 (a box around the
// modifier, built by the (Modifier, int) constructor, which nothing calls) and the former default (a divider in the
// outline colour). Moved here whole with their lines unchanged.
// ProgressIndicatorContent draws both again: kind 0 through foundation's Box, the divider through ComposeSupport.divider.
final class ProgressIndicatorContentUnbuiltCases {
    final Object invoke(Object composerArg, Object changedArg, byte kind, Modifier modifier) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The caller's changed flags are dropped and 1 is passed instead.
                BoxHelpers.box(modifier, composer, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                boolean shouldRun = (changed & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldRun(changed & 1, shouldRun)) {
                    LocalKey localKey = ComposeLocals.CURRENT;
                    PosTheme.Companion.getClass();
                    long outline = PosTheme.getColors(composerImpl).outline;
                    DpValueCompanion companion = DpValue.Companion;
                    ComposeSupport.divider(modifier, 1.0F, outline, composerImpl, 48, 0);
                } else {
                    composerImpl.skip();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
