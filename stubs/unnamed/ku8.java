// Stand-in: the renamed base of SourceHolder (a Compose interaction that carries its source); it
// adds nothing to what SourceHolder holds.
package unnamed;

public abstract class ku8 {
}
