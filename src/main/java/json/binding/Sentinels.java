package json.binding;

/**
 * Compared by identity, so a stored null still counts as a given value.
 */
public abstract class Sentinels {
   // Marks a parameter that has no value.
   public static final Object ABSENT = new Object();
}
