/*
 * Decodes a raw printer discovery reply into a map of named printer properties and wraps that map
 * in a DiscoveredPrinterNetwork. The unsigned byte at index 3 selects one of two fixed byte
 * layouts, and any other version is rejected. Version 4 is read field by field at fixed offsets,
 * and the advanced version byte at index 4 sets both its minimum length and which trailing fields
 * exist. Version 3 uses an older layout with different offsets. Any failure, including the decode
 * exceptions raised here for a bad length or version, leaves through sneakyThrow unchanged.
 */
package unnamed;

import com.zebra.sdk.printer.discovery.DiscoveredPrinterNetwork;
import com.zebra.sdk.printer.discovery.DiscoveryPacketDecodeException;
import com.zebra.sdk.printer.discovery.internal.DiscoveredPrinterLanguage;
import com.zebra.sdk.printer.discovery.internal.IPAquisitionProtocol;
import com.zebra.sdk.printer.discovery.internal.NetworkProtocol;
import com.zebra.sdk.printer.discovery.internal.PrintMethod;
import com.zebra.sdk.printer.discovery.internal.PrintMode;
import com.zebra.sdk.printer.discovery.internal.PrinterError;
import com.zebra.sdk.printer.discovery.internal.PrinterInterface;
import com.zebra.sdk.printer.discovery.internal.PrinterMediaType;
import com.zebra.sdk.printer.discovery.internal.PrinterPortStatus;
import com.zebra.sdk.printer.discovery.internal.PrinterWarning;
import com.zebra.sdk.printer.discovery.internal.SecondaryPrinterLanguage;
import com.zebra.sdk.printer.discovery.internal.Wired8021xSecuritySetting;
import com.zebra.sdk.printer.discovery.internal.ZbiState;

import java.util.HashMap;
import java.util.Set;

public class PrinterDiscoveryParser {
    private PrinterDiscoveryParser() {}

    /**
     * Precondition: packet must hold at least 4 bytes; the version 4 layout then needs 396 to 421
     * bytes and the version 3 layout 375. Each call builds a fresh map, so calls share no state.
     */
    public static DiscoveredPrinterNetwork parsePacket(byte[] packet) {
        try {
            HashMap hashMap;
            // Index 3 is read next, so anything of 3 bytes or fewer is rejected before indexing.
            if (packet == null || packet.length <= 3) {
                throw new DiscoveryPacketDecodeException("Unable to parse the supplied discovery packet due to an invalid discovery packet length");
            }
            // discovery version is stored as an unsigned byte
            int i = packet[3];
            // Java bytes are signed, so adding 256 maps -128..-1 onto 128..255. For example, a
            // stored 0x84 reads as -124, becomes 132 and then fails both version checks.
            if (i < 0) {
                i += 256;
            }
            if (i == 4) {
                // The decoder is handed the packet before either getErrors call below, the one for
                // ERRORS and the one for PORT_STATUS.
                DiscoveryStatusDecoder statusDecoder = new DiscoveryStatusDecoder((byte) 2);
                statusDecoder.packet = packet;
                // 396 bytes is the smallest version 4 layout, and this check runs before index 4
                // is read.
                if (packet.length < 396) {
                    throw new DiscoveryPacketDecodeException("Unable to parse the supplied discovery packet due to an invalid discovery packet length");
                }
                hashMap = new HashMap();
                int advancedVersion = PacketReader.toUnsignedInt(packet[4]);
                // Each advanced version adds fields after the base block, so the minimum length is
                // one past its last field. Version 1 adds PRINT_HEAD_WIDTH at 396-397, giving 398.
                // Version 2 reaches byte 401, giving 402. Version 3 adds AVS_INI_VER at 402-407,
                // giving 408. Version 4 and above reach byte 420, giving 421. Version 0 keeps 396.
                int requiredLength = advancedVersion >= 4 ? 421 : advancedVersion == 3 ? 408 : advancedVersion == 2 ? 402 : advancedVersion == 1 ? 398 : 396;
                if (packet.length < requiredLength) {
                    throw new DiscoveryPacketDecodeException("Unable to parse the supplied discovery packet due to an invalid discovery packet length");
                }
                hashMap.put("DISCOVERY_VER", String.valueOf(PacketReader.toUnsignedInt(packet[3])));
                hashMap.put("ADVANCED_DISCOVERY_VER", String.valueOf(advancedVersion));
                hashMap.put("COMPANY_ABBREVIATION", PacketReader.readString(8, 5, packet));
                hashMap.put("SYSTEM_NAME", PacketReader.readString(13, 63, packet));
                hashMap.put("PRODUCT_NAME", PacketReader.readString(76, 32, packet));
                hashMap.put("FIRMWARE_VER", PacketReader.readString(108, 16, packet));
                hashMap.put("LOCATION", PacketReader.readString(124, 36, packet));
                hashMap.put("ERRORS", DiscoveryStatusDecoder.join(statusDecoder.getErrors()));
                // Three 4-byte warning masks at 172, 176 and 180 are decoded with group indexes 0,
                // 1 and 2. They are merged into the set returned by the first call, so that set
                // must accept addAll.
                int warningMask0 = PacketReader.readInt(172, 4, packet);
                int warningMask1 = PacketReader.readInt(176, 4, packet);
                int warningMask2 = PacketReader.readInt(180, 4, packet);
                Set<PrinterWarning> warnings = PrinterWarning.getEnumSetFromBitmask(0, warningMask0);
                warnings.addAll(PrinterWarning.getEnumSetFromBitmask(1, warningMask1));
                warnings.addAll(PrinterWarning.getEnumSetFromBitmask(2, warningMask2));
                hashMap.put("WARNINGS", DiscoveryStatusDecoder.join(warnings));
                // toString is called on each intToEnum result in this branch, so a null result
                // would surface as a NullPointerException through the catch below.
                hashMap.put("ACTIVE_NETWORK_INTERFACE", PrinterInterface.intToEnum(PacketReader.readInt(320, 4, packet)).toString());
                // The serial number also fills DEVICE_UNIQUE_ID.
                String serialNumber = PacketReader.readString(188, 32, packet);
                hashMap.put("SERIAL_NUMBER", serialNumber);
                hashMap.put("DEVICE_UNIQUE_ID", serialNumber);
                hashMap.put("DNS_DOMAIN", PacketReader.readString(220, 100, packet));
                hashMap.put("HARDWARE_ADDRESS", PacketReader.readHex(324, 6, packet));
                // Any acquisition protocol other than STATIC counts as using a network protocol.
                // The same 2 bytes at 330 are also stored by name under IP_ACQUISITION_PROTOCOL.
                hashMap.put("USING_NET_PROTOCOL",
                        IPAquisitionProtocol.intToEnum(PacketReader.readInt(330, 2, packet)) != IPAquisitionProtocol.STATIC ? "true" : "false");
                // DNS_NAME repeats the bytes of SYSTEM_NAME, offset 13 and length 63.
                hashMap.put("DNS_NAME", PacketReader.readString(13, 63, packet));
                hashMap.put("IP_ACQUISITION_PROTOCOL", IPAquisitionProtocol.intToEnum(PacketReader.readInt(330, 2, packet)).toString());
                // The three addresses sit back to back at 332, 336 and 340, leaving 4 bytes for
                // each.
                hashMap.put("ADDRESS", PacketReader.readAddress(332, packet));
                hashMap.put("SUBNET_MASK", PacketReader.readAddress(336, packet));
                hashMap.put("GATEWAY", PacketReader.readAddress(340, packet));
                hashMap.put("PORT_NUMBER", String.valueOf(PacketReader.readInt(344, 2, packet)));
                hashMap.put("AVAILABLE_NETWORK_PROTOCOLS", DiscoveryStatusDecoder.join(NetworkProtocol.getEnumSetFromBitmask(PacketReader.readInt(346, 2, packet))));
                // Available interfaces come from the mask at 184, between the warning masks and
                // the serial number.
                hashMap.put("AVAILABLE_INTERFACES", DiscoveryStatusDecoder.join(PrinterInterface.getEnumSetFromBitmask(PacketReader.readInt(184, 4, packet))));
                hashMap.put("PRIMARY_LANGUAGE", DiscoveredPrinterLanguage.intToEnum(PacketReader.readInt(348, 4, packet)).toString());
                hashMap.put("AVAILABLE_LANGUAGES", DiscoveryStatusDecoder.join(DiscoveredPrinterLanguage.getEnumSetFromBitmask(PacketReader.readInt(352, 4, packet))));
                hashMap.put("SECONDARY_PRINTER_LANGUAGE",
                        DiscoveryStatusDecoder.join(SecondaryPrinterLanguage.getEnumSetFromBitmask(PacketReader.readInt(356, 4, packet))));
                // These 2-byte readings are cast to short, so they print signed: a reading of
                // 65535 would print as -1.
                hashMap.put("DOTS_PER_MM", String.valueOf((short) PacketReader.readInt(360, 2, packet)));
                hashMap.put("DOTS_PER_ROW", String.valueOf((short) PacketReader.readInt(362, 2, packet)));
                hashMap.put("LABEL_LENGTH", String.valueOf((short) PacketReader.readInt(364, 2, packet)));
                hashMap.put("LABEL_WIDTH", String.valueOf((short) PacketReader.readInt(366, 2, packet)));
                hashMap.put("DARKNESS", String.valueOf((short) PacketReader.readInt(368, 2, packet)));
                hashMap.put("PRINTER_MEDIA_TYPE", PrinterMediaType.intToEnum(PacketReader.readInt(370, 2, packet)).toString());
                hashMap.put("PRINT_METHOD", PrintMethod.intToEnum(PacketReader.readInt(372, 2, packet)).toString());
                hashMap.put("PRINT_MODE", PrintMode.intToEnum(PacketReader.readInt(374, 2, packet)).toString());
                // The odometer counts are 4 bytes each at 376, 380 and 384; the two queue counts
                // after them are 2 bytes and are not cast.
                hashMap.put("ODOMETER_TOTAL_LABEL_COUNT", String.valueOf(PacketReader.readInt(376, 4, packet)));
                hashMap.put("ODOMETER_MEDIAMARKER_COUNT_ONE", String.valueOf(PacketReader.readInt(380, 4, packet)));
                hashMap.put("ODOMETER_MEDIAMARKER_COUNT_TWO", String.valueOf(PacketReader.readInt(384, 4, packet)));
                hashMap.put("NUMBER_LABELS_REMAIN_IN_BATCH", String.valueOf(PacketReader.readInt(388, 2, packet)));
                hashMap.put("NUMBER_LABELS_QUEUED", String.valueOf(PacketReader.readInt(390, 2, packet)));
                // The loop covers only index 392. ZBI_ENABLED is therefore "true" exactly when
                // that byte equals 1 and "false" for any other value.
                int i6 = 392;
                String zbiEnabled;
                while (true) {
                    if (i6 >= 393) {
                        zbiEnabled = "false";
                        break;
                    }
                    if (packet[392] == 1) {
                        zbiEnabled = "true";
                        break;
                    }
                    i6++;
                }
                hashMap.put("ZBI_ENABLED", zbiEnabled);
                hashMap.put("ZBI_STATE", ZbiState.intToEnum(PacketReader.readInt(393, 1, packet)).toString());
                // The ZBI version bytes are printed as signed bytes, while the LINK_OS version
                // bytes below go through toUnsignedInt.
                hashMap.put("ZBI_MAJOR_VER", String.valueOf(packet[394]));
                hashMap.put("ZBI_MINOR_VER", String.valueOf(packet[395]));
                // Optional fields are added cumulatively, so advanced version 3 gets the blocks
                // for 1, 2 and 3. The length check above guarantees their bytes exist.
                if (advancedVersion >= 1) {
                    hashMap.put("PRINT_HEAD_WIDTH", String.valueOf(PacketReader.readInt(396, 2, packet)));
                }
                if (advancedVersion >= 2) {
                    hashMap.put("JSON_PORT_NUMBER", String.valueOf(PacketReader.readInt(398, 2, packet)));
                    hashMap.put("LINK_OS_MAJOR_VER", String.valueOf(PacketReader.toUnsignedInt(packet[400])));
                    hashMap.put("LINK_OS_MINOR_VER", String.valueOf(PacketReader.toUnsignedInt(packet[401])));
                }
                if (advancedVersion >= 3) {
                    hashMap.put("AVS_INI_VER", PacketReader.readString(402, 6, packet));
                }
                if (advancedVersion >= 4) {
                    hashMap.put("PROCESSOR_ID", PacketReader.readHex(408, 8, packet));
                    hashMap.put("TLS_RAW_PORT_NUMBER", String.valueOf(PacketReader.readInt(416, 2, packet)));
                    hashMap.put("TLS_JSON_PORT_NUMBER", String.valueOf(PacketReader.readInt(418, 2, packet)));
                    hashMap.put("WIRED_8021X_SECURITY_SETTING",
                            Wired8021xSecuritySetting.intToEnum(PacketReader.readInt(420, 1, packet)).toString());
                }
                // PORT_STATUS is derived from the decoded errors by priority: HEAD_OPEN, then
                // MEDIA_OUT, then PAPER_FEED_ERROR, then ONLINE when the set is empty, else
                // PRINTER_ERROR. For example, errors {MEDIA_OUT, HEAD_OPEN} give DOOR_OPEN.
                Set errors = statusDecoder.getErrors();
                hashMap.put("PORT_STATUS",
                        (errors.contains(PrinterError.HEAD_OPEN) ? PrinterPortStatus.DOOR_OPEN
                        : errors.contains(PrinterError.MEDIA_OUT) ? PrinterPortStatus.PAPER_OUT
                        : errors.contains(PrinterError.PAPER_FEED_ERROR) ? PrinterPortStatus.PAPER_JAMMED
                        : errors.size() == 0 ? PrinterPortStatus.ONLINE : PrinterPortStatus.PRINTER_ERROR).toString());
                // These three keys, which the version 3 layout reads from the packet, are stored
                // as empty strings here.
                hashMap.put("PRODUCT_NUMBER", "");
                hashMap.put("PORT_NAME", "");
                hashMap.put("DATE_CODE", "");
            } else if (i != 3) {
                throw new DiscoveryPacketDecodeException("Unable to parse the supplied discovery packet due to an invalid discovery packet version");
            } else if (packet.length < 375) {
                throw new DiscoveryPacketDecodeException("Unable to parse the supplied discovery packet due to an invalid discovery packet length");
            } else {
                hashMap = new HashMap();
                // The port number follows the product name prefix: names starting QL, RW, MZ, P4T,
                // MQ or MU get 6101, so a name beginning MZ gives 6101, and any other name gets
                // 9100.
                String productName = PacketReader.readString(12, 20, packet);
                hashMap.put("PORT_NUMBER", String.valueOf(productName.startsWith("QL") || productName.startsWith("RW") || productName.startsWith("MZ") || productName.startsWith("P4T") || productName.startsWith("MQ") || productName.startsWith("MU") ? 6101 : 9100));
                // DNS_NAME and SYSTEM_NAME are both read from offset 84 with length 25.
                hashMap.put("DNS_NAME", PacketReader.readString(84, 25, packet));
                hashMap.put("ADDRESS", PacketReader.readAddress(72, packet));
                hashMap.put("COMPANY_ABBREVIATION", PacketReader.readString(49, 5, packet));
                hashMap.put("DISCOVERY_VER", String.valueOf(PacketReader.toUnsignedInt(packet[3])));
                hashMap.put("PRODUCT_NUMBER", PacketReader.readString(4, 8, packet));
                hashMap.put("PRODUCT_NAME", PacketReader.readString(12, 20, packet));
                hashMap.put("DATE_CODE", PacketReader.readString(32, 7, packet));
                hashMap.put("FIRMWARE_VER", PacketReader.readString(39, 10, packet));
                hashMap.put("HARDWARE_ADDRESS", PacketReader.readHex(54, 6, packet));
                hashMap.put("SERIAL_NUMBER", PacketReader.readString(60, 10, packet));
                // The loop checks index 70 on every pass, so i2 stays at 70 when that byte is 1
                // and becomes -1 otherwise. USING_NET_PROTOCOL is therefore "true" only when byte
                // 70 equals 1.
                int i2 = 70;
                while (true) {
                    if (i2 >= 72) {
                        i2 = -1;
                        break;
                    } else if (packet[70] == 1) {
                        break;
                    } else {
                        i2++;
                    }
                }
                hashMap.put("USING_NET_PROTOCOL", Boolean.toString(i2 != -1));
                hashMap.put("SUBNET_MASK", PacketReader.readAddress(76, packet));
                hashMap.put("GATEWAY", PacketReader.readAddress(80, packet));
                hashMap.put("SYSTEM_NAME", PacketReader.readString(84, 25, packet));
                hashMap.put("PORT_NAME", PacketReader.readString(359, 16, packet));
                // Here PORT_STATUS is the unsigned byte at 358 mapped straight to an enum, rather
                // than derived from errors as in the version 4 branch.
                hashMap.put("PORT_STATUS", PrinterPortStatus.intToEnum(PacketReader.toUnsignedInt(packet[358])).toString());
                // Bytes 212 through 244 inclusive, 33 bytes, are copied, then bytes 244 through
                // 276, so byte 244 ends the first copy and starts the second. Each copy goes
                // through CommunityNameCodec.encode before it is stored.
                byte[] getCommunityBytes = new byte[33];
                for (int i4 = 212; i4 <= 244; i4++) {
                    getCommunityBytes[i4 - 212] = packet[i4];
                }
                hashMap.put("ENCRYPTED_GET_COMMUNITY_NAME", CommunityNameCodec.encode(getCommunityBytes));
                byte[] setCommunityBytes = new byte[33];
                for (int i5 = 244; i5 <= 276; i5++) {
                    setCommunityBytes[i5 - 244] = packet[i5];
                }
                hashMap.put("ENCRYPTED_SET_COMMUNITY_NAME", CommunityNameCodec.encode(setCommunityBytes));
            }
            // Both branches end here with the map they filled.
            return new DiscoveredPrinterNetwork(hashMap);
        } catch (Throwable throwable) {
            // Any throwable, checked or not, is rethrown as it is. The outer throw only satisfies
            // the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable object is thrown without
        // wrapping. At the call site T is inferred as RuntimeException, so no throws clause is
        // demanded.
        throw (T) thrown;
    }
}
