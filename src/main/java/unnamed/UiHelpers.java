package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** JSON reading and writing for JsonObjectMap and Spine. */
public abstract class UiHelpers {
    /** The non-empty segments of the URI's path, in order. */
    public static java.util.List<String> splitPathSegments(UriReference uri) {
        java.util.List<String> segments = new java.util.ArrayList<>();
        for (String segment : uri.path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
        return segments;
    }

    /** Modifier.border(width, color, shape) as the library cards call it (the second colour is not drawn either). */
    public static Modifier withBorder(Modifier modifier, float width, Insets shape, long color, long color2, int defaults) {
        return BaseMap.border(modifier, width, color, shape);
    }

    /** kotlinx's runBlocking(context, block): runs the suspend block in context and waits for its result. */
    public static Object runBlockingWithContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // Kotlin callers see the interruption as it is, undeclared.
            throw UiHelpers.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable e) throws T {
        throw (T) e;
    }

    /** Parses one JSON value: JsonObjectMap, Spine, String, Long or Double, Boolean, or JsonObjectMap.DEFAULT for null. */
    public static Object parseJsonOrThrow(String json) {
        try {
            JSONTokener tokener = new JSONTokener(json);
            Object value = fromOrgJson(tokener.nextValue());
            // Whitespace may follow the value (a file's last newline); more() would count it as text.
            if (tokener.nextClean() != 0) {
                throw new JsonFormatException("trailing text in JSON", (byte) 6);
            }
            return value;
        } catch (JSONException e) {
            throw new JsonFormatException(String.valueOf(e.getMessage()), (byte) 6);
        }
    }

    private static Object fromOrgJson(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            LinkedHashMap<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromOrgJson(object.get(key)));
            }
            return new JsonObjectMap(map);
        }
        if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            Spine spine = new Spine();
            for (int i = 0; i < array.length(); i++) {
                spine.items.add(fromOrgJson(array.get(i)));
            }
            return spine;
        }
        if (value == JSONObject.NULL) {
            return JsonObjectMap.DEFAULT;
        }
        return toSerializable(value);
    }

    public static Number asNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            try {
                return Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    /** Strings, numbers and booleans as text; objects, arrays and null give null. */
    public static String asString(Object value) {
        if (value instanceof String) {
            return (String) value;
        }
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value)
                && Math.abs((Double) value) < Long.MAX_VALUE) {
            return String.valueOf(((Double) value).longValue());
        }
        if (value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        return null;
    }

    public static Boolean parseBooleanOrNull(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if ("true".equals(value)) {
            return Boolean.TRUE;
        }
        if ("false".equals(value)) {
            return Boolean.FALSE;
        }
        return null;
    }

    /** Values as JSON holds them: maps become objects, integers longs, null the null marker. */
    public static Object toSerializable(Object value) {
        if (value == null) {
            return JsonObjectMap.DEFAULT;
        }
        if (value instanceof Map && !(value instanceof LinkedHashMap)) {
            return new JsonObjectMap(new LinkedHashMap((Map) value));
        }
        if (value instanceof LinkedHashMap) {
            return new JsonObjectMap((LinkedHashMap) value);
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        return value;
    }

    public static CharSequence toJsonText(Object value) {
        StringBuilder out = new StringBuilder();
        writeJson(value, out);
        return out;
    }

    private static void writeJson(Object value, StringBuilder out) {
        if (value instanceof JsonObjectMap) {
            out.append('{');
            boolean first = true;
            for (Object o : ((JsonObjectMap) value).map.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                if (!first) {
                    out.append(',');
                }
                first = false;
                writeJson(String.valueOf(entry.getKey()), out);
                out.append(':');
                writeJson(entry.getValue(), out);
            }
            out.append('}');
        } else if (value instanceof Spine) {
            out.append('[');
            boolean first = true;
            for (Object item : ((Spine) value).items) {
                if (!first) {
                    out.append(',');
                }
                first = false;
                writeJson(item, out);
            }
            out.append(']');
        } else if (value instanceof String) {
            out.append('"');
            String s = (String) value;
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '"' || c == '\\') {
                    out.append('\\').append(c);
                } else if (c < 0x20) {
                    out.append(String.format("\\u%04x", (int) c));
                } else {
                    out.append(c);
                }
            }
            out.append('"');
        } else if (value == null || value == JsonObjectMap.DEFAULT) {
            out.append("null");
        } else {
            out.append(value);
        }
    }

    /** The length of a block marker's text (its position on the line does not change it). */
    public static int markerLength(EncoderConfig marker, int position) {
        return marker.length();
    }

    /** A list's header row: the title with the number of entries, clickable. */
    public static void countedList(int count, int changed, Producer onClick, Composer composer, String title) {
        UiKit.button(composer, title + " (" + count + ")", onClick, null, null);
    }

    /** Compose's Updater.set under this merged name: applies setter to the node being composed (see NodeUpdater). */
    public static void set(Object setter, Composer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** The step between a layout node's key hash and its modifier (see NodeUpdater). */
    public static void updateKeyHash(Composer composer) {
        NodeUpdater.syncNode(composer);
    }

    /** kotlinx-datetime's char(c) step of a format builder. */
    public static void appendChar(FormatBuilder builder, char c) {
        builder.appendChar(c);
    }

    /** kotlinx-datetime's alternativeParsing(alternatives) { primary } step of a format builder. */
    public static void alternativeParsing(FormatBuilder builder, Callback1[] alternatives, Callback1 primary) {
        builder.alternativeParsing(alternatives, primary);
    }

    /** The title slot a dialog gets when its caller gives none: no title. */
    public static final Object DEFAULT_CONTENT = null;

    /** materializeModifier under this merged name (see NodeUpdater). */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return NodeUpdater.materialize(composer, modifier);
    }

    /** clickable(enabled, onClickLabel, onClick) over a click callback run with no argument. */
    public static Modifier clickable(UiModifier modifier, boolean enabled, String onClickLabel, Callback onClick, int defaults) {
        return WidgetUtils.clickable((Modifier) modifier, enabled, onClickLabel, (Producer) () -> Fn.call(onClick), defaults);
    }

    /** kotlin's throwIndexOverflow under this merged name. */
    public static void throwIndexOverflow() {
        CollectionChecks.throwIndexOverflow();
    }

    /** CheckboxDefaults.colors(checked, unchecked) under this merged name (see u15). */
    public static u15 M(long checkedColor, long uncheckedColor, Composer composer) {
        return u15.M(checkedColor, uncheckedColor, composer);
    }

    /** A catalog book's download row: its title and how far the download is, with cancel and delete buttons. */
    public static void renderDownloadRow(BookInfo4 book, DownloadInfo info, String title, Producer onCancel, Producer onDelete, Callback1 onSelectedChange, Composer composer, int changed) {
        UiKit.node(composer, "row", null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> {
            UiKit.text((Composer) c, title != null ? title : book.title, null);
            if (info != null && info.percent() >= 0) {
                UiKit.text((Composer) c, info.percent() + "%", null);
            }
            UiKit.button((Composer) c, ResourceStrings.format(ResourceTable.resource("download_cancel")), onCancel, null, null);
            UiKit.button((Composer) c, ResourceStrings.format(ResourceTable.resource("download_delete")), onDelete, null, null);
            return kotlin.Unit.INSTANCE;
        });
    }
}
