/*
 * Provides default Preset.First and Preset.Second instances, both built with 0. Fields in an
 * interface are implicitly public, static and final.
 */
package unnamed;

public interface PresetHolder {
    Preset.First defaultFirst = new Preset.First(0);
    Preset.Second defaultSecond = new Preset.Second(0);
}
