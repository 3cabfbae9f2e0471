/*
 * Holds a set of three publish permission names; class loading passes this class's toString() to
 * je.d_2.p.
 */
package app.login.internal;

import java.util.Set;

public abstract class LoginPermissions {
    public static final Set PUBLISH_PERMISSIONS = kotlin.collections.ArraysKt.toSet(new String[]{"ads_management", "create_event", "rsvp_event"});

    static {
        je.d_2.p("LoginManager::class.java.toString()", LoginPermissions.class.toString());
    }
}
