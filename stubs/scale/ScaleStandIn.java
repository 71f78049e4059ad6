/*
 * Stand-in for a network scale: a TCP server on this machine's loopback address, at the address and port
 * that the scale's settings name (the settings' IP address and port fields). It speaks what the app's ScaleClient
 * sends and reads: one command line, "SP" (readings for as long as the connection is open) or "1P" (the lock mode's
 * one reading, the connection then left open until the app closes it), answered with weight lines in the form PublishWeightMessage parses ("    12.50 g N": the weight with
 * two decimals, the unit, N). The weight is what lies on it ([place]; nothing at first: 0.00).
 */
package scale;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class ScaleStandIn {
    /** How often an "SP" connection gets a reading. */
    private static final long READING_MILLIS = 100;

    private final ServerSocket server;
    private volatile double grams;
    private volatile int connections;

    /** On [port] of this machine's loopback address (0: a free port). */
    public ScaleStandIn(int port) throws IOException {
        server = new ServerSocket(port, 4, InetAddress.getLoopbackAddress());
        Thread accepting = new Thread(this::accept, "scale-stand-in");
        accepting.setDaemon(true);
        accepting.start();
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Puts [grams] on the scale (0 takes everything off). */
    public void place(double grams) {
        this.grams = grams;
    }

    /** The connections the scale has taken so far. */
    public int connections() {
        return connections;
    }

    public void stop() throws IOException {
        server.close();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket client = server.accept();
                connections++;
                Thread serving = new Thread(() -> serve(client), "scale-stand-in-client");
                serving.setDaemon(true);
                serving.start();
            } catch (IOException closed) {
                return;
            }
        }
    }

    private void serve(Socket client) {
        try (Socket socket = client;
             BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.US_ASCII));
             PrintWriter out = new PrintWriter(socket.getOutputStream(), true)) {
            String command = in.readLine();
            if ("1P".equals(command)) {
                out.print(reading());
                out.flush();
                while (in.readLine() != null) {
                    // Open until the app closes it.
                }
            } else if ("SP".equals(command)) {
                while (!out.checkError()) {
                    out.print(reading());
                    out.flush();
                    Thread.sleep(READING_MILLIS);
                }
            }
        } catch (IOException | InterruptedException gone) {
            // The app closed the connection.
        }
    }

    private String reading() {
        return String.format(Locale.ROOT, "%9.2f g N\r\n", grams);
    }
}
