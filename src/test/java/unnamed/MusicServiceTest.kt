package unnamed

import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import com.obvivan.media.MusicService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MusicServiceTest {
    @After
    fun stop() {
        // the playlist and the running service outlive the app in the test's classes: the next test starts without them
        MusicPlayer.clearPlaylist()
        MusicService.instance = null
        BookRepository2.shutdown()
        stopKoin()
    }

    @Test
    fun playlistPlaysSkipsAndStopsThroughTheServiceActions() {
        val app = RuntimeEnvironment.getApplication()
        val tracks = listOf("first.mp3", "second.mp3").map { File(app.filesDir, it).apply { writeBytes(ByteArray(16)) }.path }
        // the platform's decoder: Robolectric's MediaPlayer plays what it is told about
        tracks.forEach { ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(it), ShadowMediaPlayer.MediaInfo(60_000, 0)) }
        MusicPlayer.addTracks(tracks)
        MusicPlayer.playTrack(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(MusicPlayer.isPlaying())
        val refresh = shadowOf(app).nextStartedService
        assertEquals("com.obvivan.MUSIC_REFRESH", refresh.action)

        val controller = Robolectric.buildService(MusicService::class.java, refresh).create().startCommand(0, 1)
        val service = controller.get()
        fun title() = shadowOf(service).lastForegroundNotification.extras.getCharSequence("android.title").toString()
        assertEquals("first", title())
        controller.withIntent(Intent(app, MusicService::class.java).setAction("com.obvivan.MUSIC_NEXT")).startCommand(0, 2)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(tracks[1], MusicPlayer.currentSource)
        assertEquals("second", title())
        // headphones unplugged: the noisy receiver pauses, the toggle action plays on
        app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(MusicPlayer.isPlaying())
        controller.withIntent(Intent(app, MusicService::class.java).setAction("com.obvivan.MUSIC_TOGGLE")).startCommand(0, 3)
        assertTrue(MusicPlayer.isPlaying())
        // the last track ends: the playlist plays on from its first
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals(tracks[0], MusicPlayer.currentSource)
        assertTrue(MusicPlayer.isPlaying())
        controller.withIntent(Intent(app, MusicService::class.java).setAction("com.obvivan.MUSIC_STOP")).startCommand(0, 4)
        assertFalse(MusicPlayer.isActive())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /** Job 27: a playlist track that can't be played (its file is gone) ends the music: the service takes its playing notification down and stops. */
    @Test
    fun aTrackThatCannotPlayEndsTheService() {
        val app = RuntimeEnvironment.getApplication()
        val tracks = listOf("last.mp3", "gone.mp3").map { File(app.filesDir, it).path }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(tracks[0]), ShadowMediaPlayer.MediaInfo(60_000, 0))
        ShadowMediaPlayer.addException(DataSource.toDataSource(tracks[1]), IOException("gone"))
        MusicPlayer.addTracks(tracks)
        MusicPlayer.playTrack(MusicPlayer.playlist.indexOf(tracks[0]))
        val service = Robolectric.buildService(MusicService::class.java, Intent(app, MusicService::class.java).setAction("com.obvivan.MUSIC_REFRESH")).create().startCommand(0, 1).get()
        // the track ends and the next one fails to open
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertFalse(MusicPlayer.isPlaying())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /** A stream with no saved name is titled by its address's last part; a lone percent sign in it stays as it is. */
    @Test
    fun aStreamWithALonePercentSignInItsNameShowsThatName() {
        val app = RuntimeEnvironment.getApplication()
        val stream = "http://127.0.0.1:9/live%"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(stream), ShadowMediaPlayer.MediaInfo(60_000, 0))
        MusicPlayer.addTracks(listOf(stream))
        MusicPlayer.playTrack(MusicPlayer.playlist.indexOf(stream))
        val service = Robolectric.buildService(MusicService::class.java, Intent(app, MusicService::class.java).setAction("com.obvivan.MUSIC_REFRESH")).create().startCommand(0, 1).get()
        assertEquals("live%", shadowOf(service).lastForegroundNotification.extras.getCharSequence("android.title").toString())
    }

    /** Job 27: music paused while its track is still opening (headphones unplugged) stays paused once the track is ready. */
    @Test
    fun musicPausedWhileItsTrackOpensStaysPaused() {
        val app = RuntimeEnvironment.getApplication()
        val track = File(app.filesDir, "slow.mp3").path
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track), ShadowMediaPlayer.MediaInfo(60_000, 2_000))
        MusicPlayer.addTracks(listOf(track))
        MusicPlayer.playTrack(MusicPlayer.playlist.indexOf(track))
        Robolectric.buildService(MusicService::class.java, Intent(app, MusicService::class.java).setAction("com.obvivan.MUSIC_REFRESH")).create().startCommand(0, 1)
        app.sendBroadcast(Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertFalse(MusicPlayer.isPlaying())
        assertFalse(MusicPlayer.playerHolder!!.player!!.isPlaying)
    }
}
