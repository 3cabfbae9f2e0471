/*
 * Maps a date-of-birth string to a Boolean for a LiveData transformation. invoke and apply both
 * end in apply, so either interface gives the same answer, and a string that e0_2.m turns into no
 * Date gives false.
 */
package app.auth;

import java.util.Calendar;
import java.util.Date;

import androidx.arch.core.util.Function;

import kotlin.reflect.jvm.internal.impl.protobuf.e0_2;

public final class AgeCheckFunction implements Function, kotlin.jvm.functions.Function1 {
    public final RegistrationViewModel registration;

    public AgeCheckFunction(RegistrationViewModel registrationViewModel) {
        this.registration = registrationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        return apply(obj);
    }

    // True when the date of birth lies less than 13 years back.
    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        this.registration.getClass();
        Date parseDate = e0_2.m(str);
        boolean z = false;
        if (parseDate == null) {
            return false;
        }
        long time = parseDate.getTime();
        Calendar instance = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, so the cutoff is now minus 13 years. A birth at exactly that
        // instant is not after it and gives false.
        instance.add(1, -13);
        if (time > instance.getTime().getTime()) {
            z = true;
        }
        return Boolean.valueOf(z);
    }
}
