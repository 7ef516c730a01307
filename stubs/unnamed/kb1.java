package unnamed;

/**
 * Stand-in: the version extractor a Firebase library-version component is built with (renamed in
 * the app), and the Kotlin runtime helper b (throws KotlinNothingValueException) under the same name.
 */
public interface kb1 {
    static void b() {
        throw new kotlin.KotlinNothingValueException();
    }

    /** Throws the IllegalArgumentException of prefix and value. */
    static void k(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }
}
