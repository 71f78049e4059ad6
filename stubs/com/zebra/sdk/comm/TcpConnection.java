package com.zebra.sdk.comm;

import java.io.ByteArrayOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. A
 * connection to a printer's raw TCP port. No Zebra printer is on this host's network: the printers are names that a test
 * attaches ({@link #attach}), each answering at the raw port 9100 only. A connection opens only to an attached printer
 * (any other address is refused as the SDK refuses a printer that does not answer), and what is written to it is kept,
 * per printer, for a test to read ({@link #received}). No socket is opened.
 */
public class TcpConnection implements Connection {
    private static final int RAW_PORT = 9100;
    private static final Map<String, ByteArrayOutputStream> attached = new ConcurrentHashMap<>();

    private final String address;
    private final int port;
    private boolean open;

    public TcpConnection(String address, int port) {
        this.address = address;
        this.port = port;
    }

    /** Makes a printer reachable at this address, with nothing received yet. */
    public static void attach(String address) {
        attached.put(address, new ByteArrayOutputStream());
    }

    /** Takes every attached printer away, with what they received. */
    public static void detachAll() {
        attached.clear();
    }

    /** The bytes written to the printer at this address so far, in order (empty when none). */
    public static byte[] received(String address) {
        ByteArrayOutputStream out = address == null ? null : attached.get(address);
        if (out == null) {
            return new byte[0];
        }
        synchronized (out) {
            return out.toByteArray();
        }
    }

    /** The address (the attached printer's name) this connection is for. */
    public String getAddress() {
        return address;
    }

    @Override
    public void open() throws ConnectionException {
        if (address == null || port != RAW_PORT || !attached.containsKey(address)) {
            throw new ConnectionException("No Zebra printer is reachable at " + address + ":" + port);
        }
        open = true;
    }

    @Override
    public void close() throws ConnectionException {
        open = false;
    }

    @Override
    public boolean isConnected() {
        return open && attached.containsKey(address);
    }

    @Override
    public void write(byte[] data) throws ConnectionException {
        write(data, 0, data.length);
    }

    @Override
    public void write(byte[] data, int offset, int length) throws ConnectionException {
        ByteArrayOutputStream out = attached.get(address);
        if (!open || out == null) {
            throw new ConnectionException("Not connected");
        }
        synchronized (out) {
            out.write(data, offset, length);
        }
    }
}
