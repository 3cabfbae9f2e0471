package event;

import dispatch.Dispatcher;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.exoplayer2.text.TextOutput;

/**
 * Joins three listener roles into one type and declares no members of its own.
 */
public interface PlayerListener extends Dispatcher, AnalyticsListener, TextOutput {
}
