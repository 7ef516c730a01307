// Stand-in: what a Selector is told beside a new measure; nothing reads a member of it.
package unnamed;

public interface MeasureContext {
}
