/*
 * Source of the light and dark PaletteMapper that a theme chooses between.
 */
package unnamed;

public interface ThemeColors {
    PaletteMapper getLightColors();
    PaletteMapper getDarkColors();
}
