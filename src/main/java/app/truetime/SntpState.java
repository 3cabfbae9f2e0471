/*
 * Holds the outcome of one SNTP exchange, along with helpers for the 48-byte packet. The static
 * methods decode and encode big-endian fields. cacheTimes stores a corrected time with the uptime
 * it belongs to, and TrueTime.now later adds elapsed time to that pair.
 */
package app.truetime;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class SntpState {
    public AtomicLong deviceUptime;
    public AtomicLong sntpTime;
    public AtomicBoolean synced;

    public static long readUint32(byte[] data, int offset) {
        return ((long) (0xFF & data[offset]) << 24)
                + ((long) (0xFF & data[offset + 1]) << 16)
                + ((long) (0xFF & data[offset + 2]) << 8)
                + (0xFF & data[offset + 3]);
    }

    public static long readTimestamp(byte[] data, int offset) {
        long integerPart = readUint32(data, offset);
        long fractionalPart = readUint32(data, offset + 4);
        // Seconds, less a fixed offset, become milliseconds. The 32-bit fraction scales to 0-999
        // ms; for example, 0x80000000 gives 500.
        return ((integerPart - 0x83AA7E80L) * 1000L) + ((fractionalPart * 1000L) / 0x100000000L);
    }

    public static void writeTimestamp(byte[] data, long timeMs) {
        long seconds = timeMs / 1000L;
        long fractionalSeconds = (timeMs - seconds * 1000L) * 0x100000000L / 1000L;

        seconds += 2208988800L;
        data[40] = (byte) (seconds >> 24);
        data[41] = (byte) (seconds >> 16);
        data[42] = (byte) (seconds >> 8);
        data[43] = (byte) (seconds);
        data[44] = (byte) (fractionalSeconds >> 24);
        data[45] = (byte) (fractionalSeconds >> 16);
        data[46] = (byte) (fractionalSeconds >> 8);

        data[47] = (byte) ((Math.random()) * 255.0);
    }

    public final void cacheTimes(long[] times) {
        long requestDurationTicks = times[1] - times[0];
        // Averages the two one-way differences. With t0=1000, t1=1600, t2=1610 and t3=1200, the
        // offset is (410+600)/2=505, so 1705 is stored.
        long clockOffset = ((times[2] - times[3]) + requestDurationTicks) / 2;
        long returnTicks = times[3] + clockOffset;

        sntpTime.set(returnTicks);
        deviceUptime.set(times[7]);
    }
}
