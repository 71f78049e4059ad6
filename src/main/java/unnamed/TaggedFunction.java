/*
 * A Function whose behaviour depends on tag. Tag 0 rebuilds the Crashlytics target three builder
 * levels deep with the input set at the innermost level. Every other tag builds an
 * ImmutableSortedMultiset from the target, used as a Comparator, and the input.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedMultiset;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;


import java.util.Comparator;
import java.util.function.Function;

public final class TaggedFunction implements Function {
    public final byte tag;
    public final Object target;

    public TaggedFunction(Object obj, byte b) {
        this.tag = b;
        this.target = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        byte b = this.tag;
        Object obj2 = this.target;
        switch (b) {
            case 0:
                CrashlyticsReport.f.d source = (CrashlyticsReport.f.d) obj2;
                CrashlyticsReport.e replacement = (CrashlyticsReport.e) obj;
                com.google.firebase.crashlytics.internal.model.y outerBuilder = source.g();
                com.google.firebase.crashlytics.internal.model.a0 middleBuilder = source.a().h();
                com.google.firebase.crashlytics.internal.model.c0 innerBuilder = source.a().e().g();
                // The input goes into the innermost builder, and each level's built value is
                // stored in the level above, innermost first, so the outer build returns a copy
                // holding the input.
                innerBuilder.d = replacement;
                middleBuilder.a = innerBuilder.a();
                outerBuilder.c = middleBuilder.a();
                return outerBuilder.a();
            default:
                return ImmutableSortedMultiset.h((Comparator) obj2, (BagCollection) obj);
        }
    }

    @Override // java.util.function.Function
    public Function andThen(Function function) {
        byte b = this.tag;
        return Function.super.andThen(function);
    }

    @Override // java.util.function.Function
    public Function compose(Function function) {
        byte b = this.tag;
        return Function.super.compose(function);
    }
}
