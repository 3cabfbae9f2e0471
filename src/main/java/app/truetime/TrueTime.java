/*
 * Gets network time from one SNTP request and answers later queries from it instead of the wall
 * clock. sync sends the request and rejects replies that fail range checks. It then records the
 * corrected time with the boot-relative uptime in the shared state and hands that state to
 * cache.save. hasCachedTime decides whether a usable time exists, in memory or in preferences; now
 * requires one and adds the uptime elapsed since. Any failure in sync leaves it as an undeclared
 * throwable.
 */
package app.truetime;

import android.os.SystemClock;

import com.instacart.library.truetime.InvalidNtpServerResponseException;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import storage.PreferencesTimeStore;

public final class TrueTime {
    public static final TrueTime INSTANCE = new TrueTime();

    public static final float rootDelayMax = 100;
    public static final float rootDispersionMax = 100;
    public static final int delayMaxMs = 750;
    public static final int timeoutMs = 30000;

    /**
     * Shared by all callers. sync locks on it so that exchanges run one at a time, and its synced
     * flag tells readers whether the in-memory values are valid.
     */
    public static final SntpState state;

    public static final MediaDescriptionAccessor cache;

    static {
        MediaDescriptionAccessor timeCache = new MediaDescriptionAccessor();
        // While the store stays null, no persisted values are seen, so only a successful sync in
        // this process makes time available.
        timeCache.store = null;
        cache = timeCache;
        SntpState sntpState = new SntpState();
        sntpState.deviceUptime = new AtomicLong();
        sntpState.sntpTime = new AtomicLong();
        sntpState.synced = new AtomicBoolean(false);
        state = sntpState;
    }

    public static void sync() {
        try {
            // The check runs outside the lock, so two callers may both pass it and run exchanges
            // one after the other.
            if (!hasCachedTime()) {
                synchronized (state) {
                    DatagramSocket socket = null;

                    try {
                        byte[] buffer = new byte[48];
                        InetAddress address = InetAddress.getByName("1.us.pool.ntp.org");
                        DatagramPacket request = new DatagramPacket(buffer, buffer.length, address, 123);

                        // Read with the bit layout checked below, 0x1B gives leap bits 0 and mode
                        // 3.
                        buffer[0] = 0x1B;

                        long requestTicks = System.currentTimeMillis();
                        long requestTime = SystemClock.elapsedRealtime();

                        SntpState.writeTimestamp(buffer, requestTicks);

                        socket = new DatagramSocket();
                        socket.setSoTimeout(timeoutMs);
                        socket.send(request);

                        // Slots 0-3 hold the originate, receive, transmit and local-receive times
                        // in ms. Slots 4-5 hold the raw root delay and dispersion, 6 the stratum,
                        // and 7 the uptime at reception.
                        long[] t_s = new long[8];

                        socket.receive(new DatagramPacket(buffer, buffer.length));

                        t_s[7] = SystemClock.elapsedRealtime();
                        t_s[0] = SntpState.readTimestamp(buffer, 24);
                        t_s[1] = SntpState.readTimestamp(buffer, 32);
                        t_s[2] = SntpState.readTimestamp(buffer, 40);
                        // Adding the monotonic interval to the send time keeps a wall-clock change
                        // during the request out of the estimate.
                        t_s[3] = requestTicks + (t_s[7] - requestTime);
                        t_s[4] = SntpState.readUint32(buffer, 4);
                        t_s[5] = SntpState.readUint32(buffer, 8);

                        // Root delay is 16.16 fixed-point seconds, so dividing by 65.536 gives ms.
                        // Raw 6553 is about 99.99 and passes; 6554 is about 100.01 and fails.
                        if ((t_s[4] / 65.536) > rootDelayMax) {
                            throw new InvalidNtpServerResponseException("Invalid response from NTP server. %s violation. %f [actual] > %f [expected]",
                                    "root_delay", (float) (t_s[4] / 65.536), rootDelayMax);
                        }

                        if ((t_s[5] / 65.536) > rootDispersionMax) {
                            throw new InvalidNtpServerResponseException("Invalid response from NTP server. %s violation. %f [actual] > %f [expected]",
                                    "root_dispersion", (float) (t_s[5] / 65.536), rootDispersionMax);
                        }

                        int mode = buffer[0] & 0x7;
                        if (mode != 4 && mode != 5) {
                            throw new InvalidNtpServerResponseException("untrusted mode value for TrueTime: " + mode);
                        }

                        int stratum = buffer[1] & 0xff;

                        t_s[6] = stratum;

                        if (stratum < 1 || stratum > 15) {
                            throw new InvalidNtpServerResponseException("untrusted stratum value for TrueTime: " + stratum);
                        }


                        //Check LI State
                        int leapSecState = buffer[0] >> 6 & 0x3;
                        if (leapSecState == 3) {
                            throw new InvalidNtpServerResponseException("unsynchronized server responded for TrueTime");
                        }

                        // This is the round-trip time less the server's hold time. With the times
                        // 1000, 1600, 1610 and 1200 it is 200-10=190 ms, under the 750 limit.
                        double serverProcessTime = Math.abs((t_s[3] - t_s[0]) - (t_s[2] - t_s[1]));
                        if (serverProcessTime >= delayMaxMs) {
                            throw new InvalidNtpServerResponseException("%s too large for comfort %f [actual] >= %f [expected]",
                                    "server_response_delay", (float) serverProcessTime, delayMaxMs);
                        }

                        // Slot 0 is the originate field echoed from the request, so this rejects a
                        // reply whose echo lies 10 s or more from the current wall clock.
                        long requestDelayMs = Math.abs(t_s[0] - System.currentTimeMillis());
                        if (requestDelayMs >= 10000) {
                            throw new InvalidNtpServerResponseException("Request was sent more than 10 seconds back " + requestDelayMs);
                        }

                        state.synced.set(true);
                        state.cacheTimes(t_s);
                    } finally {
                        if (socket != null) {
                            socket.close();
                        }
                    }
                }

                // Runs only after a successful exchange has set synced.
                synchronized (TrueTime.class) {
                    if (state.synced.get()) {
                        cache.save(state);
                    }
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static boolean hasCachedTime() {
        // Without an in-memory sync, a persisted boot time must exist, and the current uptime must
        // not be below the cached one.
        if (!state.synced.get()) {
            TimeStore store = cache.store;
            if (store == null
                    || ((PreferencesTimeStore) store).preferences.getLong("com.instacart.library.truetime.cached_boot_time", 0L) == 0L) {
                return false;
            }
            long elapsedRealtime = SystemClock.elapsedRealtime();
            TimeStore uptimeStore = cache.store;
            long cachedDeviceUptime = uptimeStore == null ? 0L
                    : ((PreferencesTimeStore) uptimeStore).preferences.getLong("com.instacart.library.truetime.cached_device_uptime", 0L);
            // A lower uptime means elapsedRealtime has restarted since the values were cached, as
            // happens after a reboot.
            if (elapsedRealtime < cachedDeviceUptime) {
                return false;
            }
        }

        return true;
    }

    public static Date now() {
        if (!hasCachedTime()) {
            throw new IllegalStateException("You need to call init() on TrueTime at least once.");
        }

        // In-memory values win once synced; otherwise the persisted ones are read, and 0 means a
        // missing entry.
        final long cachedSntpTime = state.synced.get() ? state.sntpTime.get()
                : cache.store == null ? 0L
                : ((PreferencesTimeStore) cache.store).preferences.getLong("com.instacart.library.truetime.cached_sntp_time", 0L);
        if (cachedSntpTime == 0) {
            throw new RuntimeException("expected SNTP time from last boot to be cached. couldn't find it.");
        }

        final long deviceUptime = state.synced.get() ? state.deviceUptime.get()
                : cache.store == null ? 0L
                : ((PreferencesTimeStore) cache.store).preferences.getLong("com.instacart.library.truetime.cached_device_uptime", 0L);

        if (deviceUptime == 0) {
            throw new RuntimeException("expected device time from last boot to be cached. couldn't find it.");
        }

        // For example, a time of 1,000,000 cached at uptime 50,000, with uptime now 80,000, gives
        // 1,030,000 ms.
        long time = (SystemClock.elapsedRealtime() - deviceUptime + cachedSntpTime);

        return new Date(time);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates unchanged. Callers write
        // throw sneakyThrow(e) so the method visibly ends there.
        throw (T) thrown;
    }
}
