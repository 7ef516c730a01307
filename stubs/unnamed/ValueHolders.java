package unnamed;

/** Stand-in: Firestore's field value that stands for an invalid input (a Value with nothing set). */
public final class ValueHolders {
    public static final ProtoValueHolder INVALID = new ProtoValueHolder(ProtoValue.DEFAULT_INSTANCE);

    private ValueHolders() {
    }
}
