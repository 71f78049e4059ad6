package com.starmicronics.stario;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Star Micronics StarIO SDK's port (the vendor's SDK, served by no registry),
 * written from the calls in the tree. This host has no Star printer on Bluetooth, USB or the
 * network: a search finds only the printers a test attached ({@link #attach}), and a port opens
 * only to one of them (any other is refused as the SDK refuses a printer that does not answer). What
 * is written to a port is kept, per port name, for a test to read ({@link #received}). An unknown
 * search target is refused as the SDK does.
 */
public class StarIOPort {
    private static final List<PortInfo> attached = new CopyOnWriteArrayList<>();
    private static final Map<String, ByteArrayOutputStream> written = new ConcurrentHashMap<>();

    private final String portName;

    private StarIOPort(String portName) {
        this.portName = portName;
    }

    /** Makes a printer reachable at its port name, with nothing received yet. */
    public static void attach(PortInfo printer) {
        attached.add(printer);
        written.put(printer.getPortName(), new ByteArrayOutputStream());
    }

    /** Takes every attached printer away, with what they received. */
    public static void detachAll() {
        attached.clear();
        written.clear();
    }

    /** The bytes written to the port of this name so far, in order (empty when none). */
    public static byte[] received(String portName) {
        ByteArrayOutputStream out = written.get(portName);
        synchronized (StarIOPort.class) {
            return out == null ? new byte[0] : out.toByteArray();
        }
    }

    public static ArrayList<PortInfo> searchPrinter(String target) throws StarIOPortException {
        if (!target.startsWith("BT:") && !target.startsWith("TCP:") && !target.startsWith("USB:")) {
            throw new StarIOPortException("invalid target: " + target);
        }
        ArrayList<PortInfo> found = new ArrayList<>();
        for (PortInfo printer : attached) {
            if (printer.getPortName().startsWith(target)) {
                found.add(printer);
            }
        }
        return found;
    }

    /** Opens the printer at portName; a printer that is not attached is refused. */
    public static StarIOPort getPort(String portName, String portSettings, int timeoutMillis) throws StarIOPortException {
        for (PortInfo printer : attached) {
            if (printer.getPortName().equals(portName)) {
                return new StarIOPort(portName);
            }
        }
        throw new StarIOPortException("Failed to open port: " + portName);
    }

    /** Sends data to the printer: the port keeps it. */
    public void writePort(byte[] data, int offset, int size) throws StarIOPortException {
        ByteArrayOutputStream out = written.get(portName);
        if (out == null) {
            throw new StarIOPortException("port is not open");
        }
        synchronized (StarIOPort.class) {
            out.write(data, offset, size);
        }
    }

    /** Closes a port opened by getPort. */
    public static void releasePort(StarIOPort port) throws StarIOPortException {
    }
}
