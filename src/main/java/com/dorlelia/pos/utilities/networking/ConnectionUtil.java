package com.dorlelia.pos.utilities.networking;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorlelia.pos.POSApplication;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.apache.log4j.Logger;

public final class ConnectionUtil
{
    public static final Logger logger = Logger.getLogger(ConnectionUtil.class);
    /**
     * Starts true, so callers see a connection until a check or a missing network clears it.
     */
    public static volatile boolean connected = true;
    /**
     * Volatile because the background check and the callers read and write these flags from
     * different threads.
     */
    public static volatile boolean connectivityCheckInProgress = false;
    /**
     * The host whose DNS port the connectivity check tries first; a setting (system property
     * pos.connectivityCheckHost) that points at this machine unless set.
     */
    public static volatile String connectivityCheckHost = System.getProperty("pos.connectivityCheckHost", "localhost");
    /**
     * The port the connectivity check tries first on that host: the DNS port unless the system property
     * pos.connectivityCheckPort names another (on this machine, the backend stand-in's); read at each check.
     */
    public static int connectivityCheckPort() {
        return Integer.getInteger("pos.connectivityCheckPort", 53);
    }
    public static final ConnectionUtil INSTANCE = new ConnectionUtil();

    private ConnectionUtil()
    {
    }

    // Returns the last known connectivity state; with an active network and no check running,
    // a new connectivity check is launched in the background
    public static final boolean isInternetAvailable()
    {
        ConnectivityManager connectivityManager = (ConnectivityManager) POSApplication.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activenetwork = connectivityManager.getActiveNetworkInfo();
        if (activenetwork != null && activenetwork.isConnected())
        {
            // Avoids launching another check while one is still marked as running.
            if (!connectivityCheckInProgress)
            {
                ConnectionUtilCheckForInternetConnectivity1Kt.launchConnectivityCheck();
            }
        } else
        {
            // With no active network the flag is cleared at once, without any socket attempt.
            connected = false;
        }
        // May still hold the previous result, since a launched check runs without this call
        // waiting for it.
        return connected;
    }

    // checks that the host accepts a TCP connection on the given port
    public static boolean canReachHost(int port, String strAddress)
    {
        try
        {
            Socket socket = new Socket();
            // Waits at most 5000 ms (5 seconds) for the TCP connect; a timeout is an IOException
            // and yields false.
            socket.connect(new InetSocketAddress(strAddress, port), 5000);
            socket.close();
            return true;
        } catch (IOException e)
        {
            String errorMsg = "Lost network connectivity: " + "Unable to reach " + strAddress;
            logger.debug(errorMsg);
            return false;
        }
    }
}
