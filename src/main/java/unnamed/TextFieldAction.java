/*
 * Runs one of three actions on a text node, chosen by a byte. Action 0 builds a text layout
 * snapshot from the node's current layout cache and adds it to the given list. Action 1 sets the
 * substitution text, creating the substitution and its own layout cache on first use or refreshing
 * them when the text changes. Any other action sets whether the substitution is showing. Actions 1
 * and 2 then invalidate the node's owner, layout and draw, while action 0 never invalidates
 * anything.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.collections.EmptyList;

public final class TextFieldAction implements g74 {
    public final byte action;
    public final k9b state;

    public TextFieldAction(k9b textNode, byte b) {
        this.action = b;
        this.state = textNode;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.action;
        k9b textNode = this.state;
        switch (b) {
            case 0: {
                // Adds at most one entry to the list and returns true only when it did.
                List list = (List) obj;
                sy7 layoutCache = textNode.J0();
                zk1 colorProvider = textNode.x;
                // Without a color provider the style gets Color2.UNSPECIFIED as its color.
                long color = colorProvider != null ? colorProvider.a() : Color2.UNSPECIFIED;
                TextStyleHolder style = TextStyleHolder.copyWithColor(textNode.p, color, 0L, null, null, null, 0L, null, 0, 0L, 16777214);
                LayoutDirection layoutDirection = layoutCache.o;
                TextSource textSource;
                // If the layout direction, the density, j or n is missing, nothing is added and
                // false is returned.
                if (layoutDirection == null) {
                    textSource = null;
                } else {
                    zt2 density = layoutCache.i;
                    if (density == null) {
                        textSource = null;
                    } else {
                        OverrideRequest text = new OverrideRequest(layoutCache.a);
                        if (layoutCache.j == null || layoutCache.n == null) {
                            textSource = null;
                        } else {
                            // Clears bits 2 through 32 of p; for example, 0x100000007 becomes 0x3.
                            long constraints = layoutCache.p & ~0x1fffffffcL;
                            ParagraphStyleHolder paragraphStyleHolder = layoutCache.c;
                            boolean softWrap = layoutCache.e;
                            // The snapshot and the semantics share the same text, style, density,
                            // paragraph style and constraints, so they describe one layout.
                            textSource = new TextSource(new CheckoutSnapshotData(text, style, EmptyList.INSTANCE, layoutCache.f, softWrap, layoutCache.d, density, layoutDirection, paragraphStyleHolder, constraints), new TextFieldSemantics(new ScannerManager(text, style, EmptyList.INSTANCE, density, paragraphStyleHolder, softWrap), constraints, layoutCache.f, layoutCache.d), layoutCache.l);
                        }
                    }
                }
                if (textSource != null) {
                    list.add(textSource);
                }
                return Boolean.valueOf(textSource != null);
            }
            case 1: {
                String str = ((OverrideRequest) obj).text;
                TextSubstitution textSubstitution = textNode.B;
                // The first substitution gets a new layout cache built from the node's text
                // settings and given the density of the node's current cache.
                if (textSubstitution == null) {
                    textSubstitution = new TextSubstitution(textNode.o, str);
                    sy7 textLayoutCache = new sy7(str, textNode.p, textNode.q, textNode.r, textNode.s, textNode.v, textNode.w);
                    textLayoutCache.d(textNode.J0().i);
                    textSubstitution.layoutCache = textLayoutCache;
                    textNode.B = textSubstitution;
                } else if (!fi5.b(str, textSubstitution.text)) {
                    textSubstitution.text = str;
                    sy7 textLayoutCache2 = textSubstitution.layoutCache;
                    if (textLayoutCache2 != null) {
                        textLayoutCache2.a = str;
                        textLayoutCache2.b = textNode.p;
                        textLayoutCache2.c = textNode.q;
                        textLayoutCache2.d = textNode.r;
                        textLayoutCache2.e = textNode.s;
                        textLayoutCache2.f = textNode.v;
                        textLayoutCache2.g = textNode.w;
                        // Shifting binds tighter than OR, so this is DIRTY | (s << 2).
                        textLayoutCache2.s = LayoutFlags.DIRTY | textLayoutCache2.s << 2;
                        textLayoutCache2.c();
                    }
                }
                ComposeHelpers3.invalidateOwner(textNode);
                NodeUtils.invalidateLayout(textNode);
                NodeUtils.invalidateDraw(textNode);
                return Boolean.TRUE;
            }
            default: {
                boolean showing = ((Boolean) obj).booleanValue();
                TextSubstitution textSubstitution2 = textNode.B;
                // With no substitution yet, this returns false and invalidates nothing.
                if (textSubstitution2 == null) {
                    return Boolean.FALSE;
                }
                textSubstitution2.showing = showing;
                ComposeHelpers3.invalidateOwner(textNode);
                NodeUtils.invalidateLayout(textNode);
                NodeUtils.invalidateDraw(textNode);
                return Boolean.TRUE;
            }
        }
    }
}
