/*
 * Message type with one shared default instance that is registered with v1c.t when the class
 * loads. newBuilder obtains a ProcessorBase through that instance's p(). The setters store a name
 * and three ints, and two of those ints are offset enum-style codes. v answers requests by code
 * with a v2c wrapping the default instance, a fresh instance, or a new builder.
 */
package unnamed;

import java.util.Objects;

public final class VersionedMessage extends v1c {
    private static final VersionedMessage DEFAULT_INSTANCE;
    private int kind_;
    private int size_;
    private int mode_;
    /**
     * Starts empty, and setName rejects null with a NullPointerException.
     */
    private String name_ = "";

    static {
        VersionedMessage obj = new VersionedMessage();
        DEFAULT_INSTANCE = obj;
        v1c.t(VersionedMessage.class, obj);
    }

    public static ProcessorBase newBuilder() {
        return (ProcessorBase) DEFAULT_INSTANCE.p();
    }

    public final void setName(String value) {
        Objects.requireNonNull(value);
        this.name_ = value;
    }

    public final void setSize(int value) {
        this.size_ = value;
    }

    public final void setKind(int value) {
        // A value of 1 is rejected by EnumValueGuard.rejectUnrecognized, which is followed by a
        // null throw if it returns. Any other value is stored minus 2; for example, 5 stores 3 and
        // 2 stores 0.
        if (value == 1) {
            EnumValueGuard.rejectUnrecognized();
            throw null;
        } else {
            this.kind_ = value - 2;
        }
    }

    public final void setMode(int value) {
        // Same rule as setKind: 1 is rejected and any other value is stored minus 2.
        if (value == 1) {
            EnumValueGuard.rejectUnrecognized();
            throw null;
        } else {
            this.mode_ = value - 2;
        }
    }

    @Override
    public final Object v(int methodToInvoke, v1c arg1) {
        // The incoming code is mapped through l61.H first. Only the mapped values 2, 3 and 4
        // produce an object, and all others return null.
        int methodToInvoke2 = l61.H(methodToInvoke);
        switch (methodToInvoke2) {
            case 2: {
                // Case 2 wraps the default instance and a four-element Object array in a v2c.
                Object[] mi = new Object[] {"", "", "", ""};
                VersionedMessage defaultInstance = DEFAULT_INSTANCE;
                return new v2c(defaultInstance, "", mi);
            }
            case 3: {
                return new VersionedMessage();
            }
            case 4: {
                return new ProcessorBase(DEFAULT_INSTANCE);
            }
            default: {
                return null;
            }
        }
    }
}
