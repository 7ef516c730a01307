package unnamed;

/** Stand-in: Compose foundation's LocalIndication under one of the app's renamed names; no indication by default (the tree draws none). */
public final class f23 {
    public static final bu1 a = new bu1((Producer) () -> null, (byte) 0);

    private f23() {
    }
}
