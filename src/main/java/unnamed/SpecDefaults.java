/*
 * Builds, once at class load, a hash map from VectorConverters to Float values. The Int, IntSize,
 * IntOffset, Rect, Size and Offset converters map to 1, the Float converter maps to 0.01, and the
 * Dp and DpOffset converters map to 0.4.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public abstract class SpecDefaults {
    public static final Map visibilityThresholds;

    static {
        // One boxed Float is reused for every entry whose value is 1.
        Float one = 1.0F;
        new FloatBox(1.0F, 1.0F, 1.0F, 1.0F);
        IntCompanion intCompanion = IntCompanion.INSTANCE;
        VectorConverter intConverter = VectorConverters.intConverter;
        Pair intPair = new Pair<>(intConverter, one);
        IntSizeCompanion intSizeCompanion = IntSizeValue.Companion;
        VectorConverter intSizeConverter = VectorConverters.intSizeConverter;
        Pair intSizePair = new Pair<>(intSizeConverter, one);
        IntOffsetCompanion intOffsetCompanion = IntOffsetValue.Companion;
        VectorConverter intOffsetConverter = VectorConverters.intOffsetConverter;
        Pair intOffsetPair = new Pair<>(intOffsetConverter, one);
        FloatCompanion floatCompanion = FloatCompanion.INSTANCE;
        VectorConverter floatConverter = VectorConverters.floatConverter;
        Float hundredth = 0.01F;
        Pair floatPair = new Pair<>(floatConverter, hundredth);
        VectorConverter rectConverter = VectorConverters.rectConverter;
        Pair rectPair = new Pair<>(rectConverter, one);
        SizeCompanion sizeCompanion = SizeValue.Companion;
        VectorConverter sizeConverter = VectorConverters.sizeConverter;
        Pair sizePair = new Pair<>(sizeConverter, one);
        OffsetCompanion offsetCompanion = Offset.Companion;
        VectorConverter offsetConverter = VectorConverters.offsetConverter;
        Pair offsetPair = new Pair<>(offsetConverter, one);
        DpCompanion dpCompanion = DpValue.Companion;
        VectorConverter dpConverter = VectorConverters.dpConverter;
        Float dpThreshold = 0.4F;
        Pair dpPair = new Pair<>(dpConverter, dpThreshold);
        int dpOffsetZero = DpOffsetValue.packedZero;
        VectorConverter dpOffsetConverter = VectorConverters.dpOffsetConverter;
        // Nine entries keyed by converter object; a converter not among these yields null from
        // get.
        visibilityThresholds = kotlin.collections.MapsKt.hashMapOf(intPair, intSizePair, intOffsetPair, floatPair, rectPair, sizePair, offsetPair, dpPair, new Pair<>(dpOffsetConverter, dpThreshold));
    }
}
