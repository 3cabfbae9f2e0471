package event;

import codec.ChunkInfo;

import com.google.android.exoplayer2.util.ListenerSet.Event;

public final class ChunkInfoUpdater implements Event {
    public final int classId;
    public final ChunkInfo chunkInfo;

    public ChunkInfoUpdater(int classId, PlayerImpl playerImpl, ChunkInfo chunkInfo) {
        this.classId = classId;
        this.chunkInfo = chunkInfo;
    }

    @Override
    public final void invoke(Object obj) {
        // Only id 1 changes state; the other ids only cast the argument to KeyboardTransition.
        switch (this.classId) {
            case 0: {
                ((KeyboardTransition) obj).getClass();
                return;
            }
            case 1: {
                // For id 1 the listener must be a ButtonActionSwitchMap, and a null chunkInfo
                // throws on the reads below.
                ButtonActionSwitchMap buttonActionSwitchMap = (ButtonActionSwitchMap) (KeyboardTransition) obj;
                int dropped = buttonActionSwitchMap.droppedFrames;
                ChunkInfo info = this.chunkInfo;
                // Running int sums: for example, 3 frames already dropped plus 2 in this chunk
                // gives 5. Rendered frames add to playedFrames the same way.
                buttonActionSwitchMap.droppedFrames = dropped + info.droppedCount;
                buttonActionSwitchMap.playedFrames += info.renderedCount;
                return;
            }
            case 2: {
                ((KeyboardTransition) obj).getClass();
                return;
            }
            default: {
                ((KeyboardTransition) obj).getClass();
                return;
            }
        }
    }
}
