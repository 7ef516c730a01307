// Stand-in: protobuf's EnumVerifier of AdInfoProto's enum field under its obfuscated name (the enum
// itself is blanked in the code), as the message's schema lists it.
package unnamed;

public final class ng8 {
    public static final ng8 b = new ng8();
}
