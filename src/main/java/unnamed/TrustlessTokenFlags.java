package unnamed;

public abstract class TrustlessTokenFlags {
    public static final AdFlag DEFAULT_BUFFER_SIZE;
    public static final AdFlag main;

    static {
        DEFAULT_BUFFER_SIZE = AdFlag.ofBoolean("gads:trustless_token_for_decagon:enabled", true);
        main = AdFlag.ofLong(2000L, "gads:timeout_for_trustless_token:millis");
    }

}
