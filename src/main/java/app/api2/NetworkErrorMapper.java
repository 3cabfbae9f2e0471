/*
 * Turns a status code into a NetworkError whose second field is the string resource for the
 * message to show.
 */
package app.api2;

import com.mylaps.eventapp.ljubljanamarathon.R;

import nu.veldezo.shared.data.model.NetworkError;

import com.squareup.moshi.Moshi;

public final class NetworkErrorMapper {
    public static final NetworkErrorMapper INSTANCE = new NetworkErrorMapper();
    public static Moshi moshi;

    public static NetworkError fromStatusCode(int statusCode) {
        // Here -2 maps to timeout and 0 to no connection. 401 and 404 each get their own message,
        // and 501 to 600 means server busy. Anything else, 500 included, gets the generic message.
        return new NetworkError(
                null,
                Integer.valueOf(statusCode == -2 ? R.string.network_error_timeout : statusCode == 0 ? R.string.network_error_no_connection : statusCode == 401 ? R.string.network_error_unauthorized : statusCode == 404 ? R.string.network_error_not_found : 501 <= statusCode && statusCode < 601 ? R.string.network_error_server_busy : R.string.network_error_generic),
                null,
                statusCode
        );
    }
}
