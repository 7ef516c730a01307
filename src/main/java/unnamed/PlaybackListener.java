/*
 * Declares eight event callbacks on top of au6. Each takes one argument except onStop, which takes
 * none.
 */
package unnamed;

public interface PlaybackListener extends au6 {

    void onTrackChanged(bf1 args);

    void onStateChanged(ht6 args);

    void onError(me1 args);

    void onItemSelected(zo args);

    void onStop();

    void onVolumeChanged(int args);

    void onMetadata(io0 args);

    void onSeek(int position);
}
