// Stand-in: the Compose runtime's produceState under one of the app's renamed names (two or three
// keys): the producer runs with the state as its receiver; hands on to the served runtime.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StateProducers {
    private StateProducers() {
    }

    public static State produceState(Object initial, Object key1, Object producer, Composer composer, int changed) {
        return wrap(androidx.compose.runtime.SnapshotStateKt.produceState(initial, key1, (Function2) producer, composer.real, 0));
    }

    public static State produceStateTwoKeys(Object initial, Object key1, Object key2, Object producer, Composer composer, int changed) {
        return wrap(androidx.compose.runtime.SnapshotStateKt.produceState(initial, key1, key2, (Function2) producer, composer.real, 0));
    }

    public static State produceStateThreeKeys(Object initial, Object key1, Object key2, Object key3, Object producer, Composer composer, int changed) {
        return wrap(androidx.compose.runtime.SnapshotStateKt.produceState(initial, key1, key2, key3, (Function2) producer, composer.real, 0));
    }

    private static State wrap(androidx.compose.runtime.State<?> state) {
        return state::getValue;
    }
}
