package unnamed;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerImpl;

/*
 * ComposeLambdaWrapper's cases that belong to Compose, not to the app: the lazy grid's and lazy
 * list's item content (kinds 3 and 4, which only the left-out copies GridItemProviderImpl and
 * LazyListItemProvider2 construct) and the default case. They call only Compose's shrunk
 * internals. Moved here whole and unchanged from ComposeLambdaWrapper.java; this file stays out of
 * the build, and the library itself stands in for these cases.
 */
final class ComposeLambdaWrapperLibraryCases {
    public final byte kind;
    public final int changed;
    public final Object target;

    ComposeLambdaWrapperLibraryCases(Object target, int changed, byte kind) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Object target = this.target;
        int i = this.changed;
        switch (kind) {
            case 3:
                lz5 lazyGridItemProvider = (lz5) target;
                Composer valueChecker = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                boolean z = false;
                // z is false only when the low two bits equal 2. When W returns false the item
                // content is not invoked and Z() is called instead.
                if ((intValue & 3) != 2) {
                    z = true;
                }
                ComposerImpl composerImpl = (ComposerImpl) valueChecker;
                if (composerImpl.shouldExecute(z, intValue & 1)) {
                    boolean colorKey = ComposerKt.isTraceInProgress();
                    // i becomes relative to the entry's start, so global index 12 in an entry
                    // starting at 10 runs local index 2.
                    ComposeEntry composeEntry = lazyGridItemProvider.b.b.b(i);
                    ((TypedKey) composeEntry.value).content.invoke(ComposeKey.INSTANCE, Integer.valueOf(i - composeEntry.startIndex), composerImpl, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return ypb.a;
            case 4:
                y16 lazyListItemProvider = (y16) target;
                Composer listValueChecker = (Composer) composerArg;
                int listFlags = ((Integer) changedArg).intValue();
                boolean listShouldCompose = false;
                if ((listFlags & 3) != 2) {
                    listShouldCompose = true;
                }
                ComposerImpl listComposer = (ComposerImpl) listValueChecker;
                if (listComposer.shouldExecute(listShouldCompose, listFlags & 1)) {
                    boolean listColorKey = ComposerKt.isTraceInProgress();
                    ComposeEntry listEntry = lazyListItemProvider.b.a.b(i);
                    ((KeyTypePair2) listEntry.value).content.invoke(lazyListItemProvider.c, Integer.valueOf(i - listEntry.startIndex), listComposer, 0);
                } else {
                    listComposer.skipToGroupEnd();
                }
                return ypb.a;
            default:
                iab.a((r74) target, (Composer) composerArg, ek7.D(i | 1));
                return ypb.a;
        }
    }
}
