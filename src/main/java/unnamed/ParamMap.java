/*
 * Keeps entries in insertion order, either empty or copied into a new LinkedHashMap from a
 * SourceMap's entries.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class ParamMap {

    public final LinkedHashMap entries;

    public ParamMap(SourceMap map) {

        this.entries =


                new LinkedHashMap(map.entries);

    }


    /**
     * Creates an empty parameter map.
     */
    public ParamMap() {

        this.entries = new LinkedHashMap();

    }
}
