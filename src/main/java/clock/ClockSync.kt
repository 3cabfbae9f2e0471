/*
 * Measures the device clock's offset from network time with a single SNTP exchange over UDP, and
 * stores it for now() to add to System.currentTimeMillis. refresh is synchronized, so concurrent
 * refreshes run one at a time. offsetMillis is volatile, so readers on other threads see the
 * latest offset. The request carries its send time as an NTP timestamp. The reply's receive and
 * transmit timestamps are converted back to Unix milliseconds to compute the offset.
 */
package clock

import sync.TimeSyncSource
import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress
import java.time.Instant

/**
 * Keeps the difference between the device clock and network time, measured with one SNTP request.
 * settings.source must be set before the first refresh; until a refresh succeeds, [now] is the
 * device time.
 */
object ClockSync {

    class Settings {
        @Volatile
        var source: TimeSyncSource? = null

        var ntpHost: String = "time.google.com"

        /**
         * This is the socket's read timeout in milliseconds. A reply that takes longer makes
         * receive throw SocketTimeoutException.
         */
        var timeoutMillis: Int = 30_000
    }

    @JvmField
    val settings = Settings()

    /** Network time minus device time, or null before the first successful refresh. */
    @Volatile
    var offsetMillis: Long? = null
        private set

    val isInitialized: Boolean
        get() = offsetMillis != null

    /**
     * Before any successful refresh the offset counts as 0, so now() equals device time.
     */
    fun now(): Instant = Instant.ofEpochMilli(System.currentTimeMillis() + (offsetMillis ?: 0L))

    /** Measures the offset again; a failed request throws and keeps the previous offset. */
    @Synchronized
    fun refresh() {
        checkNotNull(settings.source) { "ClockSync.settings.source must be set before refresh()" }
        offsetMillis = requestOffset(settings.ntpHost, settings.timeoutMillis)
    }

    private const val NTP_PORT = 123
    private const val PACKET_SIZE = 48
    private const val SECONDS_1900_TO_1970 = 2_208_988_800L

    private fun requestOffset(host: String, timeoutMillis: Int): Long {
        // use closes the socket when the block ends, also when send or receive throws.
        DatagramSocket().use { socket ->
            socket.soTimeout = timeoutMillis
            val buffer = ByteArray(PACKET_SIZE)
            // LI = 0, version = 3, mode = 3 (client)
            buffer[0] = 0x1B
            val requestTime = System.currentTimeMillis()
            // The client time goes into the transmit timestamp field, which starts at byte 40.
            writeTimestamp(buffer, 40, requestTime)
            val address = InetAddress.getByName(host)
            socket.send(DatagramPacket(buffer, buffer.size, address, NTP_PORT))
            // The reply overwrites the request buffer in place. That is why the send time is kept
            // in requestTime instead of being read back.
            val response = DatagramPacket(buffer, buffer.size)
            socket.receive(response)
            val responseTime = System.currentTimeMillis()
            val receiveTime = readTimestamp(buffer, 32)
            val transmitTime = readTimestamp(buffer, 40)
            // This is the SNTP offset ((T2 - T1) + (T3 - T4)) / 2. For example, sent at 1000,
            // received by the server at 1600, answered at 1610 and back at 1020 gives (600 + 590)
            // / 2 = 595 ms ahead.
            return ((receiveTime - requestTime) + (transmitTime - responseTime)) / 2
        }
    }

    /**
     * Masking each byte with 0xFF stops sign extension, so the 32-bit field reads as unsigned, up
     * to 4294967295.
     */
    private fun readUnsigned32(buffer: ByteArray, offset: Int): Long =
        ((buffer[offset].toLong() and 0xFF) shl 24) or
            ((buffer[offset + 1].toLong() and 0xFF) shl 16) or
            ((buffer[offset + 2].toLong() and 0xFF) shl 8) or
            (buffer[offset + 3].toLong() and 0xFF)

    private fun readTimestamp(buffer: ByteArray, offset: Int): Long {
        val seconds = readUnsigned32(buffer, offset)
        val fraction = readUnsigned32(buffer, offset + 4)
        // NTP fractions count 1/2^32 of a second, so a fraction of 0x80000000 adds 500 ms. The
        // seconds are moved from the 1900 epoch to 1970 before scaling.
        return (seconds - SECONDS_1900_TO_1970) * 1000 + fraction * 1000 / 0x1_0000_0000L
    }

    private fun writeTimestamp(buffer: ByteArray, offset: Int, millis: Long) {
        val seconds = millis / 1000 + SECONDS_1900_TO_1970
        // The inverse of readTimestamp. For example, 250 ms becomes 250 * 2^32 / 1000 =
        // 1073741824, a quarter of a second.
        val fraction = (millis % 1000) * 0x1_0000_0000L / 1000
        // Writes big-endian, most significant byte first. toByte keeps the low 8 bits of each
        // shifted value.
        for (i in 0..3) buffer[offset + i] = (seconds shr (24 - 8 * i)).toByte()
        for (i in 0..3) buffer[offset + 4 + i] = (fraction shr (24 - 8 * i)).toByte()
    }
}
