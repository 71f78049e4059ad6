package com.zebra.sdk.printer;

import com.zebra.sdk.comm.Connection;
import com.zebra.sdk.comm.ConnectionException;

/** Stand-in for a class of the Zebra Link-OS SDK (not served by any registry), written from the calls in the tree. Reads and sets a printer's settings (set-get-do commands); no printer is reachable here. */
public class SGD {
    public static String GET(String setting, Connection connection) throws ConnectionException {
        throw new ConnectionException("No Zebra printer is connected");
    }

    public static void SET(String setting, String value, Connection connection) throws ConnectionException {
        throw new ConnectionException("No Zebra printer is connected");
    }
}
