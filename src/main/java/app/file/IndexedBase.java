/*
 * Abstract base that gives each subclass a final int index fixed at construction.
 */
package app.file;

public abstract class IndexedBase {

	public final int index;


	public IndexedBase(int n) {

		this.index = n;

	}

}
