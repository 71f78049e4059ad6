/*
 * Plain mutable holder pairing a drive letter with its drive type.
 */
package unnamed;

import com.zebra.sdk.printer.DriveType;

public class DriveConfig {

    public char driveLetter;

    public DriveType driveType;

}
