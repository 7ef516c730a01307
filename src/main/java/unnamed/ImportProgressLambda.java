package unnamed;

/** The determinate import bar's value: progress of total, as a fraction. */
public final class ImportProgressLambda implements Producer {
    public final int progress;
    public final int total;

    public ImportProgressLambda(int progress, int total) {
        this.progress = progress;
        this.total = total;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf(((float) this.progress) / this.total);
    }
}
