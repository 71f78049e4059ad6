/*
 * Reads and writes settings over a PrinterConnection by sending JSON commands and returning the
 * device's raw reply bytes. Both paths first unwrap the client with ResultUnwrapper and then call
 * sendAndRead with that connection's read and wait timeouts.
 */
package unnamed;

import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.settings.SettingsException;

import java.util.Map;
import java.util.Set;

public final class ScannerSettingsRequest extends ZebraSettingsCache {
    public final PrinterConnection client;

    public ScannerSettingsRequest(PrinterConnection client) {
        this.client = client;
    }

    @Override
    public final byte[] readSettingsBytes() {
        PrinterConnection client = this.client;
        PrinterConnection unwrapped = ResultUnwrapper.unwrap(client);
        String allconfigCmd = "{}{\"allconfig\":null}"; // cmd of all config
        return unwrapped.sendAndRead(allconfigCmd.getBytes(), unwrapped.readTimeout(), unwrapped.waitTimeout(), new BinaryTransferOptions());
    }

    public final byte[] buildSettingsPayload(Map map) throws SettingsException {
        Set<String> keySet = map.keySet();
        // Each non-null entry is first applied through applySetting. A SettingsException for one
        // key is ignored, so the remaining keys still apply and the whole map is still sent.
        for (String str : keySet) {
            try {
                if (map.get(str) != null) {
                    applySetting(str, (String) map.get(str));
                }
            } catch (SettingsException e) {
            }
        }
        // Keys with null values are skipped above but are still serialized into the payload.
        byte[] payload = JsonUtil.toJsonBytes(map);
        PrinterConnection client = this.client;
        PrinterConnection unwrapped = ResultUnwrapper.unwrap(client);
        try {
            if (false) {
                throw (ConnectionException) null;
            }
            return unwrapped.sendAndRead(payload, unwrapped.readTimeout(), unwrapped.waitTimeout(), new BinaryTransferOptions());
        } catch (ConnectionException e) {
            throw new SettingsException(e.getMessage());
        }
    }
}
