package unnamed;

public final class CharSequenceIterator extends ll0 {
    public final CharSequence text;
    public int position;

    public CharSequenceIterator(CharSequence text) {
        this.text = text;
    }

    @Override
    public final char a() {
        // Returns the char at the current position, then advances; check hasNext first.
        int index = this.position++;
        return this.text.charAt(index);
    }

    @Override
    public final boolean hasNext() {
        return this.position < this.text.length();
    }
}
