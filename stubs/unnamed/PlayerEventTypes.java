// Stand-in: ExoPlayer's renamed listener base and event argument types (tracks, playback state, errors,
// media items, metadata) that the app's PlaybackListener names; they carry no members here, but for the
// state store that StateHolderWrapper wraps (zo, with its action af2 and the holder's interfaces l0 and w2).
package unnamed;

/** The player's listener base. */
interface au6 {
}

/** The tracks of a media item. */
interface bf1 {
}

/** A playback state change. */
interface ht6 {
}

/** A playback error. */
interface me1 {
}

/**
 * A media item; StateHolderWrapper also holds one as a store's state, which takes the actions dispatched to it
 * (`a`) and keeps them in order.
 */
class zo {
    final java.util.List<af2> actions = new java.util.ArrayList<>();

    zo(byte kind) {
    }

    void a(af2 action) {
        actions.add(action);
    }
}

/** Media metadata. */
interface io0 {
}

/** An action dispatched to a store's state. */
interface af2 {
}

/** A holder of a store's state, which can be copied. */
interface l0 {
    zo getState();

    l0 copy();
}

/** What actions are dispatched to. */
interface w2 {
    void dispatch(af2 action);
}
