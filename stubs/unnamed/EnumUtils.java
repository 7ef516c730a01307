// Stand-in: kotlin's mapTo(destination) { it.trim() } step, a data class's toString steps and DataStore's edit { it[key] = value }
// (the settings save helpers), a field descriptor's properties copy and protobuf's MethodToInvoke ordinal under the project's renamed names.
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class EnumUtils {
    private EnumUtils() {
    }

    /** A string template of a prefix and an int, built in the given builder. */
    public static String buildMessage(int value, String prefix, StringBuilder builder) {
        return builder.append(prefix).append(value).toString();
    }

    /** A string template of two parts. */
    public static String concat(String a, String b) {
        return a + b;
    }

    public static void addTrimmed(String part, Collection destination) {
        destination.add(StringUtils2.trim(part).toString());
    }

    /** Adds the whitespace-separated tokens of text to destination, in order. */
    public static void addTokens(String text, Collection destination) {
        for (String token : text.trim().split("\\s+")) {
            destination.add(token);
        }
    }

    /** Sets the int state back to index. */
    /** remember { mutableIntStateOf(value) }: a new int state, stored in the composer's current slot. */
    public static IndexHolder intState(int value, Composer composer) {
        IndexHolder state = new IndexHolder(value);
        composer.updateRememberedValue(state);
        return state;
    }

    public static void resetIndex(x15 counter, int index) {
        counter.i(index);
    }

    /** Sets the int state to index (resetIndex under its other name). */
    public static void setIndex(IndexHolder counter, int index) {
        counter.setIndex(index);
    }

    /** Stores one int in the settings and applies it at once. */
    public static void saveInt(Preferences store, String key, int value, Object unused) {
        store.apply(Collections.singletonMap(key, value), null);
    }

    /** Stores one float in the settings and applies it at once. */
    public static void putFloat(Preferences store, String key, float value, Object unused) {
        store.apply(Collections.singletonMap(key, value), null);
    }

    /** Puts one boolean into an editor's pending edits and applies them. */
    public static void putBoolean(boolean value, Map edits, String key, SettingsEditor editor, Object unused) {
        edits.put(key, value);
        editor.applyUpdate(null);
    }

    /** An unmodifiable copy of a map (a field descriptor's properties). */
    public static Map immutableCopy(Map map) {
        return Collections.unmodifiableMap(new java.util.HashMap(map));
    }

    /** The ordinal of protobuf's MethodToInvoke from its 1-based number. */
    public static int ordinalOf(int method) {
        return method - 1;
    }

    public static int toMethodIndex(int method) {
        return ordinalOf(method);
    }

    public static int toOrdinal(int method) {
        return ordinalOf(method);
    }

    public static int ordinal(int method) {
        return ordinalOf(method);
    }

    public static int toIndex(int method) {
        return ordinalOf(method);
    }

    public static int getInvokeKind(int method) {
        return ordinalOf(method);
    }

    /** A data class's toString up to its third field's label: prefix, the name, the count's label and value, the next label. */
    public static String describe(int count, String prefix, String name, String countLabel, String nextLabel) {
        return prefix + name + countLabel + count + nextLabel;
    }

    /** (a - b) * fraction + start: the point at fraction of the span from b to a, from start. */
    public static float interpolate(float a, float b, float fraction, float start) {
        return (a - b) * fraction + start;
    }

    /** The entries of an enum of count entries (a when-mapping table has one slot per entry). */
    public static Object[] entryArray(int count) {
        return new Object[count];
    }

    /** values() of an enum of count entries (entryArray under its other name). */
    public static Object[] values(int count) {
        return entryArray(count);
    }

    /** The constant of fallback's enum whose ordinal is index, or fallback when none has it. */
    public static <E extends Enum<E>> E byOrdinal(int index, E fallback) {
        E[] all = fallback.getDeclaringClass().getEnumConstants();
        return index >= 0 && index < all.length ? all[index] : fallback;
    }

    /** Moves the index (a focus position) on by steps. */
    public static void advance(IndexHolder index, int steps) {
        index.setIntValue(index.getIntValue() + steps);
    }

    /** remember { mutableIntStateOf(initial) } as the browser calls it: kept in the composition's slot. */
    public static IndexHolder rememberIntState(int initial, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == CoroutineMarkers.EMPTY) {
            state = new IndexHolder(initial);
            composer.updateRememberedValue(state);
        }
        return (IndexHolder) state;
    }

    /** Compose's FocusRequester.requestFocus(focusDirection) (the stand-in moves no focus, so the direction is unused). */
    public static void requestFocus(FocusRequestHandle focus, int direction) {
        focus.requestFocus();
    }

    /** The mapping step of kotlin's split(...).map { it.trim() }: adds the trimmed text to list. */
    public static void addTo(String text, java.util.ArrayList list) {
        list.add(kotlin.text.StringsKt.trim(text).toString());
    }

    /** The remembered int state a composable starts at initial: made and stored in the slot the caller found empty. */
    /** rememberIndex under another merged name. */
    public static IndexHolder rememberIndexHolder(int initial, Composer composer) {
        return rememberIndex(initial, composer);
    }

    public static IndexHolder rememberIndex(int initial, Composer composer) {
        IndexHolder state = new IndexHolder(initial);
        composer.updateRememberedValue(state);
        return state;
    }

    /** A message of prefix and the length, built in sb (sized for it by the caller). */
    public static String appendLength(int length, String prefix, StringBuilder sb) {
        return sb.append(prefix).append(length).toString();
    }

    /** Releases permits of the signal (CoroutineFilterNamesSuspend, once its updates are done). */
    public static void release(PendingSignal signal, int permits) {
        signal.release(permits);
    }

    /** withTransform's end: the canvas as it was saved, and the drawn size put back. */
    public static void restore(DrawContext state, long size) {
        state.canvas().restore();
        state.setSize(size);
    }
}
