// Stand-in: the Compose runtime's mutableStateOf(value, policy) under a renamed name: a snapshot
// state (StateHolder2); the policy object is kept.
package unnamed;

public class SimpleState extends StateHolder2 {
    public final Object policy;

    public SimpleState(Object value, Object policy) {
        super(value);
        this.policy = policy;
    }
}
