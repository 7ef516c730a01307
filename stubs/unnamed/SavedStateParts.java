// Stand-in: androidx.savedstate's and androidx.lifecycle's saved-state parts (AARs, not served here) under the renamed
// names SavedStateHandlesProvider uses: the registry's saved-state provider (BundleStateProvider, StateBundleProvider
// its other name), the registry's restored state (DatabaseWrapper), the view model that keeps a store owner's
// SavedStateHandles (HandlesHolder, one per owner: the stand-in has no view model store), a handle's controller
// (HandleEntry) and the handle with its values (SavedHandle).
package unnamed;

import android.os.Bundle;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/** SavedStateRegistry.SavedStateProvider. */
interface BundleStateProvider {
    Bundle saveState();
}

/** SavedStateProvider under its second renamed name. */
interface StateBundleProvider extends BundleStateProvider {
}

/** SavedStateRegistry: the state restored for each key, handed out once. */
final class DatabaseWrapper {
    Bundle restoredState;

    public Bundle consumeRestoredState(String key) {
        if (restoredState == null) return null;
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) restoredState = null;
        return state;
    }
}

/** SavedStateHandlesVM: the handles of a store owner, by key. */
final class HandlesHolder {
    private static final Map<ViewModelOwner, HandlesHolder> BY_OWNER = new WeakHashMap<>();
    @SuppressWarnings("rawtypes")
    final Map handles = new LinkedHashMap();

    static synchronized HandlesHolder of(ViewModelOwner owner) {
        return BY_OWNER.computeIfAbsent(owner, o -> new HandlesHolder());
    }
}

/** Kind 4: the owner's SavedStateHandlesVM (made on first use). */
final class HandlesInitializer implements kotlin.jvm.functions.Function0<Object> {
    final ViewModelOwner owner;
    final byte kind;

    HandlesInitializer(ViewModelOwner owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return HandlesHolder.of(owner);
    }
}

/** SavedStateHandleController: a handle kept under its key. */
final class HandleEntry {
    final String key;
    final SavedHandle handle;

    HandleEntry(String key, SavedHandle handle) {
        this.key = key;
        this.handle = handle;
    }
}

/** SavedStateHandle: its values, saved as a bundle of its keys and values. */
final class SavedHandle {
    final Map<String, Object> values = new LinkedHashMap<>();
    final StateBundleProvider savedStateProvider = () -> {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            if (entry.getValue() instanceof String) bundle.putString(entry.getKey(), (String) entry.getValue());
            else if (entry.getValue() instanceof Integer) bundle.putInt(entry.getKey(), (Integer) entry.getValue());
            else if (entry.getValue() instanceof android.os.Parcelable) bundle.putParcelable(entry.getKey(), (android.os.Parcelable) entry.getValue());
        }
        return bundle;
    };
}
