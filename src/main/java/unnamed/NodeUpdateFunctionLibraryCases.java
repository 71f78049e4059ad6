// Library cases moved whole and unchanged out of NodeUpdateFunction: kinds 12-21 (Compose UI's AndroidView holder setters:
// m51.N = the node's view factory holder, zt2/p46/zk9/g74 shrunk library names), 23 (kotlin's CombinedContext toString fold) and 24
// (a library toString fold over mw6). No app line constructs NodeUpdateFunction with these kinds. This file stays out of the build.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import android.view.View;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;
import com.dorlelia.pos.checkout.payment.ACHPaymentDialogViewKt;
import com.dorlelia.pos.salesv2.carts.alpineIqLoyalty.AlpineIqCartViewKt;
import kotlin.coroutines.CombinedContext;

/** The moved cases, as they stood in NodeUpdateFunction's switch. */
final class NodeUpdateFunctionLibraryCases {
    /**
     * Casts p1 to the target and p2 to the value for each case. Setter cases break to the final
     * null return; only 15, 23 and 24 return a value of their own.
     */
    static Object invoke(byte b, Object p1, Object p2, Object obj, int i) {
        switch (kind) {
// from NodeUpdateFunction (line 165)
            case 12:
                // Cases 12 to 14 pass the density, lifecycle owner and saved-state registry owner
                // to whatever m51.N returns for the node.
                LayoutNode layoutNode = (LayoutNode) p1;
                zt2 density = (zt2) p2;
                m51.N(layoutNode).setDensity(density);
                break;
            case 13:
                LayoutNode layoutNode2 = (LayoutNode) p1;
                p46 lifecycleOwner = (p46) p2;
                m51.N(layoutNode2).setLifecycleOwner(lifecycleOwner);
                break;
            case 14:
                LayoutNode layoutNode3 = (LayoutNode) p1;
                zk9 savedStateRegistryOwner = (zk9) p2;
                m51.N(layoutNode3).setSavedStateRegistryOwner(savedStateRegistryOwner);
                break;
            case 15:
                LayoutNode layoutNode10 = (LayoutNode) p1;
                LayoutDirection layoutDirection = (LayoutDirection) p2;
                View view = m51.N(layoutNode10);
                // Rtl sets i to 1 and then runs Ltr's call, so Ltr itself uses i exactly as the
                // caller passed it.
                switch (layoutDirection) {
                    case Rtl:
                        i = 1;
                        // falls through: RTL uses direction 1, LTR uses 0
                    case Ltr:
                        view.setLayoutDirection(i);
                        // After a direction is applied, obj is replaced by ypb.a, which is the
                        // value returned below.
                        obj = ypb.a;
                        break;
                    default:
                        // Any other direction calls np4.o() and leaves obj as it was passed in.
                        np4.o();
                        break;
                }
                return obj;
            case 16:
                LayoutNode layoutNode4 = (LayoutNode) p1;
                g74 function1 = (g74) p2;
                // Cases 16 to 18 set the reset, update and release blocks. Cases 19 and 20 set the
                // update and release blocks again from their own argument.
                m51.N(layoutNode4).setResetBlock(function1);
                break;
            case 17:
                LayoutNode layoutNode5 = (LayoutNode) p1;
                g74 function12 = (g74) p2;
                m51.N(layoutNode5).setUpdateBlock(function12);
                break;
            case 18:
                LayoutNode layoutNode6 = (LayoutNode) p1;
                g74 function13 = (g74) p2;
                m51.N(layoutNode6).setReleaseBlock(function13);
                break;
            case 19:
                LayoutNode layoutNode7 = (LayoutNode) p1;
                g74 function14 = (g74) p2;
                m51.N(layoutNode7).setUpdateBlock(function14);
                break;
            case 20:
                LayoutNode layoutNode8 = (LayoutNode) p1;
                g74 function15 = (g74) p2;
                m51.N(layoutNode8).setReleaseBlock(function15);
                break;
            case 21:
                LayoutNode layoutNode9 = (LayoutNode) p1;
                Modifier modifier = (Modifier) p2;
                // The modifier from p2 is set on the object m51.N returns for the node.
                m51.N(layoutNode9).setModifier(modifier);
                break;
// from NodeUpdateFunction (line 236)
            case 23:
                // The fold step hands the accumulated string and the next element to
                // CombinedContext.b and returns its result.
                return CombinedContext.b((String) p1, (t42) p2);
            case 24:
                StringBuilder sb = (StringBuilder) p1;
                mw6 element = (mw6) p2;
                // A separator is added only once the builder holds more than one character. A
                // builder of length 1 gets the element directly; one of length 5 gets ", " before
                // the element.
                if (sb.length() > 1) {
                    sb.append(", ");
                }
                return sb.append(element);
        }
        // Reached by every setter case and by any kind no case matches.
        return null;
    }
}
