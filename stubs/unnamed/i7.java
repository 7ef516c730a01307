// Stand-in: a renamed kotlin Function0 that gives the area of a child to show (a FloatRect, or null
// for the child's whole size).
package unnamed;

public interface i7 extends Producer {
}
