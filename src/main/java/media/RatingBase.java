package media;

/**
 * Base of the stored ratings; the rating type sits under KEY_TYPE (0 for a thumb rating).
 */
public abstract class RatingBase implements BundleItem {
    public static final String KEY_TYPE = Integer.toString(0, 36);
}
