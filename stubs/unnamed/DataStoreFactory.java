package unnamed;

/**
 * Stand-in: the Compose runtime's produceState under another of the app's renamed names (two or three
 * keys): a state remembered in the composition, with initial as its value, that the producer (run
 * with the state as its receiver) sets from a coroutine started again whenever a key changes.
 */
public final class DataStoreFactory {
    private DataStoreFactory() {
    }

    public static StateHolder2 produceState(Object initial, Object key1, Object key2, kotlin.jvm.functions.Function2 producer, Composer composer, int changed) {
        return produce(initial, new Object[] {key1, key2}, producer, composer);
    }

    public static StateHolder2 produceState(Object initial, Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 producer, Composer composer, int changed) {
        return produce(initial, new Object[] {key1, key2, key3}, producer, composer);
    }

    static StateHolder2 produce(Object initial, Object[] keys, kotlin.jvm.functions.Function2 producer, Composer composer) {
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
