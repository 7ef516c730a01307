// Stand-in: protobuf's check on an enum value that has no number (UNRECOGNIZED).
package unnamed;

public final class ProtoChecks {
    private ProtoChecks() {
    }

    public static void throwUnrecognized() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
