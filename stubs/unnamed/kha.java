// Stand-in: a part of a key (renamed kha) that TimelineSourceHolder keeps six of and nothing here reads.
package unnamed;

public final class kha {
}
