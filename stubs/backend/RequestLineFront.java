/*
 * Stand-in part (backend stand-in, see BackendStubServer): the stand-in's port, taking each request line as a device's
 * HTTP client sends it. The app builds some URLs with spaces in them (ReasonCodeDataService's
 * "ReasonCodes?$filter=Type eq 'Discount'", the inventory's "$filter=CatalogItemId eq ..."). On a device the platform's
 * HTTP client percent-encodes them in the request line; the JVM's HttpURLConnection, under the tests' Volley, sends them
 * as they are, and com.sun.net.httpserver takes the request target only up to its first space (the server saw
 * "$filter=Type"). This front listens on the stand-in's port and hands each connection on to the server, every request
 * line's target percent-encoded as a device sends it (spaces, double quotes, angle brackets); the rest passes as it came.
 */
package backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

final class RequestLineFront {
    private final ServerSocket socket;
    private final int serverPort;

    /** Listens on this machine's [port] (0: a free one) for the server on [serverPort]. */
    RequestLineFront(int port, int serverPort) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        this.serverPort = serverPort;
    }

    int port() {
        return socket.getLocalPort();
    }

    void start() {
        daemon(() -> {
            while (true) {
                Socket client;
                try {
                    client = socket.accept();
                } catch (IOException closed) {
                    return;
                }
                daemon(() -> relay(client));
            }
        });
    }

    void stop() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }

    /** One connection: its requests to the server (each request line's target encoded), the server's answers back. */
    private void relay(Socket client) {
        try (client; Socket server = new Socket(InetAddress.getLoopbackAddress(), serverPort)) {
            InputStream in = new BufferedInputStream(client.getInputStream());
            OutputStream out = server.getOutputStream();
            daemon(() -> {
                try {
                    server.getInputStream().transferTo(client.getOutputStream());
                } catch (IOException ended) {
                    // either side closed
                }
                closeQuietly(client);
            });
            for (String line = line(in); line != null; line = line(in)) {
                out.write(encoded(line).getBytes(StandardCharsets.ISO_8859_1));
                long length = 0;
                boolean chunked = false;
                for (String header = line(in); header != null; header = line(in)) {
                    out.write(header.getBytes(StandardCharsets.ISO_8859_1));
                    String lower = header.toLowerCase();
                    if (lower.startsWith("content-length:")) {
                        length = Long.parseLong(lower.substring(15).trim());
                    } else if (lower.startsWith("transfer-encoding:") && lower.contains("chunked")) {
                        chunked = true;
                    }
                    if (header.trim().isEmpty()) {
                        break;
                    }
                }
                if (chunked) {
                    // Its body's end is not counted here: the rest of the connection goes on as it came.
                    in.transferTo(out);
                    break;
                }
                byte[] buffer = new byte[8192];
                for (int read; length > 0 && (read = in.read(buffer, 0, (int) Math.min(buffer.length, length))) > 0; length -= read) {
                    out.write(buffer, 0, read);
                }
                out.flush();
            }
            server.shutdownOutput();
        } catch (IOException ended) {
            // either side closed
        }
    }

    /** The request line with its target (between the method and the version) percent-encoded as a device sends it. */
    static String encoded(String line) {
        int first = line.indexOf(' ');
        int last = line.trim().lastIndexOf(' ');
        if (first < 0 || last <= first) {
            return line;
        }
        String target = line.substring(first + 1, last)
                .replace(" ", "%20").replace("\"", "%22").replace("<", "%3C").replace(">", "%3E");
        return line.substring(0, first + 1) + target + line.substring(last);
    }

    /** One line as sent, its CRLF included, or null at the end of the stream. */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b >= 0; b = in.read()) {
            line.write(b);
            if (b == '\n') {
                break;
            }
        }
        return line.size() == 0 ? null : line.toString(StandardCharsets.ISO_8859_1);
    }

    private static void daemon(Runnable run) {
        Thread thread = new Thread(run, "backend stand-in front");
        thread.setDaemon(true);
        thread.start();
    }

    private static void closeQuietly(Socket socket) {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already closed
        }
    }
}
