/*
 * Composable body that lays out one layout node. Its child content comes from a state derived from
 * the optional content lambda. When content is present, it is wrapped together with timeoutMillis
 * into a composable lambda, and that wrapper is passed to material3's b.d to get the state. The
 * node is created on first insertion and reused on recomposition. Its measure policy, key,
 * composite hash and modifier are written in that order. The state's current value is invoked
 * inside the node, and the node stays empty when that value is null.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ContentContainer implements t74 {
    public final r74 content;
    public final long timeoutMillis;

    public ContentContainer(r74 content, long timeoutMillis) {
        this.content = content;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        mr receiver = (mr) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        boolean composerMarker = ComposerKt.isTraceInProgress();
        float f = androidx.compose.material3.b.a_4;
        r74 function2 = this.content;
        androidx.compose.runtime.internal.a wrappedContent;
        if (function2 != null) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.f0(-1219055576);
            wrappedContent = fj2.P(-566924201, new gg1(this.timeoutMillis, function2, (byte) 0), composerImpl);
            composerImpl.s(false);
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            composerImpl.f0(-1218863531);
            composerImpl.s(false);
            wrappedContent = null;
        }
        pka contentState = androidx.compose.material3.b.d(wrappedContent, composer);
        he.a.getClass();
        dd0 alignment = fe.f;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        pn6 measurePolicy = ai0.c(alignment, false);
        int hash = km2.F(composer);
        j58 key = ((ComposerImpl) composer).n();
        Modifier modifier = zz8.V(composer, modifierCompanion);
        jr1.N.getClass();
        jy3 nodeFactory = androidx.compose.ui.node.a.b;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Composing a node needs an applier; without one this path throws.
        if (composerImpl.getApplier() == null) {
            km2.M();
            throw null;
        }
        composerImpl.startReusableNode();
        // The node is created through the factory only while inserting; on recomposition the
        // existing node is reused.
        if (composerImpl.getInserting()) {
            composerImpl.createNode(nodeFactory);
        } else {
            composerImpl.useNode();
        }
        wf7.t(composer, androidx.compose.ui.node.a.f, measurePolicy);
        wf7.t(composer, androidx.compose.ui.node.a.e, key);
        ir1 setCompositeHash = androidx.compose.ui.node.a.g;
        // The composite hash is written only on first insertion or when it differs from the
        // remembered value, which avoids redundant node updates.
        if (composerImpl.getInserting() || !fi5.b(composerImpl.rememberedValue(), Integer.valueOf(hash))) {
            tt0.y(hash, composerImpl, hash, setCompositeHash);
        }
        wf7.t(composer, androidx.compose.ui.node.a.d, modifier);

        fi0 boxScope = fi0.a;
        r74 function22 = (r74) contentState.getValue();
        if (function22 == null) {
            composerImpl.f0(-2101783313);
        } else {
            composerImpl.f0(-344894126);
            function22.invoke(composer, 0);
        }
        composerImpl.s(false);
        composerImpl.endNode();
        return ypb.a;
    }
}
