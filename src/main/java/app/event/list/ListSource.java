/*
 * Exposes a list of items through a single getItems call, for any class that can act as a source.
 */
package app.event.list;

import java.util.List;

public interface ListSource {
    List getItems();
}
