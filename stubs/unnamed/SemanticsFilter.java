// Stand-in: a predicate over a semantics node's layout node (a findClosestParentNode test).
package unnamed;

public interface SemanticsFilter {
    Object test(Object layoutNode);
}
