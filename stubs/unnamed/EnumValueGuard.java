// Stand-in: protobuf-lite's refusal to set an enum field to UNRECOGNIZED, under the renamed name EnumValueGuard.
package unnamed;

public final class EnumValueGuard {
    private EnumValueGuard() {
    }

    public static void rejectUnrecognized() {
        throw new IllegalArgumentException("Can't set the UNRECOGNIZED value");
    }
}
