/*
 * Holds the shared US-locale date and time formats and builds the phone-derived analytics
 * parameters into its own JsonOptions.
 */
package app.analytics2;

import app.chat.model.AppUser;

import kotlin.text.StringsKt;

import java.text.SimpleDateFormat;
import java.util.Locale;

import je.d_2;

import app.tracking.JsonOptions;

public final class PhoneParamsBuilder {
    public static final SimpleDateFormat DATE_FORMAT;
    public static final SimpleDateFormat TIME_FORMAT;
    public final JsonOptions params = new JsonOptions(14);

    static {
        // Locale.US fixes the digits and the calendar, whatever the device locale is.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        DATE_FORMAT = simpleDateFormat;
        TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.US);
    }

    public final void addPhoneCountryCode(AppUser appUser) {
        JsonOptions jsonOptions = this.params;
        d_2.q("params", jsonOptions);
        // A null phone adds nothing; so does a phone that toIntOrNull cannot parse, such as "abc",
        // which returns early.
        if (appUser.phone != null) {
            Integer intOrNull = StringsKt.toIntOrNull(appUser.phone);
            if (intOrNull == null) {
                return;
            }
            jsonOptions.put(intOrNull, "phoneNumberCountryCode", "phone_number_country_code");
        }
    }
}
