package unnamed;

/** Stand-in: one of the measurement SDK's flag sets (the experiment flags, renamed): FACTORY makes its flags, which read their defaults here. */
final class ExperimentFlags {
    static final FlagFactory FACTORY = FlagLookup.flags;
}
