package unnamed;

/** Stand-in: Compose UI's AnnotatedString under its renamed name (its text). */
public class ql implements CharSequence {
    public final String a;
    /** The plain text again (AnnotatedString.text under its second renamed name). */
    public final String b;

    public ql(String text) {
        this.a = text;
        this.b = text;
    }

    @Override
    public int length() {
        return a.length();
    }

    @Override
    public char charAt(int index) {
        return a.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return a.subSequence(start, end);
    }

    @Override
    public String toString() {
        return a;
    }
}
