// Library code moved whole and unchanged out of CheckoutComposeLambda kind 0 (the consoles' menu icon): the inlined getter of
// material-icons-core's Icons.Filled.Menu (its ImageVector.Builder "Filled.Menu", 24x24, three filled bars, cached on first use).
// Kind 0 now reads androidx.compose.material.icons.filled.MenuKt.getMenu(Icons.Filled.INSTANCE). Out of the build.
package unnamed;

final class CheckoutComposeLambdaLibraryCases {
    static void menuIcon() {
                        IconSets.FilledStyle filledIcons = IconSets.FilledStyle.INSTANCE;
                        TextSpanStyle menuIcon = MenuIconCache.menuIcon;
                        // Build the menu icon once and cache it
                        if (menuIcon == null) {
                            VectorBuilder builder = new VectorBuilder("Filled.Menu", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            EmptyList emptyPath = VectorDefaults.EMPTY_PATH;
                            Color2.COMPANION.getClass();
                            long fillColor = Color2.FILL_DEFAULT;
                            SolidFill fill = new SolidFill(fillColor);
                            Defaults8.INSTANCE.getClass();
                            PathFillTypes.INSTANCE.getClass();
                            byte fillType = PathFillTypes.DEFAULT_TYPE;
                            PathBuilder2 path = new PathBuilder2();
                            // Draws three filled bars on a 24 by 24 viewport, each 18 wide and 2
                            // tall, spanning x 3 to 21. The first starts at (3,18), goes right 18
                            // to (21,18), up 2 to (21,16), back to (3,16), then closes. The other
                            // two bars cover y 11 to 13 and y 6 to 8.
                            path.moveTo(3.0f, 18.0f);
                            path.horizontalBy(18.0f);
                            path.verticalBy(-2.0f);
                            path.lineTo(3.0f, 16.0f);
                            path.verticalBy(2.0f);
                            path.close();
                            path.moveTo(3.0f, 13.0f);
                            path.horizontalBy(18.0f);
                            path.verticalBy(-2.0f);
                            path.lineTo(3.0f, 11.0f);
                            path.verticalBy(2.0f);
                            path.close();
                            path.moveTo(3.0f, 6.0f);
                            path.verticalBy(2.0f);
                            path.horizontalBy(18.0f);
                            path.lineTo(21.0f, 6.0f);
                            path.lineTo(3.0f, 6.0f);
                            path.close();
                            VectorBuilder.addPath(builder, path.nodes, fill, fillType);
                            menuIcon = builder.build();
                            MenuIconCache.menuIcon = menuIcon;
                        }
    }
}
