/*
 * Turns an integer failure code into a NetworkError that carries a string resource id chosen for
 * that code.
 */
package app.network2;

import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.shared.data.model.NetworkError;

import com.squareup.moshi.Moshi;

public final class NetworkErrorMapper {
    public static Moshi moshi;
    public static final NetworkErrorMapper INSTANCE = new NetworkErrorMapper();

    // -2 is a timeout, 0 means no connection, other codes are HTTP statuses
    public static NetworkError errorForCode(int code) {
        // Each test falls through to the next. 401, 404 and 503 get their own messages, and any
        // other code, such as 500, gets the generic one.
        int messageRes = code != -2
                ? code != 0
                ? code != 401
                ? code != 404 ? code != 503 ? R.string.network_error_generic : R.string.network_error_server_busy
                : R.string.network_error_not_found : R.string.network_error_unauthorized
                : R.string.network_error_no_connection : R.string.network_error_timeout;
        return new NetworkError(null, Integer.valueOf(messageRes), null, code);
    }
}
