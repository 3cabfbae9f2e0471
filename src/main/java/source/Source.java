package source;

/**
 * Type under which camera2's e0_2 keeps the object it was made for (event.ParcelableFactory is
 * one); it is only stored, never called.
 */
public interface Source {
}
