/*
 * A one-argument function that takes a DrawScope2 and, by kind, pairs the scope's start, end, top,
 * bottom or baseline with edges of either the scope's own parent or the constraints insets
 * captured at construction. Each pairing uses fixed values such as 0, 8, 16, 32 or 120. Some kinds
 * also set horizontal or vertical sizing, or call MiscUtils.setIdsFrom$default with
 * DrawDefaults.INSTANCE. Kinds 0 to 28 have their own branches, and every other byte value runs
 * the default branch. A non-null argument that is not a DrawScope2 throws ClassCastException. Each
 * call returns Unit.INSTANCE.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ConstraintSceneAction implements Function1 {
    // Selects which constraint block invoke() applies.
    public final byte kind;
    /**
     * Captured insets that the branches read alongside the scope's parent insets. They are copied
     * into a local once, before the switch.
     */
    public final ChartInsets constraints;

    /**
     * The byte is stored as kind without a range check. Values outside 0 to 28, negative ones
     * included, reach the default branch.
     */
    public ConstraintSceneAction(ChartInsets chartInsets, byte b) {
        this.kind = b;
        this.constraints = chartInsets;
    }

    @Override
    public final Object invoke(Object obj) {
        ChartInsets chartInsets = this.constraints;
        // Across all branches, each HashUtils.drawBounds and CommonUtils3.drawWithAlpha call
        // passes 6 as its last argument when the margin is 0.0f and 4 otherwise. Keep that pairing
        // when a margin is edited to or from zero.
        switch (this.kind) {
            // Start pairs with the parent's start at 16 and end with the captured start at 0. Top
            // and bottom take the parent's at 8. Then width uses DrawDefaultSizes.wrap() and
            // height uses spread().
            case 0:
                DrawScope2 drawConstraintScene = (DrawScope2) obj;
                ChartInsets chartInsets2 = drawConstraintScene.parent;
                HashUtils.drawBounds(drawConstraintScene.start, chartInsets2.start, 16.0f, 4);
                HashUtils.drawBounds(drawConstraintScene.end, chartInsets.start, 0.0f, 6);
                CommonUtils3.drawWithAlpha(drawConstraintScene.top, chartInsets2.top, 8.0f, 4);
                CommonUtils3.drawWithAlpha(drawConstraintScene.bottom, chartInsets2.bottom, 8.0f, 4);
                drawConstraintScene.setHorizontal(DrawDefaultSizes.wrap());
                drawConstraintScene.setVertical(DrawDefaultSizes.spread());
                return Unit.INSTANCE;
            // applyInsets with the captured insets runs first. Then end pairs with the parent's
            // end at 16, start with the captured end at 8, and ids are set from DrawDefaults.
            case 1:
                DrawScope2 drawConstraintScene2 = (DrawScope2) obj;
                DrawScope2.applyInsets(drawConstraintScene2, chartInsets);
                ChartBounds chartBounds = drawConstraintScene2.end;
                HashUtils.drawBounds(chartBounds, drawConstraintScene2.parent.end, 16.0f, 4);
                HashUtils.drawBounds(drawConstraintScene2.start, chartInsets.end, 8.0f, 4);
                MiscUtils.setIdsFrom$default(DrawDefaults.INSTANCE, drawConstraintScene2);
                return Unit.INSTANCE;
            // drawWithColors pairs the captured end with the parent's end using 8, 16 and 0. Top
            // and bottom take the parent's at 16, then ids are set. The default branch differs
            // only in using the baseline instead of the bottom.
            case 2:
                DrawScope2 drawConstraintScene3 = (DrawScope2) obj;
                ChartInsets chartInsets3 = drawConstraintScene3.parent;
                DrawScope2.drawWithColors(drawConstraintScene3, chartInsets.end, chartInsets3.end, 8.0f, 16.0f, 0.0f, 48);
                CommonUtils3.drawWithAlpha(drawConstraintScene3.top, chartInsets3.top, 16.0f, 4);
                CommonUtils3.drawWithAlpha(drawConstraintScene3.bottom, chartInsets3.bottom, 16.0f, 4);
                MiscUtils.setIdsFrom$default(DrawDefaults.INSTANCE, drawConstraintScene3);
                return Unit.INSTANCE;
            // All four edges pair with the same edges of the captured insets at 0. No parent edges
            // are used and no sizing is set.
            case 3:
                DrawScope2 drawConstraintScene4 = (DrawScope2) obj;
                CommonUtils3.drawWithAlpha(drawConstraintScene4.top, chartInsets.top, 0.0f, 6);
                CommonUtils3.drawWithAlpha(drawConstraintScene4.bottom, chartInsets.bottom, 0.0f, 6);
                HashUtils.drawBounds(drawConstraintScene4.start, chartInsets.start, 0.0f, 6);
                HashUtils.drawBounds(drawConstraintScene4.end, chartInsets.end, 0.0f, 6);
                return Unit.INSTANCE;
            // Start and end take the parent's at 0, and top pairs with the captured bottom at 0.
            // Branches 5, 6, 7 and 19 run identical bodies.
            case 4:
                DrawScope2 drawConstraintScene5 = (DrawScope2) obj;
                ChartInsets chartInsets4 = drawConstraintScene5.parent;
                HashUtils.drawBounds(drawConstraintScene5.start, chartInsets4.start, 0.0f, 6);
                HashUtils.drawBounds(drawConstraintScene5.end, chartInsets4.end, 0.0f, 6);
                CommonUtils3.drawWithAlpha(drawConstraintScene5.top, chartInsets.bottom, 0.0f, 6);
                return Unit.INSTANCE;
            case 5:
                DrawScope2 drawConstraintScene6 = (DrawScope2) obj;
                ChartInsets chartInsets5 = drawConstraintScene6.parent;
                HashUtils.drawBounds(drawConstraintScene6.start, chartInsets5.start, 0.0f, 6);
                HashUtils.drawBounds(drawConstraintScene6.end, chartInsets5.end, 0.0f, 6);
                CommonUtils3.drawWithAlpha(drawConstraintScene6.top, chartInsets.bottom, 0.0f, 6);
                return Unit.INSTANCE;
            case 6:
                DrawScope2 drawConstraintScene7 = (DrawScope2) obj;
                ChartInsets chartInsets6 = drawConstraintScene7.parent;
                HashUtils.drawBounds(drawConstraintScene7.start, chartInsets6.start, 0.0f, 6);
                HashUtils.drawBounds(drawConstraintScene7.end, chartInsets6.end, 0.0f, 6);
                CommonUtils3.drawWithAlpha(drawConstraintScene7.top, chartInsets.bottom, 0.0f, 6);
                return Unit.INSTANCE;
            case 7:
                DrawScope2 drawConstraintScene8 = (DrawScope2) obj;
                ChartInsets chartInsets7 = drawConstraintScene8.parent;
                HashUtils.drawBounds(drawConstraintScene8.start, chartInsets7.start, 0.0f, 6);
                HashUtils.drawBounds(drawConstraintScene8.end, chartInsets7.end, 0.0f, 6);
                CommonUtils3.drawWithAlpha(drawConstraintScene8.top, chartInsets.bottom, 0.0f, 6);
                return Unit.INSTANCE;
            // Same shape as branch 4 with wider spacing: start and end at 16 from the parent's,
            // and top at 32 from the captured bottom.
            case 8:
                DrawScope2 drawConstraintScene9 = (DrawScope2) obj;
                ChartInsets chartInsets8 = drawConstraintScene9.parent;
                HashUtils.drawBounds(drawConstraintScene9.start, chartInsets8.start, 16.0f, 4);
                HashUtils.drawBounds(drawConstraintScene9.end, chartInsets8.end, 16.0f, 4);
                CommonUtils3.drawWithAlpha(drawConstraintScene9.top, chartInsets.bottom, 32.0f, 4);
                return Unit.INSTANCE;
            // Start and end at 0 from the parent's, and top at 16 from the captured bottom. Only
            // this top margin sets it apart from branch 4.
            case 9:
                DrawScope2 drawConstraintScene10 = (DrawScope2) obj;
                ChartInsets chartInsets9 = drawConstraintScene10.parent;
                HashUtils.drawBounds(drawConstraintScene10.start, chartInsets9.start, 0.0f, 6);
                HashUtils.drawBounds(drawConstraintScene10.end, chartInsets9.end, 0.0f, 6);
                CommonUtils3.drawWithAlpha(drawConstraintScene10.top, chartInsets.bottom, 16.0f, 4);
                return Unit.INSTANCE;
            // Uses the same drawWithColors and top pairing as branch 2. The baseline matches the
            // captured baseline through MessageFormatter.formatLabel, and it ends with wrap width
            // and spread height instead of ids.
            case 10:
                DrawScope2 drawConstraintScene11 = (DrawScope2) obj;
                ChartInsets chartInsets10 = drawConstraintScene11.parent;
                DrawScope2.drawWithColors(drawConstraintScene11, chartInsets.end, chartInsets10.end, 8.0f, 16.0f, 0.0f, 48);
                CommonUtils3.drawWithAlpha(drawConstraintScene11.top, chartInsets10.top, 16.0f, 4);
                MessageFormatter.formatLabel(drawConstraintScene11.baseline, chartInsets.baseline);
                drawConstraintScene11.setHorizontal(DrawDefaultSizes.wrap());
                drawConstraintScene11.setVertical(DrawDefaultSizes.spread());
                return Unit.INSTANCE;
            // Branch 4's shape with the top margin at 8, plus the bottom paired with the parent's
            // bottom at 0.
            case 11:
                DrawScope2 drawConstraintScene12 = (DrawScope2) obj;
                ChartInsets chartInsets11 = drawConstraintScene12.parent;
                HashUtils.drawBounds(drawConstraintScene12.start, chartInsets11.start, 0.0f, 6);
                HashUtils.drawBounds(drawConstraintScene12.end, chartInsets11.end, 0.0f, 6);
                CommonUtils3.drawWithAlpha(drawConstraintScene12.top, chartInsets.bottom, 8.0f, 4);
                CommonUtils3.drawWithAlpha(drawConstraintScene12.bottom, chartInsets11.bottom, 0.0f, 6);
                return Unit.INSTANCE;
            // drawWithColors spans the parent's start and end with 16 on each side. Top takes the
            // parent's top at 16 and bottom the captured top at 8, then wrap width and spread
            // height.
            case 12:
                DrawScope2 drawConstraintScene13 = (DrawScope2) obj;
                ChartInsets chartInsets12 = drawConstraintScene13.parent;
                DrawScope2.drawWithColors(drawConstraintScene13, chartInsets12.start, chartInsets12.end, 16.0f, 16.0f, 0.0f, 48);
                CommonUtils3.drawWithAlpha(drawConstraintScene13.top, chartInsets12.top, 16.0f, 4);
                CommonUtils3.drawWithAlpha(drawConstraintScene13.bottom, chartInsets.top, 8.0f, 4);
                drawConstraintScene13.setHorizontal(DrawDefaultSizes.wrap());
                drawConstraintScene13.setVertical(DrawDefaultSizes.spread());
                return Unit.INSTANCE;
            // End pairs with the captured start at 8, and top and bottom with the parent's at 0,
            // then ids from DrawDefaults. No start call is made.
            case 13:
                DrawScope2 drawConstraintScene14 = (DrawScope2) obj;
                HashUtils.drawBounds(drawConstraintScene14.end, chartInsets.start, 8.0f, 4);
                ChartInsets chartInsets13 = drawConstraintScene14.parent;
                CommonUtils3.drawWithAlpha(drawConstraintScene14.top, chartInsets13.top, 0.0f, 6);
                CommonUtils3.drawWithAlpha(drawConstraintScene14.bottom, chartInsets13.bottom, 0.0f, 6);
                MiscUtils.setIdsFrom$default(DrawDefaults.INSTANCE, drawConstraintScene14);
                return Unit.INSTANCE;
            // Start takes the parent's start at 16, top the parent's top at 16 and bottom the
            // captured top at 16, then ids. Branch 17 repeats this body, and branch 18 swaps start
            // for end.
            case 14:
                DrawScope2 drawConstraintScene15 = (DrawScope2) obj;
                ChartInsets chartInsets14 = drawConstraintScene15.parent;
                HashUtils.drawBounds(drawConstraintScene15.start, chartInsets14.start, 16.0f, 4);
                CommonUtils3.drawWithAlpha(drawConstraintScene15.top, chartInsets14.top, 16.0f, 4);
                CommonUtils3.drawWithAlpha(drawConstraintScene15.bottom, chartInsets.top, 16.0f, 4);
                MiscUtils.setIdsFrom$default(DrawDefaults.INSTANCE, drawConstraintScene15);
                return Unit.INSTANCE;
            // Matches branch 12 for drawWithColors and the top and bottom pairings, but ends with
            // ids from DrawDefaults instead of setting sizes.
            case 15:
                DrawScope2 drawConstraintScene16 = (DrawScope2) obj;
                ChartInsets chartInsets15 = drawConstraintScene16.parent;
                DrawScope2.drawWithColors(drawConstraintScene16, chartInsets15.start, chartInsets15.end, 16.0f, 16.0f, 0.0f, 48);
                CommonUtils3.drawWithAlpha(drawConstraintScene16.top, chartInsets15.top, 16.0f, 4);
                CommonUtils3.drawWithAlpha(drawConstraintScene16.bottom, chartInsets.top, 8.0f, 4);
                MiscUtils.setIdsFrom$default(DrawDefaults.INSTANCE, drawConstraintScene16);
                return Unit.INSTANCE;
            // drawWithColors runs from the parent's start to the captured start with 16 and 8. Top
            // and bottom take the parent's at 8, then wrap width and spread height.
            case 16:
                DrawScope2 drawConstraintScene17 = (DrawScope2) obj;
                ChartInsets chartInsets16 = drawConstraintScene17.parent;
                DrawScope2.drawWithColors(drawConstraintScene17, chartInsets16.start, chartInsets.start, 16.0f, 8.0f, 0.0f, 48);
                CommonUtils3.drawWithAlpha(drawConstraintScene17.top, chartInsets16.top, 8.0f, 4);
                CommonUtils3.drawWithAlpha(drawConstraintScene17.bottom, chartInsets16.bottom, 8.0f, 4);
                drawConstraintScene17.setHorizontal(DrawDefaultSizes.wrap());
                drawConstraintScene17.setVertical(DrawDefaultSizes.spread());
                return Unit.INSTANCE;
            case 17:
                DrawScope2 drawConstraintScene18 = (DrawScope2) obj;
                ChartInsets chartInsets17 = drawConstraintScene18.parent;
                HashUtils.drawBounds(drawConstraintScene18.start, chartInsets17.start, 16.0f, 4);
                CommonUtils3.drawWithAlpha(drawConstraintScene18.top, chartInsets17.top, 16.0f, 4);
                CommonUtils3.drawWithAlpha(drawConstraintScene18.bottom, chartInsets.top, 16.0f, 4);
                MiscUtils.setIdsFrom$default(DrawDefaults.INSTANCE, drawConstraintScene18);
                return Unit.INSTANCE;
            // Branch 14 with end in place of start: end pairs with the parent's end at 16.
            case 18:
                DrawScope2 drawConstraintScene19 = (DrawScope2) obj;
                ChartInsets chartInsets18 = drawConstraintScene19.parent;
                HashUtils.drawBounds(drawConstraintScene19.end, chartInsets18.end, 16.0f, 4);
                CommonUtils3.drawWithAlpha(drawConstraintScene19.top, chartInsets18.top, 16.0f, 4);
                CommonUtils3.drawWithAlpha(drawConstraintScene19.bottom, chartInsets.top, 16.0f, 4);
                MiscUtils.setIdsFrom$default(DrawDefaults.INSTANCE, drawConstraintScene19);
                return Unit.INSTANCE;
            // Identical to branch 4.
            case 19:
                DrawScope2 drawConstraintScene20 = (DrawScope2) obj;
                ChartInsets chartInsets19 = drawConstraintScene20.parent;
                HashUtils.drawBounds(drawConstraintScene20.start, chartInsets19.start, 0.0f, 6);
                HashUtils.drawBounds(drawConstraintScene20.end, chartInsets19.end, 0.0f, 6);
                CommonUtils3.drawWithAlpha(drawConstraintScene20.top, chartInsets.bottom, 0.0f, 6);
                return Unit.INSTANCE;
            // Top pairs with the captured bottom at 16, and start and end with the parent's at 120
            // each. Horizontal sizing becomes a FixedSpacing of Dp 150 with null as its second
            // argument, and vertical sizing spreads.
            case 20:
                DrawScope2 drawConstraintScene21 = (DrawScope2) obj;
                CommonUtils3.drawWithAlpha(drawConstraintScene21.top, chartInsets.bottom, 16.0f, 4);
                ChartInsets chartInsets20 = drawConstraintScene21.parent;
                HashUtils.drawBounds(drawConstraintScene21.start, chartInsets20.start, 120.0f, 4);
                HashUtils.drawBounds(drawConstraintScene21.end, chartInsets20.end, 120.0f, 4);
                drawConstraintScene21.setHorizontal(new FixedSpacing(new Dp(150.0f), null));
                drawConstraintScene21.setVertical(DrawDefaultSizes.spread());
                return Unit.INSTANCE;
            // Start takes the parent's start at 0, top the captured bottom at 8 and bottom the
            // parent's bottom at 8, then ids. Branch 26 repeats this body.
            case 21:
                DrawScope2 drawConstraintScene22 = (DrawScope2) obj;
                ChartInsets chartInsets21 = drawConstraintScene22.parent;
                HashUtils.drawBounds(drawConstraintScene22.start, chartInsets21.start, 0.0f, 6);
                CommonUtils3.drawWithAlpha(drawConstraintScene22.top, chartInsets.bottom, 8.0f, 4);
                CommonUtils3.drawWithAlpha(drawConstraintScene22.bottom, chartInsets21.bottom, 8.0f, 4);
                MiscUtils.setIdsFrom$default(DrawDefaults.INSTANCE, drawConstraintScene22);
                return Unit.INSTANCE;
            // Only two pairings: end with the parent's end at 16, and top with the captured bottom
            // at 8. No sizing is set and no ids are applied.
            case 22:
                DrawScope2 drawConstraintScene23 = (DrawScope2) obj;
                HashUtils.drawBounds(drawConstraintScene23.end, drawConstraintScene23.parent.end, 16.0f, 4);
                CommonUtils3.drawWithAlpha(drawConstraintScene23.top, chartInsets.bottom, 8.0f, 4);
                return Unit.INSTANCE;
            // Start follows the captured end at 8, and top and bottom take the parent's at 0.
            // Branch 24 is identical, and branch 13 mirrors this on the end side and adds ids.
            case 23:
                DrawScope2 drawConstraintScene24 = (DrawScope2) obj;
                HashUtils.drawBounds(drawConstraintScene24.start, chartInsets.end, 8.0f, 4);
                ChartInsets chartInsets22 = drawConstraintScene24.parent;
                CommonUtils3.drawWithAlpha(drawConstraintScene24.top, chartInsets22.top, 0.0f, 6);
                CommonUtils3.drawWithAlpha(drawConstraintScene24.bottom, chartInsets22.bottom, 0.0f, 6);
                return Unit.INSTANCE;
            case 24:
                DrawScope2 drawConstraintScene25 = (DrawScope2) obj;
                HashUtils.drawBounds(drawConstraintScene25.start, chartInsets.end, 8.0f, 4);
                ChartInsets chartInsets23 = drawConstraintScene25.parent;
                CommonUtils3.drawWithAlpha(drawConstraintScene25.top, chartInsets23.top, 0.0f, 6);
                CommonUtils3.drawWithAlpha(drawConstraintScene25.bottom, chartInsets23.bottom, 0.0f, 6);
                return Unit.INSTANCE;
            // Top and bottom match the captured top and bottom at 0. Start takes the parent's
            // start at 0 and end the captured start at 16. Only vertical sizing is set, to spread.
            case 25:
                DrawScope2 drawConstraintScene26 = (DrawScope2) obj;
                CommonUtils3.drawWithAlpha(drawConstraintScene26.top, chartInsets.top, 0.0f, 6);
                CommonUtils3.drawWithAlpha(drawConstraintScene26.bottom, chartInsets.bottom, 0.0f, 6);
                HashUtils.drawBounds(drawConstraintScene26.start, drawConstraintScene26.parent.start, 0.0f, 6);
                HashUtils.drawBounds(drawConstraintScene26.end, chartInsets.start, 16.0f, 4);
                drawConstraintScene26.setVertical(DrawDefaultSizes.spread());
                return Unit.INSTANCE;
            case 26:
                DrawScope2 drawConstraintScene27 = (DrawScope2) obj;
                ChartInsets chartInsets24 = drawConstraintScene27.parent;
                HashUtils.drawBounds(drawConstraintScene27.start, chartInsets24.start, 0.0f, 6);
                CommonUtils3.drawWithAlpha(drawConstraintScene27.top, chartInsets.bottom, 8.0f, 4);
                CommonUtils3.drawWithAlpha(drawConstraintScene27.bottom, chartInsets24.bottom, 8.0f, 4);
                MiscUtils.setIdsFrom$default(DrawDefaults.INSTANCE, drawConstraintScene27);
                return Unit.INSTANCE;
            // Bottom pairs with the captured top at 0, and start and end with the parent's at 16.
            // Vertical sizing is set to spread.
            case 27:
                DrawScope2 drawConstraintScene28 = (DrawScope2) obj;
                CommonUtils3.drawWithAlpha(drawConstraintScene28.bottom, chartInsets.top, 0.0f, 6);
                HashUtils.drawBounds(drawConstraintScene28.start, drawConstraintScene28.parent.start, 16.0f, 4);
                HashUtils.drawBounds(drawConstraintScene28.end, drawConstraintScene28.parent.end, 16.0f, 4);
                drawConstraintScene28.setVertical(DrawDefaultSizes.spread());
                return Unit.INSTANCE;
            // drawWithShape pairs the parent's top with the captured top at 0. Start and end take
            // the parent's at 0, and horizontal sizing is spread.
            case 28:
                DrawScope2 drawConstraintScene29 = (DrawScope2) obj;
                ChartInsets chartInsets25 = drawConstraintScene29.parent;
                DrawScope2.drawWithShape(drawConstraintScene29, chartInsets25.top, chartInsets.top, 0.0f, 48);
                HashUtils.drawBounds(drawConstraintScene29.start, chartInsets25.start, 0.0f, 6);
                HashUtils.drawBounds(drawConstraintScene29.end, chartInsets25.end, 0.0f, 6);
                drawConstraintScene29.setHorizontal(DrawDefaultSizes.spread());
                return Unit.INSTANCE;
            // Reached for kind 29 and every unlisted value. It matches branch 10 but sets ids from
            // DrawDefaults rather than sizes.
            default:
                DrawScope2 drawConstraintScene30 = (DrawScope2) obj;
                ChartInsets chartInsets26 = drawConstraintScene30.parent;
                DrawScope2.drawWithColors(drawConstraintScene30, chartInsets.end, chartInsets26.end, 8.0f, 16.0f, 0.0f, 48);
                CommonUtils3.drawWithAlpha(drawConstraintScene30.top, chartInsets26.top, 16.0f, 4);
                MessageFormatter.formatLabel(drawConstraintScene30.baseline, chartInsets.baseline);
                MiscUtils.setIdsFrom$default(DrawDefaults.INSTANCE, drawConstraintScene30);
                return Unit.INSTANCE;
        }
    }
}
