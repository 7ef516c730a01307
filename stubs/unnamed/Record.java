// Stand-in: the ads SDK's record of numbered values (renamed Record; LongRecord extends it). A record is a
// map from each value's number to the value; its text is the map's own text ("{0=1, 1=null}"), which parse
// reads back. It shadows java.lang.Record in this package, where no file names that one.
package unnamed;

import java.util.HashMap;

public abstract class Record {
    public abstract HashMap toMap();

    @Override
    public String toString() {
        return toMap().toString();
    }

    /** The numbered values of a record's text, or null when the text is not a record's. */
    public static HashMap parse(String text) {
        if (text == null || !text.startsWith("{") || !text.endsWith("}")) {
            return null;
        }
        HashMap<Integer, Long> map = new HashMap<>();
        String body = text.substring(1, text.length() - 1);
        if (body.isEmpty()) {
            return map;
        }
        try {
            for (String entry : body.split(", ")) {
                int equals = entry.indexOf('=');
                String value = entry.substring(equals + 1);
                map.put(Integer.valueOf(entry.substring(0, equals)), value.equals("null") ? null : Long.valueOf(value));
            }
        } catch (RuntimeException e) {
            return null;
        }
        return map;
    }
}
