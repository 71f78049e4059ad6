/*
 * Builds printer command text from byte-defined control strings and parses a JSON drive listing.
 * parseDriveInfo deserializes the text with the shared Jackson mapper into nested ordered maps and
 * walks the entries under "file.drive_info". buildPath assembles a command string around the parts
 * that PathParser splits out of a path.
 */
package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.type.MapType;
import com.zebra.sdk.device.ZebraIllegalArgumentException;
import com.zebra.sdk.printer.DriveType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class DriveInfoParser {
	/**
	 * Each constant is decoded from its bytes with the platform default charset when the class
	 * loads.
	 */
	public static final String tokenOne = new String(new byte[] { 0x10, 0x48, 0x53 });
	public static final String tokenTwo = new String(new byte[] { 0x10, 0x57, 0x43 });
	public static final String tokenThree = new String(new byte[] { 0x10, 0x57, 0x4C });
	public static final String tokenFour = new String(new byte[] { 0x1E, 0x58, 0x41, 0x1E, 0x48, 0x57, 0x2A, 0x3A, 0x58, 0x58, 0x58, 0x58, 0x2E, 0x51, 0x51, 0x51, 0x1E, 0x58, 0x5A });
	public static final String separatorOne = new String(new byte[] { 0x1E });
	public static final String separatorTwo = new String(new byte[] { 0x10 });
	public static final String separatorThree = new String(new byte[] { 0x1F });

	static {
		// command strings that are built but not kept
		new String(new byte[] { 0x10, 0x48, 0x49 });
		new String(new byte[] { 0x1E, 0x58, 0x41, 0x1E, 0x57, 0x44, 0x2A, 0x3A, 0x2A, 0x2E, 0x2A, 0x1E, 0x58, 0x5A });
		new String(new byte[] { 0x10, 0x4A, 0x43 });
		new String(new byte[] { 0x10, 0x4A, 0x52 });
		new String(new byte[] { 0x10, 0x57, 0x52 });
		new String(new byte[] { 0x1E, 0x58, 0x41, 0x1E, 0x4A, 0x55, 0x46, 0x1E, 0x58, 0x5A });
		new String(new byte[] { 0x1E, 0x58, 0x41, 0x1E, 0x48, 0x5A, 0x41, 0x1E, 0x58, 0x5A });
	}

	public static ArrayList parseDriveInfo(String driveInfoJson) {
		ArrayList<DriveConfig> driveInfoValues = new ArrayList<>();

		ObjectMapper om = JacksonMappers.getMapper();

		// LinkedHashMap keeps the JSON key order, so drives are visited in the order they appear.
		MapType inner = om.getTypeFactory().constructMapType(LinkedHashMap.class, String.class, DriveInfoValue.class);

		MapType outer = om.getTypeFactory().constructMapType(LinkedHashMap.class, om.getTypeFactory().constructType(String.class), inner);

		Map<String, Map<String, DriveInfoValue>> mapOfMaps = null;
		try {
			mapOfMaps = om.readValue(driveInfoJson, outer);
		} catch (IOException ex) {
			// Malformed JSON or a type mismatch surfaces as an unchecked RuntimeException that
			// wraps the IOException.
			throw new RuntimeException(ex);
		}

		// If the key is absent, get returns null and the entrySet call throws
		// NullPointerException. An empty inner object yields an empty list.
		Map<String, DriveInfoValue> levelTwoJson = mapOfMaps.get("file.drive_info");
		for (Map.Entry<String, DriveInfoValue> driveInfoEntry : levelTwoJson.entrySet()) {

			DriveConfig driveInfo = new DriveConfig();
			// The drive letter is the first character of the key, so an empty key throws
			// StringIndexOutOfBoundsException.
			driveInfo.driveLetter = driveInfoEntry.getKey().charAt(0);
			driveInfo.driveType = DriveType.UNKNOWN;
			// DriveInfoValue holds no drive details, so an entry cannot be completed
			throw new NullPointerException();
		}
		return driveInfoValues;
	}

	public static String buildPath(String driveAndName) throws ZebraIllegalArgumentException {
		// The declared checked exception can arise only here. The second and third fields of the
		// result supply the text placed before and after the colon.
		Applier driveAndFileName = PathParser.parse(driveAndName);
		// The extension keeps its dot, so "LABEL.ZPL" gives ".ZPL". A name without a dot makes
		// lastIndexOf return -1, and substring then throws.
		String extension = driveAndName.substring(driveAndName.lastIndexOf('.'));

		StringBuilder sb = new StringBuilder();
		// Layout: separatorOne, XA, separatorOne, HZO, separatorThree, then second:third plus the
		// extension, then separatorOne and XZ.
		sb.append(separatorOne).append("XA").append(separatorOne).append("HZO");
		sb.append(separatorThree).append((String)driveAndFileName.second).append(":");
		sb.append((String)driveAndFileName.third).append(extension).append(separatorOne).append("XZ");
		return sb.toString();
	}

	public static class DriveInfoValue {

	}

}
