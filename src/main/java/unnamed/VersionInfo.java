package unnamed;

/**
 * A scanner SDK property's version value (StateBag.thirdState): major, middle and minor number,
 * build, and the build's hour and minute as the SDK encodes them (PropertyRequest fills it for the
 * ScanAPI version property).
 */
public final class VersionInfo {
    public int major;
    public int middle;
    public int minor;
    public int build;
    public short buildHour;
    public short buildMinute;
}
