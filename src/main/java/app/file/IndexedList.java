/*
 * Pairs a list of items with an inherited index; the list reference itself is kept.
 */
package app.file;

import java.util.ArrayList;
import java.util.List;

public final class IndexedList extends IndexedBase {

	public final List items;


	public IndexedList(ArrayList items, int index) {

		super(index);

		this.items = items;

	}

}
