/*
 * Defines two config flags: a boolean that is enabled by default, and a millisecond timeout that
 * defaults to 2000.
 */
package unnamed;

public abstract class TrustlessTokenFlags {
    public static final ConfigFlag DEFAULT_BUFFER_SIZE;
    public static final ConfigFlag main;

    static {
        DEFAULT_BUFFER_SIZE = ConfigFlag.ofBoolean("gads:trustless_token_for_decagon:enabled", true);
        main = ConfigFlag.ofLong(2000L, "gads:timeout_for_trustless_token:millis");
    }

}
