/*
 * Plain constants with no fields: three system-dialog answers and three SCREEN_ answers.
 */
package enums;

/**
 * Answer the app user gave to a permission question; the SCREEN_ values are answers given on the in-app screen before the system dialog.
 */
public enum PermissionStatus {
    UNKNOWN,
    YES,
    NO,
    SCREEN_ASK,
    SCREEN_YES,
    SCREEN_NO
}
