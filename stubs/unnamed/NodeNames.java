// Stand-in: further renamed Compose UI names that r51 uses: Modifier.Node (lb4: shouldAutoInvalidate) and
// SemanticsPropertyReceiver under a second name (kh6, one with SQLiteWriter); and kotlin's mutable property
// reference base (MutablePropertyRef, over kotlin's own MutablePropertyReference1Impl) that YearProperty extends;
// the state slots a schema check's continuation keeps (StateSlot, PageFetchContinuation's fields; no members).
package unnamed;

/** Modifier.Node: whether the node is invalidated when its modifier is updated. */
abstract class lb4 {
    public boolean M() {
        return true;
    }
}

/** SemanticsPropertyReceiver. */
interface kh6 extends SQLiteWriter {
}

/** kotlin.jvm.internal.MutablePropertyReference1Impl under the app's renamed name. */
abstract class MutablePropertyRef extends kotlin.jvm.internal.MutablePropertyReference1Impl {
    MutablePropertyRef(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}

/** A state slot that a suspended schema check keeps across its suspensions. */
interface StateSlot {
}
