package unnamed;

import java.util.function.Supplier;

/** Stand-in: one of the measurement SDK's flag sets (its name is blanked in the code): FLAG, its one boolean flag, reads its default (off) here. */
final class TriggerFlags {
    static final Supplier<Object> FLAG = FlagLookup.flags.createBoolean(0, "measurement.trigger_flag", false);
}
