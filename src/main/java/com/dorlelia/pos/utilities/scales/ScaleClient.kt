/*
 * Runs one TCP session with a networked scale. start() connects, sends a mode command, then reads
 * lines and forwards each one to the receiver. The loop ends when the running flag turns false,
 * the stream ends or an error occurs. The shared running LiveData is set true at start and posted
 * false by stop(), which also closes the socket. sendRequest writes through the auto-flushing
 * writer that start creates, so it can only succeed after a connection exists.
 */
package com.dorlelia.pos.utilities.scales

import androidx.lifecycle.MutableLiveData
import com.dorlelia.pos.models.scale.Scale
import cz.msebera.android.httpclient.conn.ConnectTimeoutException
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.log4j.Logger
import net.elrozo.domain.covaresult.CovaResult.Failure
import net.elrozo.domain.covaresult.CovaResult
import net.elrozo.domain.covaresult.CovaResult.Success

class ScaleClient(
    scale: Scale,
    private val running: MutableLiveData<Boolean>,
    private val listener: ScaleMessageReceiver?
) {

    private val logger = Logger.getLogger(ScaleClient::class.java)
    private var lastLine: String? = null
    private var writer: PrintWriter? = null
    private var socket: Socket? = null
    private val host: String = scale.ipAddress!!
    private val port: Int = scale.scalePort.toInt()
    private val lockMode: Boolean = scale.isLockMode

    /**
     * Returns Failure when there is no writer yet, when the writer already reports an error, or
     * when this write sets the error flag. PrintWriter swallows IOExceptions, so checkError is the
     * only failure signal.
     */
    fun sendRequest(command: String): CovaResult<Unit, Unit> {
        val currentWriter = writer
        if (currentWriter != null && !currentWriter.checkError()) {
            logger.debug("Scale send request [$command]")
            writer!!.println(command)
            if (writer!!.checkError()) {
                return Failure(Unit)
            }
            return Success(Unit)
        }
        return Failure(Unit)
    }

    suspend fun start() {
        var buffer: BufferedReader
        // The field socket is only assigned after connect returns. This means stop() never sees a
        // socket that failed to connect.
        var socket: Socket? = null

        withContext(Dispatchers.Main) { running.value = true }

        val connectingMessage = String.format("Scale Connecting to %1\$s : %2\$s", host, port)
        logger.debug(connectingMessage)
        try {
            socket = Socket()
            val socketAddress = InetSocketAddress(host, port)

            // With this read timeout, readLine throws after 2000 ms without data, and the
            // catch-all handler ends the session. The connect attempt itself is limited to 1000
            // ms.
            socket.soTimeout = 2000
            socket.connect(socketAddress, 1000)
            this.socket = socket

            writer = PrintWriter(BufferedWriter(OutputStreamWriter(socket.getOutputStream())), true)
            // Lock mode sends "1P", otherwise "SP". A failed send stops the session before any
            // reading starts.
            val result = if (lockMode) sendRequest("1P") else sendRequest("SP")
            when (result) {
                is Failure -> stop()
                is Success -> {
                    buffer = BufferedReader(InputStreamReader(socket.getInputStream()))
                    // A stop() call from elsewhere posts false, and the loop sees it after the
                    // current readLine returns.
                    while (running.value!! && !socket.isClosed) {
                        lastLine = buffer.readLine()
                        if (lastLine == null) {
                            // End of stream: the scale closed the connection.
                            break
                        }
                        if (lastLine != null && listener != null && running.value!!) {
                            listener.messageReceived(lastLine!!)
                        }
                    }
                }
            }
        } catch (e: ConnectTimeoutException) {
            val nextStageMessage = "timeout, S: Error [" + e.message + "]"
            logger.error(nextStageMessage)
        } catch (e: Exception) {
            val nextStageMessage = "TCP, S: Error [" + e.message + "]"
            logger.error(nextStageMessage)
        } finally {
            // This runs on every exit path, including a normal end of stream, so running is reset
            // and the socket is closed.
            stop()
        }
    }

    fun stop() {
        try {
            // postValue lets stop() be called from any thread. The false value reaches observers
            // later, on the main thread.
            running.postValue(false)
            val closedText = if (socket != null) socket!!.isClosed.toString() else "null"
            val stopMessage = "Scale stops [$socket] [$closedText]"
            logger.debug(stopMessage)
            if (socket != null && !socket!!.isClosed) {
                socket!!.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            val failureMessage = "failed to stop Scale [" + e.message + "]"
            logger.error(failureMessage)
        }
    }
}
