package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A JSON array; its items are JSON values as UiHelpers reads them. */
public final class Spine {
    public final List<Object> items;

    public Spine() {
        this.items = new ArrayList<>();
    }

    public Spine(String json) {
        Object parsed = UiHelpers.parseJsonOrThrow(json);
        if (!(parsed instanceof Spine)) {
            throw new JsonFormatException("not a JSON array");
        }
        this.items = ((Spine) parsed).items;
    }

    /** The array as JSON text on one line (the second argument is not used). */
    public static String describe(Spine array, int flags) {
        return UiHelpers.toJsonText(array).toString();
    }

    public final void put(Object value) {
        items.add(UiHelpers.toSerializable(value));
    }

    public final JsonObjectMap optObject(int index) {
        Object value = index >= 0 && index < items.size() ? items.get(index) : null;
        return value instanceof JsonObjectMap ? (JsonObjectMap) value : null;
    }

    public final int optInt(int index, int def) {
        Number number = index >= 0 && index < items.size() ? UiHelpers.asNumber(items.get(index)) : null;
        return number != null ? number.intValue() : def;
    }

    public final double optDouble(int index, double def) {
        Number number = index >= 0 && index < items.size() ? UiHelpers.asNumber(items.get(index)) : null;
        return number != null ? number.doubleValue() : def;
    }

    /** The item as a nested array, or null when it is none. */
    public final Spine getItem(int index) {
        Object value = index >= 0 && index < items.size() ? items.get(index) : null;
        return value instanceof Spine ? (Spine) value : null;
    }

    public final double getFloat(int index, double def) {
        return optDouble(index, def);
    }

    public final double getDouble(int index, double def) {
        return optDouble(index, def);
    }

    public final int getInt(int index, int def) {
        return optInt(index, def);
    }

    /** The item as a boolean; an error when it is none. */
    public static boolean getBoolean(Spine array, int index) {
        Boolean value = index >= 0 && index < array.items.size() ? UiHelpers.parseBooleanOrNull(array.items.get(index)) : null;
        if (value == null) {
            throw new JsonFormatException("No boolean at " + index);
        }
        return value;
    }

    /** The string item (a JSON text the page sent inside the message); an error when there is none. */
    public static String copyOf(Spine array, int index) {
        return getString(array, index);
    }

    public static String getItemRef(Spine array, int index) {
        return getString(array, index);
    }

    /** The item as a boolean (true, or the text "true"); false otherwise. */
    public static boolean optBoolean(Spine array, int index) {
        Boolean value = index >= 0 && index < array.items.size() ? UiHelpers.parseBooleanOrNull(array.items.get(index)) : null;
        return value != null && value;
    }

    /** The string form of the item, or "" when there is none. */
    public static String optString(Spine array, int index) {
        Object value = index >= 0 && index < array.items.size() ? array.items.get(index) : null;
        String text = value != null ? UiHelpers.asString(value) : null;
        return text != null ? text : "";
    }

    public static String getString(Spine array, int index) {
        Object value = index >= 0 && index < array.items.size() ? array.items.get(index) : null;
        String text = value != null ? UiHelpers.asString(value) : null;
        if (text == null) {
            throw new JsonFormatException("No value at " + index);
        }
        return text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Spine && items.equals(((Spine) other).items);
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return UiHelpers.toJsonText(this).toString();
    }
}
