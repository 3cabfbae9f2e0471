/*
 * One shared zero-length int array; having no elements, it cannot be modified.
 */
package app.constants;

public abstract class EmptyArrays {

	public static final int[] EMPTY = {};

}
