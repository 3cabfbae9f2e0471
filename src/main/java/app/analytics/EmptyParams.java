package app.analytics;

import java.util.Map;

import maps.ImageService;

public final class EmptyParams extends AnalyticsParams{
    /**
     * Shared instance for events that carry no attributes.
     */
    public static final EmptyParams EMPTY = new EmptyParams(ImageService.INSTANCE);

    public EmptyParams(Map attributes) {
        super(attributes);
    }
}
