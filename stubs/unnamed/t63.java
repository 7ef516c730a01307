// Stand-in: protobuf-lite's refusal of an unrecognized enum value's number (renamed).
package unnamed;

public final class t63 {
    public static void c() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
