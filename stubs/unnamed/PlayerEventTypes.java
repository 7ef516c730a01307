// Stand-in: ExoPlayer's renamed listener base and event argument types (tracks, playback state, errors,
// media items, metadata) that the first commit's PlaybackListener names; they carry no members here.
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

/** A media item. */
interface zo {
}

/** Media metadata. */
interface io0 {
}
