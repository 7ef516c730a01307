/*
 * Protocol-buffer-lite style message that holds a kind code, a text string and a byte payload. A
 * single default instance is built and registered with the base class when the class loads. It
 * then serves as the prototype for parsing, for new builders and for getDefaultInstance.
 * dynamicMethod is the hook through which the base class asks for schema info, fresh instances and
 * builders.
 */
package unnamed;

import java.util.Objects;

public final class Message extends GeneratedMessageLite2 {
    private static final Message defaultInstance;
    // Field names are resolved reflectively by the message schema.
    private int zzc;
    private String zza = "";
    private ByteData zzb = ByteData.EMPTY;

    static {
        Message timeline = new Message();
        defaultInstance = timeline;
        GeneratedMessageLite2.registerDefaultInstance(Message.class, timeline);
    }

    public static Message parseFrom(byte[] bArr, ConfigKeys2 extensionRegistryLite) throws InvalidMessageException {
        Message timeline = defaultInstance;
        GeneratedMessageLite2 parsed = GeneratedMessageLite2.parseMessage(timeline, bArr, extensionRegistryLite);
        return (Message) parsed;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) defaultInstance.createBuilder();
    }

    public static Message getDefaultInstance() {
        return defaultInstance;
    }

    public final ByteData getBytes() {
        return this.zzb;
    }

    public final void setText(String str) {
        // Null is rejected, so the text field keeps its non-null default.
        Objects.requireNonNull(str);
        this.zza = str;
    }

    public final void setBytes(ByteData byteData) {
        Objects.requireNonNull(byteData);
        this.zzb = byteData;
    }

    public final String getText() {
        return this.zza;
    }

    public final int getKind() {
        int value = EnumTypes.fromNumber(this.zzc);
        // A mapped value of 0 is reported as 1, so callers never see 0.
        return value == 0 ? 1 : value;
    }

    public final void setKind(int i) {
        // Stored offset by two, for example setKind(5) keeps 3.
        this.zzc = i - 2;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessageLite2 generatedMessageLite) {
        // Indices 0, 1 and any unlisted index yield null.
        switch (EnumUtils.toMethodIndex(i)) {
            case 0:
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                Message timeline = defaultInstance;
                return new ProtoMessageInfo(timeline, "", objArr);
            case 3:
                return new Message();
            case 4:
                return new MessageBuilder(defaultInstance);
        }
    }
}
