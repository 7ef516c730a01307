// Stand-in: the clock a timing library reads (a marker of the clock chosen).
package unnamed;

public interface ClockReader {
}
