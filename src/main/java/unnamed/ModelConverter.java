/*
 * Maps a ThemeColors value to a ColorSpec, as a StateKey.
 */
package unnamed;

public interface ModelConverter extends StateKey
{
    ColorSpec convert(final ThemeColors p0);
}
