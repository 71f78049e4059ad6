package com.zebra.sdk.printer;

import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;
import com.zebra.sdk.comm.TcpConnection;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. Reads
 * and sets a printer's settings (set-get-do commands) over an open connection: each printer (by its address on
 * TcpConnection) keeps the settings set on it; a setting never set reads as empty.
 */
public class SGD {
    private static final Map<String, String> settings = new ConcurrentHashMap<>();

    public static String GET(String setting, Connection connection) throws ConnectionException {
        return settings.getOrDefault(key(setting, connection), "");
    }

    public static void SET(String setting, String value, Connection connection) throws ConnectionException {
        settings.put(key(setting, connection), value);
    }

    private static String key(String setting, Connection connection) throws ConnectionException {
        if (!(connection instanceof TcpConnection) || !connection.isConnected()) {
            throw new ConnectionException("No Zebra printer is connected");
        }
        return ((TcpConnection) connection).getAddress() + "\n" + setting;
    }
}
