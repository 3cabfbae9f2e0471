/*
 * Runnable that copies a new width and height into a SurfaceLink and calls update only when at
 * least one of them changed.
 */
package app.util4;

public final class StateUpdater implements Runnable {
    public final SurfaceLink target;
    public final int newWidth;
    public final int newHeight;


    public StateUpdater(SurfaceLink target, int newWidth, int newHeight) {
        this.target = target;
        this.newWidth = newWidth;
        this.newHeight = newHeight;
    }

    @Override
    public final void run() {
        boolean sizeChanged = false;
        if (target.width != newWidth) {
            target.width = newWidth;
            sizeChanged = true;
        }

        if (target.height != newHeight) {
            target.height = newHeight;
            sizeChanged = true;
        }

        // Setting both fields before a single update call means a change to both dimensions
        // triggers one refresh, not two.
        if (sizeChanged) {
            target.update();
        }
    }
}
