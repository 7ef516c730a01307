package unnamed;

/**
 * Stand-in: Compose foundation's text field state (LegacyTextFieldState) under one of the app's
 * renamed names: X maps offsets onto the shown text, V whether the field has focus, S its value
 * (text a.b, selection b packed start/end), Y its selection manager, T its callbacks (v: onValueChange).
 */
public final class i61 {
    public interface OffsetMap {
        int d(int offset);
    }

    public static final class Text {
        public final String b;

        public Text(String text) {
            this.b = text;
        }
    }

    public static final class Value {
        public final Text a;
        public final long b;

        public Value(Text text, long selection) {
            this.a = text;
            this.b = selection;
        }
    }

    public static final class Callbacks {
        public final Callback1 v;

        public Callbacks(Callback1 onValueChange) {
            this.v = onValueChange;
        }
    }

    public OffsetMap X = offset -> offset;
    public boolean V;
    public Value S;
    public ChannelHolder Y;
    public Callbacks T;
}
