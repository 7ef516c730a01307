package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Where the reporter's events are collected: its scope, and whether reporting is on. */
public final class Reporting {
    public static boolean active = true;
    public static final CoroutineScope scope = CoroutineScopes.create(DefaultDispatcher.shared);

    private Reporting() {
    }
}
