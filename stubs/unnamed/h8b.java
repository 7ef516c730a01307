// Stand-in: the message SettingsMessage keeps as its config, under its obfuscated name; its schema
// is blanked in the code, so it holds no fields of its own (what it reads stays as unknown fields).
package unnamed;

public final class h8b extends v1c {
    private static final h8b DEFAULT_INSTANCE = new h8b();

    static {
        v1c.t(h8b.class, DEFAULT_INSTANCE);
    }

    public static h8b G() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object v(int method, v1c argument) {
        switch (l61.H(method)) {
            case 3:
                return new h8b();
            case 4:
                return new e8b(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
