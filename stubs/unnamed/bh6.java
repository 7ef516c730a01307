// Part of the Compose UI stand-in: the renamed SemanticsModifierNode, a node that adds semantics
// properties (applySemantics) for accessibility and tests.
package unnamed;

public interface bh6 {
    /** applySemantics. */
    default void C0(SQLiteWriter receiver) {
    }

    /** shouldMergeDescendantSemantics. */
    default boolean l() {
        return false;
    }

    /** applySemantics under the receiver's other name (kh6 is a SemanticsPropertyReceiver too). */
    default void C0(kh6 receiver) {
        C0((SQLiteWriter) receiver);
    }

    /** shouldClearDescendantSemantics. */
    default boolean D0() {
        return false;
    }
}
