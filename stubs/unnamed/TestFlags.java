package unnamed;

/** Stand-in: one of the measurement SDK's flag sets (the test flags, renamed): FACTORY makes its flags, which read their defaults here. */
final class TestFlags {
    static final FlagFactory FACTORY = FlagLookup.flags;
}
