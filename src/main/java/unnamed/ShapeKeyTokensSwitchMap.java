/*
 * Builds a lookup from each ShapeKeyTokens constant's ordinal to a fixed case number from 1 to 15,
 * so a switch over the enum branches on stable small numbers however the constants are ordered at
 * runtime. The array is filled in a local variable and assigned to the final field once, after
 * every entry has been attempted. Slots for constants absent at runtime, or never listed, stay 0.
 */
package unnamed;

import androidx.compose.material3.tokens.ShapeKeyTokens;

public abstract class ShapeKeyTokensSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$material3$tokens$ShapeKeyTokens;

    static {
        // Sized from values(), so every runtime ordinal has a slot.
        int[] switchMap = new int[ShapeKeyTokens.values().length];
        // Each assignment is guarded on its own: a NoSuchFieldError for one missing constant
        // leaves its slot 0 and the rest still fill. For example, CornerFull's slot holds 7
        // whatever its ordinal is.
        try {
            switchMap[ShapeKeyTokens.CornerExtraLarge.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ShapeKeyTokens.CornerExtraLargeIncreased.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ShapeKeyTokens.CornerExtraExtraLarge.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ShapeKeyTokens.CornerExtraLargeTop.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ShapeKeyTokens.CornerExtraSmall.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ShapeKeyTokens.CornerExtraSmallTop.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ShapeKeyTokens.CornerFull.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ShapeKeyTokens.CornerLarge.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ShapeKeyTokens.CornerLargeIncreased.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ShapeKeyTokens.CornerLargeEnd.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ShapeKeyTokens.CornerLargeTop.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ShapeKeyTokens.CornerMedium.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ShapeKeyTokens.CornerNone.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ShapeKeyTokens.CornerSmall.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            switchMap[ShapeKeyTokens.CornerLargeStart.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$material3$tokens$ShapeKeyTokens = switchMap;
    }
}
