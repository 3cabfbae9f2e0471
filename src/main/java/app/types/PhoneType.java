/*
 * Four fixed phone number kinds, with ordinals in the order HOME, MOBILE, WORK, OTHER.
 */
package app.types;

/**
 * Kind of a device contact's phone number; contact types other than home, mobile and work are OTHER.
 */
public enum PhoneType {
    HOME,
    MOBILE,
    WORK,
    OTHER
}
