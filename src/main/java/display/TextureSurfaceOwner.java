/*
 * Holds its state as public fields with no methods; callers set the texture and surface and walk
 * the listeners themselves.
 */
package display;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

import app.dispatch3.CarouselUseCase;

/**
 * Owns the texture and surface a video is drawn to, and gives the surface to its listeners
 * whenever it changes.
 */
public final class TextureSurfaceOwner {
    /**
     * Copy-on-write, so listeners can be added or removed during a notification pass, and each
     * pass walks a snapshot.
     */
    public final CopyOnWriteArrayList<CarouselUseCase> listeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
