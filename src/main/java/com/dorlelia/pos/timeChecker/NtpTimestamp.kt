package com.dorlelia.pos.timeChecker

import java.time.Instant

/**
 * NTP timestamps as the SNTP clock check sends and reads them: 8 bytes, big-endian, the first 4
 * holding whole seconds since 1900-01-01T00:00:00Z and the last 4 the fraction of a second in
 * units of 2^-32 s.
 */
object NtpTimestamp {
    /** Seconds from the NTP epoch (1900) to the Unix epoch (1970). */
    private const val SECONDS_FROM_1900_TO_1970 = 2_208_988_800L

    /**
     * Reads an 8-byte NTP timestamp. Anything not 8 bytes long, and the all-zero timestamp (which
     * NTP uses for "unknown"), gives null.
     */
    fun fromBytes(bytes: ByteArray): Instant? {
        if (bytes.size != 8) return null
        var seconds = 0L
        var fraction = 0L
        for (i in 0 until 4) {
            seconds = (seconds shl 8) or (bytes[i].toLong() and 0xFF)
            fraction = (fraction shl 8) or (bytes[i + 4].toLong() and 0xFF)
        }
        if (seconds == 0L && fraction == 0L) return null
        val nanos = (fraction * 1_000_000_000L) ushr 32
        return Instant.ofEpochSecond(seconds - SECONDS_FROM_1900_TO_1970, nanos)
    }

    /** Writes [instant] as an 8-byte NTP timestamp. */
    fun toBytes(instant: Instant): ByteArray {
        val seconds = instant.epochSecond + SECONDS_FROM_1900_TO_1970
        val fraction = (instant.nano.toLong() shl 32) / 1_000_000_000L
        val bytes = ByteArray(8)
        for (i in 0 until 4) {
            bytes[3 - i] = (seconds ushr (8 * i)).toByte()
            bytes[7 - i] = (fraction ushr (8 * i)).toByte()
        }
        return bytes
    }
}

/** This instant as an 8-byte NTP timestamp. */
fun Instant.toBytes(): ByteArray = NtpTimestamp.toBytes(this)
