/*
 * Holds one Source in a final field, exposing it as a ku8 that also implements MarkerInterface.
 */
package unnamed;

public final class SourceHolder extends ku8 implements MarkerInterface {
    public final Source source;

    public SourceHolder(Source source) {
        this.source = source;
    }
}
