/*
 * Marker implementation exposed through a shared static instance that callers can compare by
 * identity.
 */
package unnamed;

public final class Singleton implements KindMarker {
    public static final Singleton INSTANCE = new Singleton();
}
