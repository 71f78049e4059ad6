package unnamed;

/**
 * Draws one of fourteen section layouts into a DrawScope2. layoutType, fixed at construction,
 * picks the branch. styles is a second style set used alongside the scope's own insets.
 */
public final class ReceiptSectionRenderer implements g74 {
   public final byte layoutType;
   public final ChartInsets styles;

   public ReceiptSectionRenderer(ChartInsets styles, byte layoutType) {
      this.layoutType = layoutType;
      this.styles = styles;
   }

   @Override
   public final Object invoke(Object input) {
      byte layoutType = this.layoutType;
      ChartInsets styles = this.styles;
      // Every branch casts input to DrawScope2, so any other type throws ClassCastException. Every
      // branch returns ypb.a.
      switch (layoutType) {
         case 0: {
            DrawScope2 scope = (DrawScope2)input;
            // Throws NullPointerException for a null scope before anything is drawn.
            scope.getClass();
            ChartBounds titleBounds = scope.titleBounds;
            ChartInsets insets = scope.insets;
            // Throughout this method a third argument of 0 goes with 6 as the last argument, and a
            // non-zero one goes with 4.
            HashUtil.drawWithColor(titleBounds, insets.startColor, 0.0F, 6);
            HashUtil.drawWithColor(scope.labelBounds, insets.endColor, 0.0F, 6);
            ChartBounds valueBounds = scope.valueBounds;
            IndicatorShape endShape = styles.endShape;
            f23 spacing = g23.b;
            CommonUtils3.drawWithAlpha(valueBounds, endShape, 8.0F, 4);
            CommonUtils3.drawWithAlpha(scope.legendBounds, insets.endShape, 0.0F, 6);
            return ypb.a;
         }
         // Ends by sizing the scope to fill width and wrap height instead of copying ids from the
         // default arrangement.
         case 1: {
            DrawScope2 scope = (DrawScope2)input;
            scope.getClass();
            ChartInsets insets = scope.insets;
            IndicatorColor startColor = insets.startColor;
            IndicatorColor endColor = insets.endColor;
            f23 spacing = g23.b;
            DrawScope2.drawConnector(scope, startColor, endColor, 16.0F, 16.0F, 0.0F, 48);
            CommonUtils3.drawWithAlpha(scope.valueBounds, insets.startShape, 16.0F, 4);
            CommonUtils3.drawWithAlpha(scope.legendBounds, styles.startShape, 8.0F, 4);
            // Only a null check on the default arrangement; no ids are copied from it in this
            // branch.
            DrawDefaults.DEFAULT_ARRANGEMENT.getClass();
            scope.applyWidth(SizeSpecs.fill());
            scope.applyHeight(SizeSpecs.wrap());
            return ypb.a;
         }
         // Cases 2 and 6 are identical, as are 3 and 7, and 11 and default. Editing one leaves its
         // twin unchanged.
         case 2: {
            DrawScope2 scope = (DrawScope2)input;
            scope.getClass();
            ChartBounds titleBounds = scope.titleBounds;
            ChartInsets insets = scope.insets;
            IndicatorColor startColor = insets.startColor;
            f23 spacing = g23.b;
            HashUtil.drawWithColor(titleBounds, startColor, 16.0F, 4);
            CommonUtils3.drawWithAlpha(scope.valueBounds, insets.startShape, 16.0F, 4);
            CommonUtils3.drawWithAlpha(scope.legendBounds, styles.startShape, 16.0F, 4);
            MiscUtils.setIdsFrom(DrawDefaults.DEFAULT_ARRANGEMENT, scope);
            return ypb.a;
         }
         case 3: {
            DrawScope2 scope = (DrawScope2)input;
            scope.getClass();
            ChartBounds labelBounds = scope.labelBounds;
            ChartInsets insets = scope.insets;
            IndicatorColor endColor = insets.endColor;
            f23 spacing = g23.b;
            HashUtil.drawWithColor(labelBounds, endColor, 16.0F, 4);
            CommonUtils3.drawWithAlpha(scope.valueBounds, insets.startShape, 16.0F, 4);
            CommonUtils3.drawWithAlpha(scope.legendBounds, styles.startShape, 16.0F, 4);
            MiscUtils.setIdsFrom(DrawDefaults.DEFAULT_ARRANGEMENT, scope);
            return ypb.a;
         }
         // Same drawing as case 1, but it ends by copying ids from the default arrangement rather
         // than sizing the scope.
         case 4: {
            DrawScope2 scope = (DrawScope2)input;
            scope.getClass();
            ChartInsets insets = scope.insets;
            IndicatorColor startColor = insets.startColor;
            IndicatorColor endColor = insets.endColor;
            f23 spacing = g23.b;
            DrawScope2.drawConnector(scope, startColor, endColor, 16.0F, 16.0F, 0.0F, 48);
            CommonUtils3.drawWithAlpha(scope.valueBounds, insets.startShape, 16.0F, 4);
            CommonUtils3.drawWithAlpha(scope.legendBounds, styles.startShape, 8.0F, 4);
            MiscUtils.setIdsFrom(DrawDefaults.DEFAULT_ARRANGEMENT, scope);
            return ypb.a;
         }
         // The connector runs from the scope's start color to the constructor styles' start color,
         // with 16 and 8 rather than 16 and 16.
         case 5: {
            DrawScope2 scope = (DrawScope2)input;
            scope.getClass();
            ChartInsets insets = scope.insets;
            IndicatorColor startColor = insets.startColor;
            f23 spacing = g23.b;
            DrawScope2.drawConnector(scope, startColor, styles.startColor, 16.0F, 8.0F, 0.0F, 48);
            CommonUtils3.drawWithAlpha(scope.valueBounds, insets.startShape, 8.0F, 4);
            CommonUtils3.drawWithAlpha(scope.legendBounds, insets.endShape, 8.0F, 4);
            DrawDefaults.DEFAULT_ARRANGEMENT.getClass();
            scope.applyWidth(SizeSpecs.fill());
            scope.applyHeight(SizeSpecs.wrap());
            return ypb.a;
         }
         case 6: {
            DrawScope2 scope = (DrawScope2)input;
            scope.getClass();
            ChartBounds titleBounds = scope.titleBounds;
            ChartInsets insets = scope.insets;
            IndicatorColor startColor = insets.startColor;
            f23 spacing = g23.b;
            HashUtil.drawWithColor(titleBounds, startColor, 16.0F, 4);
            CommonUtils3.drawWithAlpha(scope.valueBounds, insets.startShape, 16.0F, 4);
            CommonUtils3.drawWithAlpha(scope.legendBounds, styles.startShape, 16.0F, 4);
            MiscUtils.setIdsFrom(DrawDefaults.DEFAULT_ARRANGEMENT, scope);
            return ypb.a;
         }
         case 7: {
            DrawScope2 scope = (DrawScope2)input;
            scope.getClass();
            ChartBounds labelBounds = scope.labelBounds;
            ChartInsets insets = scope.insets;
            IndicatorColor endColor = insets.endColor;
            f23 spacing = g23.b;
            HashUtil.drawWithColor(labelBounds, endColor, 16.0F, 4);
            CommonUtils3.drawWithAlpha(scope.valueBounds, insets.startShape, 16.0F, 4);
            CommonUtils3.drawWithAlpha(scope.legendBounds, styles.startShape, 16.0F, 4);
            MiscUtils.setIdsFrom(DrawDefaults.DEFAULT_ARRANGEMENT, scope);
            return ypb.a;
         }
         // The only branch that draws into all four areas: title, value, legend, and the label
         // with the constructor styles' start color.
         case 8: {
            DrawScope2 scope = (DrawScope2)input;
            scope.getClass();
            ChartBounds titleBounds = scope.titleBounds;
            ChartInsets insets = scope.insets;
            IndicatorColor startColor = insets.startColor;
            f23 spacing = g23.b;
            HashUtil.drawWithColor(titleBounds, startColor, 16.0F, 4);
            CommonUtils3.drawWithAlpha(scope.valueBounds, insets.startShape, 8.0F, 4);
            CommonUtils3.drawWithAlpha(scope.legendBounds, insets.endShape, 8.0F, 4);
            HashUtil.drawWithColor(scope.labelBounds, styles.startColor, 0.0F, 6);
            DrawDefaults.DEFAULT_ARRANGEMENT.getClass();
            scope.applyWidth(SizeSpecs.fill());
            scope.applyHeight(SizeSpecs.wrap());
            return ypb.a;
         }
         // Draws the title and then the label before alignWith. Case 10 makes the same kinds of
         // calls in the opposite order, with 8 instead of 0 for the title.
         case 9: {
            DrawScope2 scope = (DrawScope2)input;
            scope.getClass();
            HashUtil.drawWithColor(scope.titleBounds, styles.endColor, 0.0F, 6);
            ChartBounds labelBounds = scope.labelBounds;
            IndicatorColor endColor = scope.insets.endColor;
            f23 spacing = g23.b;
            HashUtil.drawWithColor(labelBounds, endColor, 16.0F, 4);
            DrawScope2.alignWith(scope, styles);
            MiscUtils.setIdsFrom(DrawDefaults.DEFAULT_ARRANGEMENT, scope);
            return ypb.a;
         }
         case 10: {
            DrawScope2 scope = (DrawScope2)input;
            scope.getClass();
            DrawScope2.alignWith(scope, styles);
            ChartBounds labelBounds = scope.labelBounds;
            IndicatorColor endColor = scope.insets.endColor;
            f23 spacing = g23.b;
            HashUtil.drawWithColor(labelBounds, endColor, 16.0F, 4);
            HashUtil.drawWithColor(scope.titleBounds, styles.endColor, 8.0F, 4);
            MiscUtils.setIdsFrom(DrawDefaults.DEFAULT_ARRANGEMENT, scope);
            return ypb.a;
         }
         // Matches the default branch exactly.
         case 11: {
            DrawScope2 scope = (DrawScope2)input;
            scope.getClass();
            IndicatorColor endColor = styles.endColor;
            f23 spacing = g23.b;
            ChartInsets insets = scope.insets;
            DrawScope2.drawConnector(scope, endColor, insets.endColor, 8.0F, 16.0F, 0.0F, 48);
            CommonUtils3.drawWithAlpha(scope.valueBounds, insets.startShape, 16.0F, 4);
            CommonUtils3.drawWithAlpha(scope.legendBounds, insets.endShape, 16.0F, 4);
            MiscUtils.setIdsFrom(DrawDefaults.DEFAULT_ARRANGEMENT, scope);
            return ypb.a;
         }
         // Sets only height, to wrap; width is left unchanged.
         case 12: {
            DrawScope2 scope = (DrawScope2)input;
            scope.getClass();
            ChartBounds titleBounds = scope.titleBounds;
            ChartInsets insets = scope.insets;
            HashUtil.drawWithColor(titleBounds, insets.startColor, 0.0F, 6);
            HashUtil.drawWithColor(scope.labelBounds, styles.startColor, 0.0F, 6);
            CommonUtils3.drawWithAlpha(scope.valueBounds, insets.startShape, 0.0F, 6);
            DrawDefaults.DEFAULT_ARRANGEMENT.getClass();
            scope.applyHeight(SizeSpecs.wrap());
            return ypb.a;
         }
         // Height is set to fill here, where the other sizing branches use wrap.
         case 13: {
            DrawScope2 scope = (DrawScope2)input;
            scope.getClass();
            HashUtil.drawWithColor(scope.titleBounds, styles.endColor, 0.0F, 6);
            ChartBounds labelBounds = scope.labelBounds;
            ChartInsets insets = scope.insets;
            HashUtil.drawWithColor(labelBounds, insets.endColor, 0.0F, 6);
            CommonUtils3.drawWithAlpha(scope.valueBounds, insets.startShape, 0.0F, 6);
            CommonUtils3.drawWithAlpha(scope.legendBounds, insets.endShape, 0.0F, 6);
            DrawDefaults.DEFAULT_ARRANGEMENT.getClass();
            scope.applyHeight(SizeSpecs.fill());
            return ypb.a;
         }
         // Taken for any layoutType outside 0 to 13, negative bytes included.
         default: {
            DrawScope2 scope = (DrawScope2)input;
            scope.getClass();
            IndicatorColor endColor = styles.endColor;
            f23 spacing = g23.b;
            ChartInsets insets = scope.insets;
            DrawScope2.drawConnector(scope, endColor, insets.endColor, 8.0F, 16.0F, 0.0F, 48);
            CommonUtils3.drawWithAlpha(scope.valueBounds, insets.startShape, 16.0F, 4);
            CommonUtils3.drawWithAlpha(scope.legendBounds, insets.endShape, 16.0F, 4);
            MiscUtils.setIdsFrom(DrawDefaults.DEFAULT_ARRANGEMENT, scope);
            return ypb.a;
         }
      }
   }
}
