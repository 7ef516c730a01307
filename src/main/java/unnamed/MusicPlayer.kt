/*
 * Holds the app's one music playback state in Compose state objects loaded from AppSettings, and
 * drives a single MediaPlayer kept in a MediaPlayerHolder fetched from Koin. Playlist entries and
 * one-off remote URLs both start through playRadio. playRadio releases any earlier player, builds
 * a new one and prepares it asynchronously. Its prepared, completion and error listeners then call
 * back into updateProgress, skipTrack, stopPlayback or stopRadio. radioUrl is what the player is
 * loaded with, and currentSource is what counts as current; resume and seekTo compare the two to
 * choose between reusing and rebuilding the player. Many mutations persist to AppSettings and end
 * in notifyService.
 */
package unnamed

import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.util.Log
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import com.obvivan.media.MusicService
import io.ktor.client.HttpClient
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import io.ktor.http.decodeURLQueryComponent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.context.GlobalContext
import kotlin.coroutines.cancellation.CancellationException

object MusicPlayer {
    /**
     * Duration in milliseconds, read from the prepared player. It is reset to 0 whenever a source
     * starts or playback stops, and seekTo clamps to it.
     */
    @JvmField
    val durationState = mutableLongStateOf(0L)
    @JvmField
    val musicShownState = mutableStateOf(AppSettings.isMusicShown())
    /**
     * URL the current MediaPlayer was built for, or null when none is loaded. Only playRadio sets
     * it, and only stopPlayback and stopRadio clear it.
     */
    @JvmStatic
    var radioUrl: String?
        get() = radioUrlState.value
        private set(value) {
            radioUrlState.value = value
        }
    private val radioUrlState = mutableStateOf<String?>(null)
    /**
     * currentUrl takes precedence; otherwise the playlist entry at playlistIndex, or null when the
     * playlist is empty.
     */
    @JvmStatic
    val currentSource: String?
        get() = currentUrl ?: playlist.getOrNull(playlistIndex)

    @JvmStatic
    var currentUrl: String?
        get() = currentSourceState.value
        private set(value) {
            currentSourceState.value = value
        }
    private val currentSourceState = mutableStateOf<String?>(null)
    /**
     * Most recent http(s) URL passed to playRadio. An empty stored value loads as null.
     */
    @JvmStatic
    var lastRadio: String?
        get() = lastRadioState.value
        private set(value) {
            lastRadioState.value = value
        }
    private val lastRadioState = mutableStateOf(AppSettings.getLastRadio().takeIf { it.isNotEmpty() })
    /**
     * True only when music is shown and the stored audio mode is empty.
     */
    private val audioModeState = mutableStateOf(AppSettings.isMusicShown() && AppSettings.getAudioMode().isEmpty())
    /**
     * Stored as one newline-joined string; empty lines are dropped on load.
     */
    @JvmStatic
    val playlist = mutableStateListOf<String>().apply {
        addAll(
            AppSettings.getMusicTracks().split('\n').filter {
                it.isNotEmpty()
            },
        )
    }
    @JvmStatic
    val playlistIndex: Int
        get() = playlistIndexState.intValue
    /**
     * Clamped to the loaded playlist, for example stored 5 with 3 tracks gives 2. An empty
     * playlist gives the range 0..0, so the index is 0.
     */
    private val playlistIndexState = mutableIntStateOf(AppSettings.getMusicIndex().coerceIn(0, (playlist.size - 1).coerceAtLeast(0)))
    /**
     * Looked up in Koin on every access. Any lookup failure, such as Koin not being started,
     * yields null, and most operations then do nothing.
     */
    @JvmStatic
    val playerHolder: MediaPlayerHolder?
        get() = runCatching { GlobalContext.get().get<MediaPlayerHolder>() }.getOrNull()

    /**
     * Each stored line is "url<TAB>title"; split with limit 2 keeps later tabs in the title, and
     * lines without a tab are dropped.
     */
    @JvmStatic
    val trackNames = mutableStateMapOf<String, String>().apply {
        putAll(
            AppSettings.getMusicNames().split('\n').mapNotNull {
                it.split('\t', limit = 2).let { parts -> if (parts.size == 2) parts[0] to parts[1] else null }
            },
        )
    }
    private val mixState = mutableStateOf(AppSettings.isMusicMix())
    private val playingState = mutableStateOf(false)
    @JvmStatic
    var position: Long
        get() = positionState.longValue
        private set(value) {
            positionState.longValue = value
        }
    /**
     * Playback position in milliseconds, persisted at pause, seek and stop.
     */
    @JvmField
    val positionState = mutableLongStateOf(AppSettings.getMusicPosition())

    private val volumeState = mutableStateOf(AppSettings.getMusicVolume().coerceIn(0f, 1f))

    private val radioPrefixes = listOf("http://", "https://")
    private val blockedExtensions = setOf("", "")
    /**
     * Matches from http(s):// up to the first whitespace, quote or angle bracket.
     */
    private val urlRegex = Regex("https?://[^\\s\"'<>]+", RegexOption.IGNORE_CASE)

    fun isRadioUrl(url: String): Boolean = radioPrefixes.any { url.startsWith(it, ignoreCase = true) }

    /** isRadioUrl and currentSource under the names the TTS header reads them by. */
    @JvmStatic
    fun isRadio(url: String): Boolean = isRadioUrl(url)

    @JvmStatic
    val currentStream: String?
        get() = currentSource

    /**
     * Returns early when nothing is loaded, so a position saved by stopRadio is not overwritten.
     * While the player is still preparing, both values become 0.
     */
    @JvmStatic
    fun updateProgress() {
        val player = playerHolder
        if (player == null || radioUrl == null) {
            return
        }
        position = if (player.isPrepared) runCatching {
            player.player?.currentPosition?.toLong()
        }.getOrNull() ?: 0L else 0L
        // A negative duration, such as MediaPlayer's -1 when no duration is known, is stored as 0.
        durationState.longValue = if (player.isPrepared) runCatching {
            player.player?.duration?.toLong()
        }.getOrNull()?.coerceAtLeast(0L) ?: 0L else 0L
    }

    @JvmStatic
    fun isActive(): Boolean = playingState.value || radioUrl != null

    @JvmStatic
    fun isMixEnabled(): Boolean = mixState.value

    @JvmStatic
    fun isPlaying(): Boolean = playingState.value

    @JvmStatic
    fun getTrackTitle(url: String): String {
        trackNames[url]?.let {
            return it
        }
        return if (isRadioUrl(url)) {
            val path = url.substringAfter("://").substringBefore('?').substringBefore('#')
            val encodedName = path.substringAfter('/', "").trimEnd('/')
            val decoded = encodedName.substringAfterLast('/').let { runCatching { it.decodeURLQueryComponent(plusIsSpace = false) }.getOrDefault(it) }
            decoded.ifEmpty { path.substringBefore('/') }
        } else {
            FileNames.nameWithoutExtension(FileNames.fileName(url))
        }
    }

    fun getVolume(): Float = volumeState.value

    fun isAudioMode(): Boolean = audioModeState.value

    /**
     * Entries are checked only against the playlist as it was before the call; the whole list is
     * then persisted.
     */
    fun addTracks(urls: List<String>) {
        val added = urls.filter { it !in playlist }
        if (added.isEmpty()) {
            return
        }
        playlist.addAll(added)
        AppSettings.setMusicTracks(playlist.toList())
    }

    // Refreshes the running music service, or starts it while playback is active.
    fun notifyService() {
        // Without a holder there is no Context, so nothing happens. A running service is refreshed
        // directly; otherwise one is started only while playing, as a foreground service on
        // Android O and later, with start failures swallowed.
        val player = playerHolder ?: return
        val context = player.app
        val service = MusicService.instance
        if (service != null) {
            service.updatePlayback()
            return
        }
        if (isPlaying()) {
            runCatching {
                val appContext = context.applicationContext
                val intent = Intent(context.applicationContext, MusicService::class.java)
                    .setAction("com.obvivan.MUSIC_REFRESH")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    appContext.startForegroundService(intent)
                } else {
                    appContext.startService(intent)
                }
            }
        }
    }

    @JvmStatic
    fun pause() {
        // Captures the live position before pausing so that the persisted value matches where
        // playback stopped.
        updateProgress()
        val player = playerHolder
        if (player?.isPrepared == true) {
            runCatching {
                player.player?.let {
                    if (it.isPlaying) {
                        it.pause()
                    }
                }
            }
        }
        setPlayingState(false)
        AppSettings.setMusicPosition(position)
        notifyService()
    }

    /**
     * The position parameter shadows the property, hence this.position below. Playing state is set
     * before preparation, so the UI shows playing at once, and the prepared listener reads it to
     * decide whether to start.
     */
    fun playRadio(position: Long, url: String) {
        val player = playerHolder ?: return
        radioUrl = url
        if (isRadioUrl(url) && lastRadio != url) {
            lastRadio = url
            AppSettings.setLastRadio(url)
        }
        this.position = position
        durationState.longValue = 0L
        setPlayingState(true)
        notifyService()

        // The radioUrl check makes callbacks do nothing once another source has replaced this URL.
        val onReady = {
            if (radioUrl == url) {
                updateProgress()
                notifyService()
            }
        }
        // If the finished URL is still current and a playlist exists, playback advances; after a
        // remote track, skipTrack returns to the playlist's current entry.
        val onCompleted = {
            if (playlist.isNotEmpty() && url == currentSource) {
                skipTrack(1)
            } else {
                stopPlayback()
            }
        }
        // Stream failures go through stopRadio, which keeps the position; local failures reset
        // everything through stopPlayback.
        val onStartFailure = {
            if (isRadioUrl(url)) stopRadio() else { stopPlayback(); notifyService() }
        }
        // The old player is detached and marked unprepared before release, so no code sees a
        // released player.
        player.player?.let {
            player.player = null
            player.isPrepared = false
            runCatching { it.release() }
        }

        val mediaPlayer = MediaPlayer()
        player.player = mediaPlayer
        mediaPlayer.apply {
            setAudioAttributes(
                AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(
                    AudioAttributes.CONTENT_TYPE_MUSIC,
                ).build(),
            )
            setWakeMode(player.app, PowerManager.PARTIAL_WAKE_LOCK)
            // The user volume applies only in mix mode; otherwise the player is at full volume.
            setVolume(if (isMixEnabled()) getVolume() else 1f, if (isMixEnabled()) getVolume() else 1f)
            // Seeks to the start offset, then starts only if the state still says playing, so a
            // pause during preparation leaves the player prepared but paused.
            setOnPreparedListener { prepared ->
                player.isPrepared = true
                if (position > 0L) {
                    runCatching { prepared.seekTo(position.toInt()) }
                }
                if (MusicPlayer.isPlaying()) prepared.start()
                onReady()
            }
            setOnCompletionListener {
                player.isPrepared = false
                onCompleted()
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            setOnErrorListener { _, _, _ ->
                player.isPrepared = false
                onStartFailure()
                true
            }
            runCatching {
                if (url.startsWith("content://")) {
                    setDataSource(player.app, Uri.parse(url))
                } else {
                    setDataSource(url)
                }
                prepareAsync()
            }.onFailure {
                onStartFailure()
            }
        }
    }

    /**
     * Clearing currentUrl makes the playlist entry the current source, and setIndex starts it at
     * position 0.
     */
    fun playTrack(index: Int) {
        val url = playlist.getOrNull(index) ?: return
        currentUrl = null
        setIndex(index)
        playRadio(0L, url)
    }

    /**
     * If the loaded player already matches, it is restarted in place. A still-preparing player is
     * started by its prepared listener once the state says playing. Otherwise the player is
     * rebuilt: streams from 0, local tracks from the saved position.
     */
    fun resume() {
        val target = currentSource ?: return
        if (radioUrl == target) {
            val player = playerHolder
            if (player?.isPrepared == true) {
                runCatching {
                    player.player?.start()
                }
            }
            setPlayingState(true)
            notifyService()
        } else {
            playRadio(if (isRadioUrl(target)) 0L else position, target)
        }
    }

    /**
     * Clamped to [0, duration]; while the duration is 0, for example for a stream, every seek
     * lands at 0. When paused on a source that is not loaded, only the stored position changes.
     */
    fun seekTo(progress: Long) {
        val seekTarget = progress.coerceIn(0L, durationState.longValue.coerceAtLeast(0L))
        position = seekTarget
        AppSettings.setMusicPosition(seekTarget)
        if (radioUrl == currentSource) {
            playerHolder?.let {
                if (it.isPrepared) runCatching {
                    it.player?.seekTo(seekTarget.toInt())
                }
            }
        } else if (isPlaying()) {
            currentSource?.let { playRadio(seekTarget, it) }
        }
        notifyService()
    }

    /**
     * With persist false only the in-memory volume changes. The player receives it only in mix
     * mode.
     */
    fun setVolume(value: Float, persist: Boolean) {
        volumeState.value = value.coerceIn(0f, 1f)
        if (persist) {
            AppSettings.setMusicVolume(getVolume())
        }
        val player = playerHolder
        player?.let {
            val target = if (isMixEnabled()) getVolume() else 1f
            runCatching {
                player.player?.setVolume(target, target)
            }
        }
    }

    /**
     * Unlike stopRadio, zeroes the position, runs even when nothing is loaded and does not call
     * notifyService.
     */
    fun stopPlayback() {
        playerHolder?.let {
            it.player?.let { player ->
                it.player = null
                it.isPrepared = false
                runCatching { player.release() }
            }
        }
        radioUrl = null
        setPlayingState(false)
        position = 0L
        durationState.longValue = 0L
        AppSettings.setMusicPosition(0L)
    }

    /**
     * While currentUrl is set, delta is ignored and the playlist entry at playlistIndex plays.
     * Otherwise the index wraps: size 3, index 0, delta -1 gives (-1 % 3) = -1, then fixIndex
     * gives 2.
     */
    @JvmStatic
    fun skipTrack(delta: Int) {
        if (currentUrl != null) {
            if (playlist.isNotEmpty()) playTrack(playlistIndex)
        } else if (playlist.isNotEmpty()) {
            val size = playlist.size
            playTrack(((playlistIndex + delta) % size).fixIndex(size))
        }
    }

    /**
     * Maps any value in -size+1..size-1 into 0..size-1.
     */
    private fun Int.fixIndex(size: Int): Int = (this + size) % size

    @JvmStatic
    fun togglePlayback() {
        if (isPlaying()) {
            pause()
        } else {
            resume()
        }
    }

    /**
     * removingCurrent must be computed before removal. If a remote URL is current and the list
     * empties, the remote keeps playing. Removing the current last entry of 3 at index 2 clamps
     * the index to 1 and restarts there if it was playing. An earlier removal shifts the index
     * down so it keeps pointing at the same track.
     */
    fun removeTrack(index: Int) {
        if (index in playlist.indices) {
            val removingCurrent = currentUrl == null && index == playlistIndex
            playlist.removeAt(index)
            AppSettings.setMusicTracks(playlist.toList())
            when {
                playlist.isEmpty() && currentUrl != null -> setIndex(0)
                playlist.isEmpty() -> clearPlaylist()
                removingCurrent -> {
                    val wasPlaying = isPlaying()
                    stopPlayback()
                    setIndex(playlistIndex.coerceAtMost(playlist.size - 1))
                    if (wasPlaying) {
                        resume()
                    }
                }
                index < playlistIndex -> setIndex(playlistIndex - 1)
            }
            notifyService()
        }
    }

    /**
     * Applies the new volume rule to the loaded player at once.
     */
    fun setMixEnabled(value: Boolean) {
        mixState.value = value
        AppSettings.setMusicMix(value)
        playerHolder?.let { radio ->
            val target = if (isMixEnabled()) getVolume() else 1f
            runCatching {
                radio.player?.setVolume(target, target)
            }
        }
        notifyService()
    }

    @JvmStatic
    fun setAudioMode(value: Boolean) {
        audioModeState.value = value
        AppSettings.setAudioMode(if (value) "" else "")
    }

    /**
     * Has no bounds check, so callers pass a valid index. It also zeroes the position in memory
     * and in storage.
     */
    fun setIndex(index: Int) {
        playlistIndexState.intValue = index
        AppSettings.setMusicIndex(index)
        position = 0L
        AppSettings.setMusicPosition(0L)
    }

    /**
     * The URL is resolved on the IO dispatcher, and the name is stored under the resolved URL.
     */
    suspend fun addPlaylist(url: String, name: String) {
        val resolved = withContext(Dispatchers.IO) { resolvePlaylistUrl(url) }
        addTracks(listOf(resolved).also { saveTrackName(resolved, name) })
    }

    /**
     * If the resolved URL was already listed, indexOf finds the existing entry and plays it.
     */
    suspend fun addAndPlayTrack(url: String) {
        val resolved = withContext(Dispatchers.IO) { resolvePlaylistUrl(url) }
        addTracks(listOf(resolved))
        val index = playlist.indexOf(resolved)
        if (index >= 0) {
            playTrack(index)
        }
    }

    /**
     * Plays outside the playlist through currentUrl, so playlistIndex is kept for later. Mix mode
     * is switched on first.
     */
    suspend fun playRemoteTrack(url: String, title: String) {
        val resolved = withContext(Dispatchers.IO) { resolvePlaylistUrl(url) }
        saveTrackName(resolved, title)
        if (!isMixEnabled()) {
            setMixEnabled(true)
        }
        currentUrl = resolved
        playRadio(0L, resolved)
    }

    fun setPlayingState(value: Boolean) {
        playingState.value = value
    }

    /**
     * Skips the write when the name is unchanged; otherwise the whole map is rewritten as
     * tab-separated lines.
     */
    fun saveTrackName(url: String, name: String) {
        if (trackNames[url] == name) {
            return
        }
        trackNames[url] = name
        AppSettings.setMusicNames(trackNames.entries.joinToString("\n") { (key, value) -> "$key\t$value" })
    }

    /**
     * Stops first so no player outlives the list, then resets the index and refreshes the service.
     */
    fun clearPlaylist() {
        stopPlayback()
        currentUrl = null
        playlist.clear()
        AppSettings.setMusicTracks(emptyList<String>())
        setIndex(0)
        notifyService()
    }

    /**
     * Does nothing when nothing is loaded. The position is read before release and kept, so resume
     * continues a local track from there.
     */
    @JvmStatic
    fun stopRadio() {
        if (radioUrl == null) {
            return
        }
        updateProgress()
        val seekTarget = position
        val player = playerHolder
        player?.let {
            it.player?.let { mediaPlayer ->
                it.player = null
                it.isPrepared = false
                runCatching { mediaPlayer.release() }
            }
        }
        radioUrl = null
        setPlayingState(false)
        position = seekTarget
        AppSettings.setMusicPosition(seekTarget)
        notifyService()
    }

    // Downloads playlist files and returns the first stream URL found in them.
    suspend fun resolvePlaylistUrl(url: String): String {
        val path = url.substringBefore('?').substringBefore('#')
        val extension = path.substringAfterLast('/').substringAfterLast('.', "").lowercase()
        if (extension !in blockedExtensions) {
            return url
        }
        // Uses a fresh client per call, closed by use, and returns the first URL found in the
        // body, or the input when none matches.
        return runCatching {
            HttpClient().use { client ->
                val response = client.get(url)
                urlRegex.find(response.bodyAsText())?.value ?: url
            }
        }.getOrElse {
            // Cancellation is rethrown so coroutine cancellation propagates; other failures are
            // logged and the input URL is returned.
            if (it is CancellationException) {
                throw it
            }
            Log.w("Music", "playlist $url failed: ${it.message}")
            url
        }
    }
}
