package unnamed;

import com.dorlelia.pos.fragments.nav.ProductLibraryNav;
import com.dorlelia.pos.fragments.sales.ProductLibraryContent;
import kotlin.jvm.functions.Function0;

/**
 * kind picks the action. Kinds 0 to 2 delegate to the content or nav helpers, 5 sets the state
 * true, and every other kind sets it false.
 */
public final class ProductLibraryAction implements Function0 {
    public final byte kind;
    public final w37 state;

    public ProductLibraryAction(w37 mutableState, byte kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        w37 mutableState = this.state;
        switch (kind) {
            case 0:
                return ProductLibraryContent.applyStateAction(mutableState);
            case 1:
                return ProductLibraryContent.applyStateUpdate(mutableState);
            case 2:
                return ProductLibraryNav.applyNavStateAction(mutableState);
            case 3:
                // The setter branches all return the same shared ypb.a value.
                mutableState.setValue(Boolean.FALSE);
                return ypb.a;
            case 4:
                mutableState.setValue(Boolean.FALSE);
                return ypb.a;
            case 5:
                mutableState.setValue(Boolean.TRUE);
                return ypb.a;
            case 6:
                mutableState.setValue(Boolean.FALSE);
                return ypb.a;
            case 7:
                mutableState.setValue(Boolean.FALSE);
                return ypb.a;
            case 8:
                mutableState.setValue(Boolean.FALSE);
                return ypb.a;
            default:
                mutableState.setValue(Boolean.FALSE);
                return ypb.a;
        }
    }
}
