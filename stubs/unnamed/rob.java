// Stand-in: the message SettingsMessage2 holds as its details (its fields are blanked in the code):
// B() is its default instance.
package unnamed;

public final class rob extends aj8 {
    private static final rob DEFAULT_INSTANCE = new rob();

    static {
        aj8.o(rob.class, DEFAULT_INSTANCE);
    }

    public static rob B() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object s(int method) {
        switch (method) {
            case 4:
                return new rob();
            case 5:
                return new ProcessorBase(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
