/*
 * Dispatches invoke on the stored kind byte and ignores its argument. Kind 0 runs the captured
 * Function0 and kind 5 calls release() on the captured ApiRequest, both returning Unit, while any
 * other kind throws an IllegalStateException naming the kind.
 */
package unnamed;


import com.ionspin.kotlin.bignum.decimal.BigDecimal;
import com.ionspin.kotlin.bignum.decimal.RoundingMode;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.uuid.Uuid;


import net.elrozo.domain.cart.models.TaxApplication;
import net.elrozo.domain.cart.pipelines.CartCalculationPipeline;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * One-argument function whose behaviour is chosen by {@code kind}, acting on a captured value.
 */
public final class TaxApplicationLambda implements Function1 {
    public final byte kind;
    public final Object captured;

    /**
     * Fixes kind at 2 and captures the tax application, and the pipeline argument is not stored.
     */
    public TaxApplicationLambda(CartCalculationPipeline pipeline, TaxApplication captured) {
        this.kind = 2;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1) {
        byte b = this.kind;
        Object captured = this.captured;

        switch (b) {
            case 0: {
                ((Function0) captured).invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                ((ApiRequest) captured).release();
                return Unit.INSTANCE;
            }
            default:
                // Kinds 1, 2, 6 and 7 (TaxApplicationLambdaUnbuiltCases) and 3, 4 and the old default
                // (TaxApplicationLambdaLibraryCases) stand outside the build.
                throw new IllegalStateException("TaxApplicationLambda: kind " + b);
        }
    }

    /**
     * invoke casts captured without checking it, so kind 0 needs a Function0 and kind 5 needs an
     * ApiRequest, or a ClassCastException follows.
     */
    public TaxApplicationLambda(Object captured, byte kind) {
        this.kind = kind;
        this.captured = captured;
    }
}
