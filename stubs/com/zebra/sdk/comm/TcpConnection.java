package com.zebra.sdk.comm;

/**
 * Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. A connection to a printer's raw TCP port. No Zebra printer can be reached on this host, so
 * opening it fails with a ConnectionException and it never counts as connected.
 */
public class TcpConnection implements Connection {
    private final String address;
    private final int port;

    public TcpConnection(String address, int port) {
        this.address = address;
        this.port = port;
    }

    @Override
    public void open() throws ConnectionException {
        throw new ConnectionException("No Zebra printer is reachable at " + address + ":" + port);
    }

    @Override
    public void close() throws ConnectionException {
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public void write(byte[] data) throws ConnectionException {
        write(data, 0, data.length);
    }

    @Override
    public void write(byte[] data, int offset, int length) throws ConnectionException {
        throw new ConnectionException("Not connected");
    }
}
