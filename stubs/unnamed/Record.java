// Stand-in: the ads SDK's record of numbered values (renamed Record; LongRecord extends it). A record is a
// map from each value's number to the value. No file tells the SDK's text form; parse reads the stand-in's own,
// a Java map's text ("{0=1, 1=null}"). It shadows java.lang.Record in this package, where no file names that one.
package unnamed;

import java.util.HashMap;

public abstract class Record {
    public abstract HashMap toMap();

    /** The numbered values of a map's text (the stand-in's own form), or null when the text is not one. */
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
