package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The owner producers a Java screen's view-model lazy is built from (ViewSaleInvoiceFragmentV2,
 * kinds 12 and 13, as OwnerLambda for the Kotlin screens): given the fragment it produces the
 * fragment; given another producer it produces what that one gives (the view-model store owner).
 */
public final class FragmentFunction implements Function0<Object> {
    public final Object target;
    public final byte kind;

    public FragmentFunction(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return target instanceof Function0 ? ((Function0<?>) target).invoke() : target;
    }
}
