// Library case moved whole and unchanged out of ContentLambda: kind 2, navigation-compose's NavHost
// entry content (the animated content of the back stack's entries, with predictive back), its own
// internals under their shrunk names (b57 the back stack entry, ck9/bk9 the saveable state holder,
// w37/pka its states, vq the animated content scope, gc2.m LocalOwnersProvider). No app code constructs
// it (the app's NavHost calls go to the library). This file stays out of the build.
package unnamed;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;
import java.util.ListIterator;

/** The moved kind, as it stood in ContentLambda (its constructor, then its case of invoke's switch). */
final class ContentLambdaLibraryCases {
    static final class ContentLambda {
// from ContentLambda (line 33), its constructor
    /**
     * Kind 2: items holds the transition, selection the target entry, callback the state holder,
     * state the predictive-back flag and onSelect the visible entries.
     */
    public ContentLambda(androidx.compose.animation.core.g transition, b57 targetEntry, ck9 stateHolder, w37 inPredictiveBack, pka visibleEntries) {
        this.kind = (byte) 2;
        this.items = transition;
        this.selection = targetEntry;
        this.callback = stateHolder;
        this.state = inPredictiveBack;
        this.onSelect = visibleEntries;
    }

    }

// from ContentLambda's invoke (line 116)
    static Object invoke(byte kind, Object obj, Object obj2, Object obj3, Object obj4) {
        switch (kind) {
            default: {
                vq contentScope = (vq) obj;
                b57 entry = (b57) obj2;
                Composer composer = (Composer) obj3;
                ((Number) obj4).intValue();
                boolean composerMarker = ComposerKt.isTraceInProgress();
                androidx.compose.animation.core.g transition = (androidx.compose.animation.core.g) this.items;
                // Outside predictive back and before the transition reaches the target entry, the
                // entry is looked up again in the visible entries. The search runs from the end,
                // so the last equal element wins; no match leaves entry null and nothing is drawn.
                boolean atTarget = kotlin.jvm.internal.Intrinsics.areEqual(transition.c_3.getValue(), (b57) this.selection);
                if (!((Boolean) ((w37) this.state).getValue()) && !atTarget) {
                    List entries = (List) ((pka) this.onSelect).getValue();
                    ListIterator rit = entries.listIterator(entries.size());
                    Object found = null;
                    while (rit.hasPrevious()) {
                        Object element = rit.previous();
                        if (kotlin.jvm.internal.Intrinsics.areEqual(entry, (b57) element)) {
                            found = element;
                            break;
                        }
                    }
                    entry = (b57) found;
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (entry == null) {
                    composerImpl.f0(105930796);
                } else {
                    composerImpl.f0(-1520603531);
                    gc2.m(entry, (bk9) this.callback, fj2.P(-1263531443, new gk0(entry, contentScope, (byte) 6), composerImpl), composerImpl, 384);
                }
                composerImpl.s(false);
                return ypb.a;
            }
        }
    }
}
