// Stand-in: the source a result provider names (a marker).
package unnamed;

public interface ResultSource {
}
