/*
 * Holds one shared FeatureConfig object under three static names, a fixed default list of three
 * features, and one insertion-ordered set of selected features reached under three names.
 */
package app.features;

import java.util.LinkedHashSet;
import java.util.List;

import nu.veldezo.event_core.global.Feature;

import sportid.observers.FilteredLiveData;

import lists.ListUtils;

public final class FeatureConfig extends FilteredLiveData {
    public static final FeatureConfig instance = new FeatureConfig(3);
    public static final List<Feature> defaultFeatures = ListUtils.listOf(new Feature[]{Feature.LIVE_TRACKING, Feature.RANKINGS, Feature.PROFILE});
    /**
     * Starts empty; enabledFeatures and activeFeatures point at this same set, so an add through
     * any of the three names shows under all of them.
     */
    public static final LinkedHashSet selected = new LinkedHashSet<>();
    public static final FeatureConfig INSTANCE = instance;
    public static final FeatureConfig Companion = instance;
    /** The selected features under the names the screens read them by. */
    public static final LinkedHashSet enabledFeatures = selected;
    public static final LinkedHashSet activeFeatures = selected;

    public FeatureConfig(int i) {
        super(i);
    }
}
