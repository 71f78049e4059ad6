package unnamed;

/**
 * Wraps the content together with timeoutMillis, then draws the current value of contentState
 * inside one layout node.
 */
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
        qr1 composer = (qr1) obj2;
        ((Number) obj3).intValue();
        fi7 composerMarker = vr1.a;
        float f = androidx.compose.material3.b.a_4;
        r74 function2 = this.content;
        androidx.compose.runtime.internal.a wrappedContent;
        // Null content passes null on. Both branches still make an f0/s pair with their own key,
        // so the call sequence has the same shape either way.
        if (function2 != null) {
            x84 composerImpl = (x84) composer;
            composerImpl.f0(-1219055576);
            wrappedContent = fj2.P(-566924201, new gg1(this.timeoutMillis, function2, (byte) 0), composerImpl);
            composerImpl.s(false);
        } else {
            x84 composerImpl = (x84) composer;
            composerImpl.f0(-1218863531);
            composerImpl.s(false);
            wrappedContent = null;
        }
        // What gets drawn is contentState's value, read later, not wrappedContent directly.
        pka contentState = androidx.compose.material3.b.d(wrappedContent, composer);
        he.a.getClass();
        dd0 alignment = fe.f;
        lw6 modifierCompanion = ow6.o0;
        pn6 measurePolicy = ai0.c(alignment, false);
        int hash = km2.F(composer);
        j58 key = ((x84) composer).n();
        ow6 modifier = zz8.V(composer, modifierCompanion);
        jr1.N.getClass();
        jy3 nodeFactory = androidx.compose.ui.node.a.b;
        x84 composerImpl = (x84) composer;
        // b must be set; otherwise M is called and this throws instead of continuing.
        if (composerImpl.b == null) {
            km2.M();
            throw null;
        }
        composerImpl.j0();
        // With T set, a node is made from nodeFactory; otherwise s0 is called.
        if (composerImpl.T) {
            composerImpl.m(nodeFactory);
        } else {
            composerImpl.s0();
        }
        wf7.t(composer, androidx.compose.ui.node.a.f, measurePolicy);
        wf7.t(composer, androidx.compose.ui.node.a.e, key);
        ir1 setCompositeHash = androidx.compose.ui.node.a.g;
        // The hash is written only when T is set or the stored value differs.
        if (composerImpl.T || !fi5.b(composerImpl.T(), Integer.valueOf(hash))) {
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
        // Order matters: s(false) closes the f0 branch above before s(true) runs.
        composerImpl.s(false);
        composerImpl.s(true);
        return ypb.a;
    }
}
