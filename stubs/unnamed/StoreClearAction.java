// Stand-in: an outside library's callback that clears a store (PrefsSerializer's; the name ClearAction
// is the search bar's clear icon).
package unnamed;

public interface StoreClearAction {
    void perform(ClearableStore target);
}
