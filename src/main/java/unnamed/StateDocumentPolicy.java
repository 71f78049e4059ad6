/*
 * Picks an ordered list of SealedPlacement values from the state code that the injected provider
 * returns, reading the provider on each getRules call so the result follows the current code.
 */
package unnamed;

import java.util.List;

import net.elrozo.domain.common.constants.StateCodes;

public final class StateDocumentPolicy implements IStateDocumentPolicy {
    public final DefaultValueProvider3 stateCodeProvider;

    public StateDocumentPolicy(DefaultValueProvider3 stateCodeProvider) {
        super();
        this.stateCodeProvider = stateCodeProvider;
    }

    public List getRules() {
        // British Columbia gives Center, Stretch. Washington gives Start, Center, Stretch. Oregon
        // or Maine gives Start, End, Stretch. Colorado, Minnesota, New Mexico, Alaska, Alberta,
        // Ontario or Manitoba gives End, Stretch. Any other code gives Stretch alone. For example,
        // Ontario's code yields [End, Stretch], and every branch ends with Stretch.
        String stateCode = (String) this.stateCodeProvider.invoke();
        List result = kotlin.jvm.internal.Intrinsics.areEqual(stateCode, StateCodes.BritishColumbia
                .getCode()) ? kotlin.collections.CollectionsKt.listOf(
                new SealedPlacement[]{SealedPlacement.Center.INSTANCE, SealedPlacement.Stretch.INSTANCE})
                : (kotlin.jvm.internal.Intrinsics.areEqual(stateCode, StateCodes.Washington.getCode()) ?
                        kotlin.collections.CollectionsKt.listOf(
                                new SealedPlacement[]{SealedPlacement.Start.INSTANCE, SealedPlacement.Center.INSTANCE, SealedPlacement.Stretch.INSTANCE})
                        : (!kotlin.jvm.internal.Intrinsics.areEqual(stateCode, StateCodes.Oregon.getCode()) && !kotlin.jvm.internal.Intrinsics.areEqual(
                        stateCode, StateCodes.Maine.getCode()) ?
                        (!kotlin.jvm.internal.Intrinsics.areEqual(
                                stateCode, StateCodes.Colorado.getCode()) && !kotlin.jvm.internal.Intrinsics.areEqual(
                                stateCode, StateCodes.Minnesota.getCode()) && !kotlin.jvm.internal.Intrinsics.areEqual(
                                stateCode, StateCodes.NewMexico.getCode()) && !kotlin.jvm.internal.Intrinsics.areEqual(
                                stateCode, StateCodes.Alaska.getCode()) && !kotlin.jvm.internal.Intrinsics.areEqual(
                                stateCode, StateCodes.Alberta.getCode()) && !kotlin.jvm.internal.Intrinsics.areEqual(
                                stateCode, StateCodes.Ontario.getCode()) && !kotlin.jvm.internal.Intrinsics.areEqual(
                                stateCode, StateCodes.Manitoba.getCode())) ?
                                kotlin.collections.CollectionsKt.listOf(SealedPlacement.Stretch.INSTANCE)
                                : kotlin.collections.CollectionsKt.listOf(
                                        new SealedPlacement[]{SealedPlacement.End.INSTANCE, SealedPlacement.Stretch.INSTANCE})
                        : kotlin.collections.CollectionsKt.listOf(
                                new SealedPlacement[]{SealedPlacement.Start.INSTANCE, SealedPlacement.End.INSTANCE, SealedPlacement.Stretch.INSTANCE})));
        return result;
    }

}
