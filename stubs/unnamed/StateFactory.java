// Stand-in: Compose runtime's state factories under their renamed names (mutableStateOf and its
// other names, rememberUpdatedState); the state is StateHolder2, over the served Compose runtime.
// An instance is the other role the name has: a markdown list kind of OoxmlPartResolver (name only).
package unnamed;

public final class StateFactory {
    public final String name;

    public StateFactory(String name) {
        this.name = name;
    }

    public static StateHolder2 mutableStateOf(Object value) {
        return new StateHolder2(value);
    }

    public static StateHolder2 mutable(Object value) {
        return new StateHolder2(value);
    }

    public static StateHolder2 mutableState(Object value) {
        return new StateHolder2(value);
    }

    public static StateHolder2 create(Object value) {
        return new StateHolder2(value);
    }

    public static StateHolder2 stateOf(Object value) {
        return new StateHolder2(value);
    }

    /** remember { mutableStateOf(value) }.apply { this.value = value } */
    public static StateHolder2 rememberUpdatedState(Object value, Object composer) {
        Composer c = Composer.of(composer);
        Object state = c.rememberedValue();
        if (state == Composer.EMPTY) {
            state = new StateHolder2(value);
            c.updateRememberedValue(state);
        }
        ((StateHolder2) state).setValue(value);
        return (StateHolder2) state;
    }

    public static StateHolder2 rememberUpdated(Object value, Object composer) {
        return rememberUpdatedState(value, composer);
    }

    /** derivedStateOf(calculation): a state whose value is the calculation's, worked out again when what it read changes. */
    public static StateHolder2Derived derived(Producer calculation) {
        return new StateHolder2Derived(androidx.compose.runtime.SnapshotStateKt.derivedStateOf(() -> calculation.invoke()));
    }

    /** rememberLazyGridState(firstIndex) under this renamed name (mask bit 2 leaves the offset at 0): the grid's remembered state. */
    public static ViewModelHolder rememberListState(int firstVisibleItemIndex, int defaults, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == CoroutineMarkers.EMPTY) {
            state = new ViewModelHolder(firstVisibleItemIndex, 0);
            composer.updateRememberedValue(state);
        }
        return (ViewModelHolder) state;
    }
}
