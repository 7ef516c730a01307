// Stand-in: a library marker of items that describe themselves by their text.
package unnamed;

public interface Describable {
}
