package unnamed;

/**
 * Stand-in: the Compose runtime's produceState under one of the app's renamed names: a state
 * remembered in the composition, with initial as its value, that the producer sets from a coroutine
 * started again whenever a key changes. The producer runs with the state as its receiver.
 */
public final class ProducedStates {
    private ProducedStates() {
    }

    public static StateHolder2 produceStateSingle(Object initial, Object key, SuspendBlock producer, Composer composer, int changed) {
        return produce(initial, new Object[] {key}, producer, composer);
    }

    public static StateHolder2 produceStatePair(Object initial, Object key1, Object key2, SuspendBlock producer, Composer composer, int changed) {
        return produce(initial, new Object[] {key1, key2}, producer, composer);
    }

    public static StateHolder2 produceStateTriple(Object initial, Object key1, Object key2, Object key3, SuspendBlock producer, Composer composer, int changed) {
        return produce(initial, new Object[] {key1, key2, key3}, producer, composer);
    }

    private static StateHolder2 produce(Object initial, Object[] keys, SuspendBlock producer, Composer composer) {
        Object remembered = composer.rememberedValue();
        StateHolder2 state;
        if (remembered instanceof StateHolder2) {
            state = (StateHolder2) remembered;
        } else {
            state = new StateHolder2(initial);
            composer.updateRememberedValue(state);
        }
        androidx.compose.runtime.EffectsKt.LaunchedEffect(keys,
                (kotlin.jvm.functions.Function2) (scope, continuation) -> producer.invoke(state, continuation), composer.real, 0);
        return state;
    }
}
