package event;

import java.io.IOException;

import com.google.android.exoplayer2.source.LoadEventInfo;
import media.MediaSourceInfo;

import com.google.android.exoplayer2.util.ListenerSet.Event;

public final class LoadInfoSetter implements Event {
    public final LoadEventInfo loadEventInfo;

    public LoadInfoSetter(PlayerImpl playerImpl, MediaSourceInfo mediaSourceInfo, LoadEventInfo loadEventInfo, IOException error, boolean wasCanceled) {
        this.loadEventInfo = loadEventInfo;
    }

    /**
     * Copies the load's data type onto the listener. The listener must be a ButtonActionSwitchMap,
     * or the cast throws.
     */
    @Override
    public final void invoke(Object obj) {
        ButtonActionSwitchMap buttonActionSwitchMap = (ButtonActionSwitchMap) (KeyboardTransition) obj;
        // A null listener throws NullPointerException here, before the write.
        buttonActionSwitchMap.getClass();
        buttonActionSwitchMap.ioDataType = this.loadEventInfo.dataType;
    }
}
