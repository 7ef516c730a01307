// Stand-in: renamed kotlin/kotlinx helpers under the DelayHelper name: kotlinx.coroutines' delay
// (a suspend function: Kotlin callers see delay(ms)), kotlin's setOf(element), checkRadix and
// isWhitespace; Compose's Animatable(initial) as create; of(argb) holds a colour for StringUtils.format; okio's buffer(sink) and buffer(source) of
// a file handle (bufferSink, bufferSource).
package unnamed;

import java.util.Collections;
import java.util.Set;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

public final class DelayHelper {
    /** The colour (ARGB) a value made by of holds. */
    public final int color;

    private DelayHelper() {
        this(0);
    }

    private DelayHelper(int color) {
        this.color = color;
    }

    /** Compose's Animatable(initial) (a ThumbAnimatable). */
    public static Object create(float initial) {
        return new ThumbAnimatable(initial);
    }

    public static DelayHelper of(int argb) {
        return new DelayHelper(argb);
    }

    public static Object delay(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    public static Object pause(long millis, Continuation continuation) {
        return DelayKt.delay(millis, continuation);
    }

    public static xx5 bufferSink(okio.Sink sink) {
        return new xx5(sink);
    }

    /** The whole file of the handle from its start, buffered. */
    public static SourceReader bufferSource(RandomAccessSource file) throws java.io.IOException {
        return new SourceReader(file.handle.source(0L));
    }

    public static Set singletonSet(Object element) {
        return Collections.singleton(element);
    }

    public static Set singletonOf(Object element) {
        return Collections.singleton(element);
    }

    public static Set singletonMap(Object element) {
        return Collections.singleton(element);
    }

    /** The radix, when it is one that Character.digit accepts (2..36). */
    public static int checkRadix(int radix) {
        if (radix < Character.MIN_RADIX || radix > Character.MAX_RADIX) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range " + Character.MIN_RADIX + ".." + Character.MAX_RADIX);
        }
        return radix;
    }

    public static boolean isWhitespace(char c) {
        return kotlin.text.CharsKt.isWhitespace(c);
    }

    public static boolean isEmptyString(String s) {
        return s == null || s.isEmpty();
    }

    /** Whether c ends a word (anything but a letter or digit). */
    public static boolean isSeparator(char c) {
        return !Character.isLetterOrDigit(c);
    }

    /** Compose UI's Modifier.paint(painter, …) under this merged name: the node shows the painter as an image. */
    public static Modifier O(Modifier modifier, Painter painter, Object alignment, Object contentScale, float alpha,
            Object colorFilter, int defaults) {
        return (modifier == null ? Modifier.b : modifier).with("paint", painter);
    }

    /** The preference's value, or fallback when it is not set. */
    public static Object getOrDefault(PreferencesBuilder prefs, Object key, Object fallback) {
        Object value = prefs.values.get(key);
        return value != null ? value : fallback;
    }

    /** The number as text (String.valueOf), under the renamed name the number field reads it. */
    public static String toText(int value) {
        return String.valueOf(value);
    }
}
