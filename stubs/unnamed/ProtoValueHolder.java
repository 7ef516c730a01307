package unnamed;

/** Stand-in: Firestore's field value over a Value message (renamed in the app). */
public final class ProtoValueHolder {
    public static final ProtoValueHolder TRUE = new ProtoValueHolder((ProtoValue) ProtoValue.newBuilder().setBoolean(true).build());
    public static final ProtoValueHolder FALSE = new ProtoValueHolder((ProtoValue) ProtoValue.newBuilder().setBoolean(false).build());

    public final ProtoValue value;

    public ProtoValueHolder(ProtoValue value) {
        this.value = value;
    }
}
