/*
 * A singleton whose initialize only calls MetadataIndexer.enable; the static enabled flag starts
 * false and nothing here changes it.
 */
package indexing;

import com.facebook.appevents.aam.MetadataIndexer;

/**
 * The automatic advanced matching (metadata indexing) switch. initialize hands over to the
 * Facebook SDK's MetadataIndexer, which loads the indexing rules.
 */
public final class IndexingFeature {
    public static final IndexingFeature INSTANCE = new IndexingFeature();
    public static boolean enabled;

    private IndexingFeature() {
    }

    public void initialize() {
        MetadataIndexer.enable();
    }
}
