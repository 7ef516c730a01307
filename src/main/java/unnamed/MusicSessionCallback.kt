/*
 * Turns media session transport commands into MusicPlayer calls. Play and pause share one toggle,
 * and each checks the playing state first.
 */
package unnamed

import android.media.session.MediaSession

// The music media session's transport controls, handed to MusicPlayer.
class MusicSessionCallback : MediaSession.Callback() {
    override fun onPlay() {
        // The isPlaying check keeps a repeated play command from pausing the music.
        if (!MusicPlayer.isPlaying()) MusicPlayer.togglePlayback()
    }

    override fun onPause() {
        if (MusicPlayer.isPlaying()) MusicPlayer.togglePlayback()
    }

    /**
     * skipTrack takes a step of +1 for next and -1 for previous.
     */
    override fun onSkipToNext() = MusicPlayer.skipTrack(1)

    override fun onSkipToPrevious() = MusicPlayer.skipTrack(-1)

    override fun onStop() = MusicPlayer.stopRadio()

    override fun onSeekTo(pos: Long) = MusicPlayer.seekTo(pos)
}
