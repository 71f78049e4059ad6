/*
 * Callable that acts on a shared HeartbeatStore in one of two ways chosen by the kind byte. With
 * kind 0 it drains the stored heartbeats and returns them as gzipped, Base64-encoded JSON text.
 * Any other kind records one heartbeat for the current time and user agent and returns null. Both
 * paths lock the store, so a heartbeat cannot be stored while a payload is being built from the
 * same buffer.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatPayloadTask implements Callable {
    /**
     * Fixed at construction: 0 builds the payload and every other value stores a heartbeat.
     */
    public final byte kind;
    public final HeartbeatStore store;

    public HeartbeatPayloadTask(HeartbeatStore store, byte kind) {
        this.kind = kind;
        this.store = store;
    }

    /**
     * Copies the buffer's entries, resets the buffer, then writes one JSON object per entry with
     * its title as "agent" and its items as the "dates" array, all under the key "heartbeats" with
     * version "2".
     */
    private final Object buildEncodedPayload() throws IOException, JSONException {
        HeartbeatStore store = this.store;
        synchronized (store) {
            HeartbeatBuffer buffer = (HeartbeatBuffer) store.buffer.get();
            ArrayList entries = buffer.getEntries();
            buffer.reset();
            JSONArray heartbeats = new JSONArray();
            for (int i = 0; i < entries.size(); i++) {
                ItemGroup entry = (ItemGroup) entries.get(i);
                JSONObject heartbeat = new JSONObject();
                heartbeat.put("agent", entry.getTitle());
                heartbeat.put("dates", new JSONArray(entry.getItems()));
                heartbeats.put(heartbeat);
            }
            JSONObject payload = new JSONObject();
            payload.put("heartbeats", heartbeats);
            payload.put("version", "2");
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Gzip the payload and Base64-encode it (URL safe, no padding, no wrap)
            try (Base64OutputStream base64 = new Base64OutputStream(output, 11);
                    OutputStream gzip = new GZIPOutputStream(base64)) {
                // The try block closes gzip before base64, which writes the gzip trailer and the
                // last Base64 block into output, so output is complete only after the block ends.
                gzip.write(payload.toString().getBytes("UTF-8"));
            }
            // Base64 output is ASCII, so decoding it as UTF-8 gives the encoded text unchanged.
            return output.toString("UTF-8");
        }
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                return buildEncodedPayload();
            default:
                {
                    HeartbeatStore store = this.store;
                    // Same lock as the payload path, so storing and draining never interleave on
                    // one buffer.
                    synchronized (store) {
                        ((HeartbeatBuffer) store.buffer.get()).storeHeartbeat(System.currentTimeMillis(),
                                ((UserAgentSource) store.userAgentProvider.get()).getUserAgent());
                        return null;
                    }
                }
        }
    }
}
