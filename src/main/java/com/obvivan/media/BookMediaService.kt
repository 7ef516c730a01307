/*
 * Connects the read-aloud controller to the system media controls and a foreground notification.
 * onCreate creates the notification channel and the media session, sends the session's transport
 * controls to TtsController, and publishes the instance in N. Each start command first applies the
 * action of the notification button that was pressed, then goes foreground and calls update.
 * update brings the widget, audio focus, playback state and notification in line with the
 * controller, or stops the service. onDestroy undoes these steps and clears N, so N is non-null
 * only between onCreate and onDestroy.
 */
package com.obvivan.media

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.IBinder
import com.obvivan.ObviVanApp
import com.obvivan.R
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import kotlinx.coroutines.flow.first
import unnamed.AudioPlayback
import unnamed.BookRepository2
import unnamed.FilterType
import unnamed.SortMode
import unnamed.TtsController
import unnamed.TtsWidgetUpdater

/**
 * Foreground service of read aloud: a media session and notification with previous, play/pause
 * and next (intents com.obvivan.TTS_PREV, TTS_TOGGLE, TTS_NEXT; TTS_REFRESH only updates), and
 * the audio focus that AudioPlayback keeps while speaking. It ends itself once reading is over.
 */
class BookMediaService : Service() {
    /**
     * Created in onCreate and released and cleared in onDestroy; every later use goes through ?.
     * so a call after release does nothing.
     */
    private var session: MediaSession? = null

    override fun onBind(intent: Intent?): IBinder? = null

    /** A shelf of the library as a media browser lists it: one playable item per book ([ascending] as the shelf widget's query takes it). */
    suspend fun loadBooks(filter: FilterType, sort: SortMode, ascending: Boolean): List<MediaBrowserCompat.MediaItem> =
        BookRepository2.getInstance().books("", null, filter, sort, ascending, null).first().map { book ->
            MediaBrowserCompat.MediaItem(MediaDescriptionCompat(book.path, book.title ?: book.fileName, book.author, null, null, null, null, null), 2)
        }

    override fun onCreate() {
        super.onCreate()
        val nm = getSystemService(NotificationManager::class.java)
        // The channel is created only when it is missing; IMPORTANCE_LOW makes the notification
        // silent.
        if (nm != null && nm.getNotificationChannel(CHANNEL) == null) {
            nm.createNotificationChannel(NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        }
        // Play restarts speech with startSpeaking(false), pause resets playback, the skips move
        // one sentence either way, and stop hands shutdown to the controller.
        session = MediaSession(this, CHANNEL).apply {
            setCallback(object : MediaSession.Callback() {
                override fun onPlay() = TtsController.startSpeaking(false)

                override fun onPause() = TtsController.resetPlayback()

                override fun onSkipToNext() = TtsController.step(1)

                override fun onSkipToPrevious() = TtsController.step(-1)

                override fun onStop() = TtsController.stopMediaService()
            })
        }
        // N is set only after the session exists, so code that reaches the service through N finds
        // a session.
        N = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or any other action, such as TTS_REFRESH or a plain start, skips the
        // controller and only redraws.
        when (intent?.action) {
            "com.obvivan.TTS_PREV" -> TtsController.step(-1)
            "com.obvivan.TTS_TOGGLE" -> TtsController.toggleSpeaking()
            "com.obvivan.TTS_NEXT" -> TtsController.step(1)
        }
        // Every start command goes foreground again with the current sentence before update runs,
        // and update may then stop the service.
        startForeground(NOTIFICATION_ID, buildNotification(segment()))
        update()
        // If the system kills the service, it is not recreated; the next start command brings it
        // back.
        return START_NOT_STICKY
    }

    // Follows the controller: holds focus while speaking, keeps the notification while a session
    // is open, and stops once nothing is left. The read-aloud widget follows too.
    fun update() {
        // The widget is refreshed first, so it also updates when this call ends up stopping the
        // service.
        TtsWidgetUpdater.l(application as ObviVanApp, TtsWidgetUpdater.g())
        val speaking = TtsController.isSpeaking()
        // A paused session that the controller still reports as active keeps the service and
        // notification. The service stops only when the controller is neither speaking nor active.
        if (!speaking && !TtsController.isActive()) {
            stopSelf()
            return
        }
        // While speaking, AudioPlayback gets resetPlayback as its callback. When not speaking,
        // audio focus is released.
        if (speaking) AudioPlayback.start(this) { TtsController.resetPlayback() } else AudioPlayback.stop(this)
        session?.setPlaybackState(
            PlaybackState.Builder()
                .setActions(PlaybackState.ACTION_PLAY_PAUSE or PlaybackState.ACTION_SKIP_TO_NEXT or PlaybackState.ACTION_SKIP_TO_PREVIOUS or PlaybackState.ACTION_STOP)
                .setState(if (speaking) PlaybackState.STATE_PLAYING else PlaybackState.STATE_PAUSED, TtsController.getCurrentIndex().toLong(), 1.0f)
                .build(),
        )
        session?.isActive = true
        // Notifying with the same NOTIFICATION_ID replaces the foreground notification in place.
        getSystemService(NotificationManager::class.java)?.notify(NOTIFICATION_ID, buildNotification(segment()))
    }

    // The sentence being read.
    private fun segment(): String? = TtsController.getTextSegments().getOrNull(TtsController.getCurrentIndex())

    /**
     * The request code is the hash of the action name. FLAG_UPDATE_CURRENT refreshes an existing
     * PendingIntent of the same intent instead of adding another.
     */
    private fun action(name: String): PendingIntent =
        PendingIntent.getService(this, name.hashCode(), Intent(this, BookMediaService::class.java).setAction(name), PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    private fun buildNotification(text: String?): Notification {
        val speaking = TtsController.isSpeaking()
        // The title is the last path segment of the book, so "/books/a.epub" shows "a.epub". With
        // no reader, the app name is shown. Only a speaking notification is ongoing, so a paused
        // one can be swiped away. Compact view shows actions 0, 1 and 2: previous, toggle and
        // next.
        return Notification.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_librera_mark)
            .setContentTitle(TtsController.reader?.bookPath?.substringAfterLast('/') ?: getString(R.string.app_name))
            .setContentText(text ?: "")
            .setOngoing(speaking)
            .setStyle(Notification.MediaStyle().setMediaSession(session?.sessionToken).setShowActionsInCompactView(0, 1, 2))
            .addAction(Notification.Action.Builder(null, "<", action("com.obvivan.TTS_PREV")).build())
            .addAction(Notification.Action.Builder(null, if (speaking) "||" else ">", action("com.obvivan.TTS_TOGGLE")).build())
            .addAction(Notification.Action.Builder(null, ">", action("com.obvivan.TTS_NEXT")).build())
            .build()
    }

    /**
     * N is cleared first, then the widget is redrawn, focus is released and the session is freed
     * before the notification is removed.
     */
    override fun onDestroy() {
        N = null
        TtsWidgetUpdater.l(application as ObviVanApp, TtsWidgetUpdater.g())
        AudioPlayback.stop(this)
        session?.release()
        session = null
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    companion object {
        /**
         * The same id names the notification channel and tags the media session.
         */
        const val CHANNEL = "obvivan-tts"
        const val NOTIFICATION_ID = 4711

        // The running service, null while it is not started.
        @JvmField
        var N: BookMediaService? = null

        /**
         * The service is stopped from outside; if it is running, stopService leads to onDestroy.
         */
        @JvmStatic
        fun stop(context: Context) {
            context.stopService(Intent(context, BookMediaService::class.java))
        }
    }
}
