/*
 * Contract for objects that can present their contents as a Map.
 */
package maps;

import java.util.Map;

public interface MapSource {

    Map toMap();
}
