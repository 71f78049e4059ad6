/*
 * Stand-in for the time server that the app's clock check asks over SNTP: a UDP server on this
 * machine, at the address the app's settings name (system properties pos.sntpHost, localhost by default, and
 * pos.sntpPort). It answers each 48-byte client request (mode 3) as an SNTP server does: a server reply
 * (mode 4, stratum 1) that echoes the request's transmit timestamp as the originate timestamp and stamps the
 * receive and transmit timestamps with its clock, this machine's unless it is given another.
 * What the app reads of the reply (GetClockOffsetSNTP.requestOffset): bytes 24-31 (the echo), 32-39 (receive
 * time) and 40-47 (transmit time), NTP timestamps (seconds since 1900 and a 32-bit fraction).
 */
package sntp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.time.Clock;
import java.time.Instant;

public final class SntpStubServer {
    private static final long SECONDS_FROM_1900_TO_1970 = 2_208_988_800L;
    private static final int PACKET_SIZE = 48;

    private final DatagramSocket socket;
    private final Clock clock;
    private final Thread thread;

    /** On [port] of this machine's loopback address (0: a free port), answering with [clock]. */
    public SntpStubServer(int port, Clock clock) throws SocketException {
        this.socket = new DatagramSocket(port, InetAddress.getLoopbackAddress());
        this.clock = clock;
        this.thread = new Thread(this::serve, "sntp-stub");
        this.thread.setDaemon(true);
    }

    /** On [port] of this machine, answering with this machine's clock. */
    public SntpStubServer(int port) throws SocketException {
        this(port, Clock.systemUTC());
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void start() {
        thread.start();
    }

    public void stop() {
        socket.close();
    }

    private void serve() {
        byte[] request = new byte[PACKET_SIZE];
        while (!socket.isClosed()) {
            DatagramPacket packet = new DatagramPacket(request, PACKET_SIZE);
            try {
                socket.receive(packet);
                Instant received = clock.instant();
                if (packet.getLength() < PACKET_SIZE || (request[0] & 0x07) != 3) {
                    continue;
                }
                byte[] reply = new byte[PACKET_SIZE];
                reply[0] = (byte) ((request[0] & 0x38) | 4); // no leap warning, the client's version, server mode
                reply[1] = 1; // stratum 1: its own clock
                reply[2] = request[2];
                reply[3] = (byte) -20; // precision about a microsecond
                System.arraycopy("LOCL".getBytes(), 0, reply, 12, 4);
                putTimestamp(reply, 16, received); // reference time
                System.arraycopy(request, 40, reply, 24, 8); // originate: the request's transmit time
                putTimestamp(reply, 32, received);
                putTimestamp(reply, 40, clock.instant());
                socket.send(new DatagramPacket(reply, PACKET_SIZE, packet.getSocketAddress()));
            } catch (IOException e) {
                if (!socket.isClosed()) {
                    e.printStackTrace();
                }
            }
        }
    }

    private static void putTimestamp(byte[] buffer, int offset, Instant instant) {
        long seconds = instant.getEpochSecond() + SECONDS_FROM_1900_TO_1970;
        long fraction = ((long) instant.getNano() << 32) / 1_000_000_000L;
        for (int i = 0; i < 4; i++) {
            buffer[offset + 3 - i] = (byte) (seconds >>> (8 * i));
            buffer[offset + 7 - i] = (byte) (fraction >>> (8 * i));
        }
    }
}
