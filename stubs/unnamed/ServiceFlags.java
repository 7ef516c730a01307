package unnamed;

/** Stand-in: one of the measurement SDK's flag sets (the service flags, renamed): FACTORY makes its flags, which read their defaults here. */
final class ServiceFlags {
    static final FlagFactory FACTORY = FlagLookup.flags;
}
