/*
 * Gives Logger's levels single-letter names, each a default method that forwards to one Logger
 * call, so implementers only supply Logger's own methods.
 */
package com.bugsnag.android;

/**
 * Bugsnag's logger under a shrunk name: f logs at debug, a at info, j and b as a warning.
 */
public interface s1_2 extends Logger {
    default void f(String message) {
        d(message);
    }

    default void a(String message) {
        i(message);
    }

    default void j(String message) {
        w(message);
    }

    default void b(String message) {
        w(message);
    }
}
