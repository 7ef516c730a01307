package unnamed;

/** The self test's progress for its bar: books processed out of total (0 while the total is 0). */
public final class ProgressProducer implements Producer {
    public final int total;
    public final byte kind;

    public ProgressProducer(int total, byte kind) {
        this.total = total;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return total == 0 ? 0f : SelfTest.processedBooks.getIntValue() / (float) total;
    }
}
