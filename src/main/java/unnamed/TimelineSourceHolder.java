/*
 * Holds a byb source together with six kha values that are fixed at construction. getTimeline
 * reads the source's b field on every call, so it reflects that field's current value, while
 * getSource returns the source object itself.
 */
package unnamed;

public final class TimelineSourceHolder extends qyb {

    public final byb source;

    public final kha loader;

    public final kha saver;

    public final kha reader;

    public final kha writer;

    public final kha validator;

    public final kha cache;

    public TimelineSourceHolder(byb source, kha loader, kha saver, kha reader, kha writer, kha validator, kha cache) {
        this.source = source;
        this.loader = loader;
        this.saver = saver;
        this.reader = reader;
        this.writer = writer;
        this.validator = validator;
        this.cache = cache;
    }

    @Override
    public final KeyTemplate getTimeline() {
        return this.source.b;
    }

    @Override
    public final ryb getSource() {
        return this.source;
    }
}
