/*
 * Immutable record of a name, an enabled flag and a timestamp; a null name throws at construction
 * through getClass.
 */
package unnamed;

public final class RequestToken {

    public final String name;
    public final boolean enabled;
    public final long timestamp;

    public RequestToken(long timestamp, String name, boolean enabled) {
        name.getClass();
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
