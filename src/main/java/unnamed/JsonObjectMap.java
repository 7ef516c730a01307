/*
 * Wraps an insertion-ordered map of JSON values with typed accessors. getString throws
 * JsonFormatException when a value is missing or not convertible. The default-taking getters fall
 * back to the given value, and the object and array getters return null on a type mismatch. put
 * with null removes the key.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class JsonObjectMap {
    public final LinkedHashMap map;
    public static final ByteFlag DEFAULT = new ByteFlag((byte) 2);

    /**
     * The parsed text must be an object, and its map is adopted as this instance's map.
     */
    public JsonObjectMap(String json) {
        Object parsedObject = UiHelpers.parseJsonOrThrow(json);
        JsonObjectMap object = parsedObject instanceof JsonObjectMap ? (JsonObjectMap) parsedObject : null;

        if (object == null) {
            throw new JsonFormatException("not a JSON object", (byte) 6);
        } else {
            this.map = object.map;
        }

    }

    public JsonObjectMap() {
        this(new LinkedHashMap());
    }

    public JsonObjectMap(LinkedHashMap mp) {
        this.map = mp;
    }

    /**
     * Returns 0 instead of throwing when the value is missing or not a number.
     */
    public static long getLong(JsonObjectMap json, String name) {
        LinkedHashMap values = json.map;
        Object value = values.get(name);
        Number number = UiHelpers.asNumber(value);
        return number != null ? number.longValue() : 0L;
    }

    public final String getString(String name) {
        Object value = map.get(name);
        String strResult = value != null ? UiHelpers.asString(value) : null;
        if (strResult == null) {
            throw new JsonFormatException("No value for " + name, (byte) 6);
        } else {
            return strResult;
        }
    }


    public final boolean getBoolean(String name, boolean def) {
        Boolean boolResult = UiHelpers.parseBooleanOrNull(this.map.get(name));
        return boolResult != null ? boolResult : def;
    }


    public final double getDouble(String name, double def) {
        Number number = UiHelpers.asNumber(this.map.get(name));
        return number != null ? number.doubleValue() : def;
    }


    /**
     * Takes the default first, unlike the other getters.
     */
    public final int getInt(int def, String name) {
        Number number = UiHelpers.asNumber(this.map.get(name));
        return number != null ? number.intValue() : def;
    }


    public final Spine getArray(String name) {
        Object value = this.map.get(name);
        return value instanceof Spine ? (Spine) value : null;
    }


    /**
     * Compared through ValueEquality on the wrapped maps, while hashCode uses the map's own hash.
     */
    @Override
    public final boolean equals(Object other) {
        return other instanceof JsonObjectMap ? ValueEquality.equal(((JsonObjectMap) other).map, this.map) : false;
    }


    public final JsonObjectMap getObject(String name) {
        Object value = this.map.get(name);
        return value instanceof JsonObjectMap ? (JsonObjectMap) value : null;
    }


    public final String optString(String name, String def) {
        Object value = this.map.get(name);
        String strResult = value != null ? UiHelpers.asString(value) : null;
        return strResult != null ? strResult : def;
    }


    @Override
    public final int hashCode() {
        return this.map.hashCode();
    }


    /**
     * The name comes second. Values are converted by UiHelpers.toSerializable before they are
     * stored.
     */
    public final void put(Object value, String name) {
        if (value == null) {
            this.map.remove(name);
        } else {
            this.map.put(name, UiHelpers.toSerializable(value));
        }
    }


    @Override
    public String toString() {
        return UiHelpers.toJsonText(this).toString();
    }
}
