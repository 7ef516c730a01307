/*
 * Combines the saved state of a group of lazily created handles into one Bundle. restoreState
 * takes the owner's stored bundle under a fixed key and merges it over any earlier restoredState.
 * It then sets dirty and creates the handles. While dirty is true, further restoreState calls do
 * nothing. saveState merges restoredState with each handle's non-empty bundle under that handle's
 * key, and clears dirty so the next restoreState loads again.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesProvider implements BundleStateProvider {
    public final DatabaseWrapper owner;
    public final LazyHolder lazyHandles;
    public boolean dirty;
    public Bundle restoredState;

    public SavedStateHandlesProvider(DatabaseWrapper owner, ViewModelOwner defaultFactory) {
        this.owner = owner;
        this.lazyHandles = new LazyHolder(new HandlesInitializer(defaultFactory, (byte) 4));
    }
    
    @Override
    public final Bundle saveState() {
        Bundle state = IdentityUtils.bundleOf(Arrays.copyOf(new Pair2[0], 0));
        
        // restoredState is copied first, so a handle bundle under the same key replaces the
        // restored entry.
        Bundle contents = restoredState;
        if (contents != null) {
            state.putAll(contents);
        }
        
        for (Map.Entry handlersEntry : (Set<Map.Entry>) ((HandlesHolder) this.lazyHandles.getValue()).handles.entrySet()) {
            String key = (String) handlersEntry.getKey();
            Bundle entryBundle = ((StateBundleProvider) ((HandleEntry) handlersEntry.getValue()).handle.savedStateProvider).saveState();
            // An empty handle bundle is skipped, which leaves any restored entry under that key in
            // place.
            if (!entryBundle.isEmpty()) {
                state.putBundle(key, entryBundle);
            }
        }
        
        dirty = false;
        return state;
    }
    
    public final void restoreState() {
        if (!dirty) {
            // key = "androidx.lifecycle.internal.SavedStateHandlesProvider"
            Bundle consumed = this.owner.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            
            Bundle state = IdentityUtils.bundleOf(Arrays.copyOf(new Pair2[0], 0));
            
            Bundle contents = restoredState;
            if (contents != null) {
                state.putAll(contents);
            }
            
            // A null from consumeRestoredState adds nothing. Otherwise the consumed values
            // overwrite earlier restoredState entries that share a key.
            if (consumed != null) {
                state.putAll(consumed);
            }
            
            restoredState = state;
            dirty = true;
            // forces the lazy handles to be created
            HandlesHolder handles = (HandlesHolder) lazyHandles.getValue();
        }
    }
}
