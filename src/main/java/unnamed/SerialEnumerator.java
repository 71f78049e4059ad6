/*
 * Registers a serial device for an enumerated instance. addNewInstance skips names already in the
 * query's instance list. Otherwise it opens a SerialDevice port in client or server mode chosen by
 * the name's prefix, wires read and write listeners, adds the device to devices and records a copy
 * of the instance at the head of the list. Status values are longs tested with
 * LongUtils.isNonNegative, each step runs only while the status so far passes, and the final
 * status is returned.
 */
package unnamed;

public final class SerialEnumerator extends EnumeratorBase {

    public final Enumerator enumerator = new Enumerator();

    public final long addNewInstance(EnumeratorBase.Query container, EnumeratorBase.Instance source) {
        InstanceList enumInstances = container.instances;
        long appResult = 0L;
        boolean success = LongUtils.isNonNegative(0L);
        if (!success) {
            return 0L;
        }
        InstanceList.Cursor cursor = enumInstances.iterator();
        // A source whose name is already listed returns 0 before any device is built.
        while (cursor.hasNext()) {
            EnumeratorBase.Instance nextInstance = (EnumeratorBase.Instance) cursor.next();
            if (success && nextInstance.name == source.name) {
                // Already enumerated, nothing to add
                return 0L;
            }
        }
        SerialDevice device = new SerialDevice();
        SktLogger.logErrorIfFailed(0L, "pSerialDevice.Initialize()");
        boolean found = true;
        if (success) {
            String deviceName = source.name;
            device.reset();
            device.readEvent.create();
            SktLogger.logErrorIfFailed(0L, "m_ReadCompletionEvent.Create(false, false)");
            if (success) {
                device.writeEvent.create();
                SktLogger.logErrorIfFailed(0L, "m_WriteCompletionEvent.Create(false, false)");
            }
            if (success) {
                long openResult;
                // Prefixes match case-insensitively and everything up to the first colon is
                // dropped: "Client:COM3" opens COM3 as a client, while "clientCOM3" has no colon,
                // so indexOf gives -1 and the whole name is kept.
                if (deviceName.toLowerCase().startsWith("client")) {
                    deviceName = deviceName.substring(deviceName.indexOf(":") + 1);
                    SktLogger.logMessage(129, "About to open: " + deviceName + " in client mode");
                    openResult = device.port.open("Client", deviceName);
                } else if (deviceName.toLowerCase().startsWith("server")) {
                    deviceName = deviceName.substring(deviceName.indexOf(":") + 1);
                    SktLogger.logMessage(129, "About to open: " + deviceName + " in server mode");
                    openResult = device.port.open("Server", deviceName);
                } else {
                    // Names with neither prefix are opened unchanged in server mode.
                    SktLogger.logMessage(129, "About to open: " + deviceName + " in server mode (default)");
                    openResult = device.port.open("Server", deviceName);
                }
                if (StatusUtils.isSuccess(openResult) == false) {
                    SktLogger.logMessage(129, "Unable to open successfully: " + deviceName);
                    // -27 is the status set when the port fails to open; listener wiring and
                    // naming are then skipped and the device is reset.
                    appResult = -27L;
                } else {
                    appResult = 0L;
                }
            }
            if (LongUtils.isNonNegative(appResult)) {
                SktLogger.logMessage(129, "Done opening successfully: " + deviceName);
                PortConnection portConnection = device.port;
                portConnection.readListener = new TaggedDelegate(device, (byte) 16);
                portConnection.writeListener = new TaggedHolder(device, (byte) 15);
            }
            if (LongUtils.isNonNegative(appResult)) {
                // The stored name is the stripped one, so a prefixed source is named without its
                // prefix.
                device.name = deviceName;
                SktLogger.logErrorIfFailed(0L, "SetDeviceName(pszDeviceName)");
                appResult = 0L;
            }
            // After a failed open the device is reset and is not added to devices.
            if (!LongUtils.isNonNegative(appResult)) {
                device.reset();
            }
            SktLogger.logErrorIfFailed(appResult, "pSerialDevice.Open(pNewInstance.GetInstanceName(),false)");
        }
        if (LongUtils.isNonNegative(appResult)) {
            devices.add(device);
            appResult = 0L;
        }
        if (LongUtils.isNonNegative(appResult)) {
            // The list is scanned again: a match leaves found true and sets status 2, otherwise
            // found becomes false and a new instance is recorded.
            InstanceList.Cursor localCursor = enumInstances.iterator();
            while (true) {
                if (!localCursor.hasNext()) {
                    found = false;
                    appResult = 0L;
                    break;
                }
                EnumeratorBase.Instance local = (EnumeratorBase.Instance) localCursor.next();
                if (success && local.name == source.name) {
                    appResult = 2L;
                    break;
                }
            }
            if (LongUtils.isNonNegative(appResult) && !found) {
                EnumeratorBase.Instance newInstance = new EnumeratorBase.Instance();
                long copyResult;
                if (success) {
                    copyResult = newInstance.setInstanceName(source.name);
                    SktLogger.logErrorIfFailed(copyResult, "SetInstanceName(Source.GetInstanceName()");
                } else {
                    copyResult = 0L;
                }
                SktLogger.logErrorIfFailed(copyResult, "pLocal.Copy(EnumDeviceInstance)");
                if (LongUtils.isNonNegative(copyResult)) {
                    // New instances go at the head, so the latest registration is listed first.
                    enumInstances.addHead(newInstance);
                    SktLogger.logErrorIfFailed(0L, "m_EnumDeviceInstances.AddHead(pLocal)");
                }
                // A failed name copy replaces the status with its error code, while the device
                // stays in devices.
                if (LongUtils.isNonNegative(copyResult) == false) {
                    // appResult is now the error code
                    appResult = copyResult;
                }
            }
            SktLogger.logErrorIfFailed(appResult, "pDevice.AddNewInstance(pNewInstance)");
        }
        // Returns 0 when added, 2 when the second scan finds the name, -27 on a failed open, or
        // the copy's error code.
        return appResult;
    }
}
