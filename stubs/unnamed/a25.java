// Stand-in: the renamed Compose snapshot state made by mutableStateOf (a25); reads and writes hand
// on to the served Compose runtime through StateHolder2.
package unnamed;

public class a25 extends StateHolder2 {
    public a25(Object value) {
        super(value);
    }

    /** mutableStateOf(value, policy) with MessageHelpers' policy, which holds no two values equal (NeverEqualPolicy). */
    public a25(Object value, MessageHelpers policy) {
        super(value, androidx.compose.runtime.SnapshotStateKt.neverEqualPolicy());
    }
}
