package com.dorlelia.pos.timeChecker

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.time.Duration
import java.time.Instant
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.apache.log4j.Logger

private const val SNTP_ATTEMPTS: Int = 3

private const val NTP_PORT: Int = 123

/** The SNTP server: a setting (system property pos.sntpHost), this machine unless set. */
internal fun sntpHost(): String = System.getProperty("pos.sntpHost", "localhost")

/** Its port: the NTP port unless the system property pos.sntpPort names another. */
internal fun sntpPort(): Int = Integer.getInteger("pos.sntpPort", NTP_PORT)

private val logger: Logger = Logger.getLogger("GetClockOffsetSNTP")

/**
 * Uses an SNTP client to query for the local system clocks offset. Returns a [Duration] which need
 * added to the clock value in order to bring the system clock in sync with real time.
 * If [SNTP_ATTEMPTS] sequential SNTP queries occur without a successful response then a null value
 * will be returned
 */
public suspend fun getClockOffset(): Duration? = withContext(Dispatchers.IO) {
    val sntpServer = InetAddress.getByName(sntpHost())

    var error: Throwable? = null
    (1..SNTP_ATTEMPTS).forEach { attempt ->
        try {
            // Each attempt opens a fresh socket, and use closes it even when the attempt throws.
            DatagramSocket().use { socket ->
                val offset = requestOffset(socket, sntpServer)
                // Returns the first non-null offset from the whole block. A null result, from a
                // mismatched echo or an undecodable timestamp, goes straight to the next attempt
                // with no delay and no log.
                if (offset != null) return@withContext offset
            }
        } catch (e: Throwable) {
            error = e

            logger.warn(
                "SNTP request attempt ${attempt} of ${SNTP_ATTEMPTS} failed.",
                error,
            )
            // No pause follows the final attempt, so at most two one-second delays are added.
            if (attempt < SNTP_ATTEMPTS) {
                delay(1000L)
            }
        }
    }

    // error holds only the last thrown failure. It stays null if every attempt returned null.
    logger.error(
        "All SNTP requests failed after ${SNTP_ATTEMPTS} attempts.",
        error
    )
    null
}

/**
 * Sends one NTP request over the supplied [socket] and parses the response into the local clock
 * offset. An unrecognised or undecodable response is returned as null; a timeout throws.
 */
private fun requestOffset(
    socket: DatagramSocket,
    sntpServer: InetAddress,
): Duration? {
    // Each receive blocks for at most 10 s and then throws, which counts as a failed attempt.
    socket.soTimeout = 10_000

    // yes, these are the magic numbers you're looking for
    val messagePacketSizeInBytes = 48
    val firstByteOfSntpRequest: Byte = 0x23
    // This is version 4, client, no leap

    val requestBuffer = ByteArray(messagePacketSizeInBytes)
    requestBuffer[0] = firstByteOfSntpRequest

    // let's attach our timestamp witch will be reflected back to us on the response
    // -- used to determine whether our inbound packet is a response to our outbound packet
    val requestTime = Instant.now()
    val requestTimeBytes = requestTime.toBytes()
    requestTimeBytes.copyInto(
        requestBuffer,
        // the transmit timestamp, the last 8 bytes, which the server echoes as the originate timestamp
        destinationOffset = messagePacketSizeInBytes - 8,
    )

    // fire away...
    socket.send(DatagramPacket(
        requestBuffer,
        messagePacketSizeInBytes,
        sntpServer,
        sntpPort(),
    ))

    // and await response...
    val receiveBuffer = ByteArray(messagePacketSizeInBytes)
    val responsePacket = DatagramPacket(receiveBuffer, messagePacketSizeInBytes)
    socket.receive(responsePacket)
    val receiveTime = Instant.now()

    // bytes 24..31 are expected to hold our echoed request timestamp
    val echoedRequestTimeBytes: ByteArray = receiveBuffer.sliceArray(24..31)
    // A response whose bytes 24..31 differ yields null rather than an exception.
    if (!echoedRequestTimeBytes.contentEquals(requestTimeBytes)) {
        // this packet was not for us -- something else happened to have its source port
        // assigned to our time query
        return null
    }

    val decodedServerClockBytes: ByteArray = receiveBuffer.sliceArray(32..39)
    val decodedServerReceiveLocalBytes: ByteArray = receiveBuffer.sliceArray(40..47)
    // other parts of the response are ignored

    val serverClockTime: Instant = NtpTimestamp.fromBytes(decodedServerClockBytes)
        ?: return null
    val serverReceivedTimeA: Instant = NtpTimestamp.fromBytes(decodedServerReceiveLocalBytes)
        ?: return null

    // Finally, we can establish a measurement from our request to theirs and theirs to ours
    val requestDuration: Duration = Duration.between(requestTime, serverClockTime)
    // Example: the local clock is 10 s behind and each leg takes 1 s. requestDuration is 11 s,
    // responseDuration is 9 s, and half their sum gives 10 s.
    val responseDuration: Duration = Duration.between(receiveTime, serverReceivedTimeA)

    // and offset our local time by half the sum
    return requestDuration.plus(responseDuration).dividedBy(2L)
}
