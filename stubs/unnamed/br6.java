// Stand-in: okio's Source under another of its renamed names (also FileSource, which implements it).
package unnamed;

public interface br6 extends okio.Source {
}
