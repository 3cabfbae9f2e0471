package event;

import dispatch.Dispatcher;

import media.AnalyticsListener;

import output.TextOutput;

/**
 * Joins three listener roles into one type and declares no members of its own.
 */
public interface PlayerListener extends Dispatcher, AnalyticsListener, TextOutput {
}
