package unnamed;

import java.util.Objects;

public final class SettingsMessage extends v1c {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private h8b config_;
    private f1c key_;
    private int mode_;
    private f1c value_;
    private int bitField0_;

    static {
        SettingsMessage instance = new SettingsMessage();
        DEFAULT_INSTANCE = instance;
        v1c.t(SettingsMessage.class, instance);
    }

    public SettingsMessage() {
        f1c empty = f1c.b;
        key_ = empty;
        value_ = empty;
    }

    public static e8b C() {
        return (e8b) DEFAULT_INSTANCE.p();
    }

    public final f1c A() {
        return key_;
    }

    public final f1c B() {
        return value_;
    }

    public final void D(h8b config) {
        config_ = config;
        bitField0_ |= 1;
    }

    public final void E(f1c key) {
        Objects.requireNonNull(key);
        bitField0_ |= 2;
        key_ = key;
    }

    public final void F(f1c value) {
        Objects.requireNonNull(value);
        bitField0_ |= 4;
        value_ = value;
    }

    public final int G() {
        int n = on8.a(mode_);
        if (n == 0) {
            return 1;
        }
        return n;
    }

    public final void H(int i) {
        mode_ = i - 1;
        bitField0_ |= 8;
    }

    @Override
    public final Object v(int i, v1c message) {
        switch (l61.H(i)) {
            case 2:
                return new v2c(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", p49.C});
            case 3:
                return new SettingsMessage();
            case 4:
                return new e8b(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final h8b z() {
        h8b config = config_;
        if (config == null) {
            return h8b.G();
        }
        return config;
    }
}
