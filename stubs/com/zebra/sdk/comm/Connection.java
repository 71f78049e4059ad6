package com.zebra.sdk.comm;

/** Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. A connection to a printer. */
public interface Connection {
    void open() throws ConnectionException;

    void close() throws ConnectionException;

    boolean isConnected();

    void write(byte[] data) throws ConnectionException;

    void write(byte[] data, int offset, int length) throws ConnectionException;
}
