/*
 * Runs music playback as a foreground service that mirrors MusicPlayer state into a notification
 * and into the token built in onCreate. onStartCommand forwards the four known actions to
 * MusicPlayer, goes foreground under id 4712 and calls updatePlayback. updatePlayback publishes
 * metadata and playback state, then either tears everything down when the player is inactive or
 * matches the noisy receiver, audio focus and notification to playing or paused. cover and
 * mediaSession cache the last decoded cover by book path for both builders, and onDestroy releases
 * what updatePlayback acquired.
 */
package com.obvivan.media;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.obvivan.R;

import java.util.ArrayList;

import unnamed.ReaderState;
import unnamed.AudioFocusListener;
import unnamed.ComposeSupport;
import unnamed.Checks2;
import unnamed.FileOpener;
import unnamed.FontAxisFactory;
import unnamed.TtsController;
import unnamed.LibraryStrings;
import unnamed.MetadataBuilder;
import unnamed.MusicPlayer;
import unnamed.NoisyReceiver;
import unnamed.MusicSessionCallback;
import unnamed.AppSettings;
import unnamed.TaggedSet;
import unnamed.ThemeStrings;
import unnamed.e74;
import unnamed.h74;
import unnamed.pl4;
import unnamed.tl4;
import unnamed.ul4;

/// Music playback foreground service.
public final class MusicService extends Service {
    /**
     * Points at the running service from the end of onCreate until onDestroy, and is null
     * otherwise.
     */
    static public MusicService instance;

    /**
     * Registered only while playing; receiverRegistered records that state, so the receiver is
     * registered and unregistered at most once each.
     */
    public final NoisyReceiver noisyReceiver = new NoisyReceiver((byte) 0);

    public h74 token;
    /**
     * Non-null only while a granted audio focus request has not yet been abandoned.
     */
    public AudioFocusRequest focusRequest;
    public boolean receiverRegistered;
    /**
     * mediaSession holds the book path whose decoded cover is in cover; a matching path reuses the
     * bitmap instead of decoding it again.
     */
    public Bitmap cover;
    public String mediaSession;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override 
    public final void onCreate() {
        super.onCreate();
        AppSettings.init(this);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            final NotificationManager nm = (NotificationManager)getSystemService(NotificationManager.class);
            // The channel is created only when it is missing, so repeated service starts do not
            // recreate it.
            if (nm != null && nm.getNotificationChannel("librera-music") == null) {
                FontAxisFactory.ensureInit();
                NotificationChannel channel
                    = new NotificationChannel("librera-music", ComposeSupport.resolve(this, (TaggedSet) LibraryStrings.channelName.getValue()), NotificationManager.IMPORTANCE_LOW);
                channel.setShowBadge(false);
                nm.createNotificationChannel(channel);
            }
        }
        // Media session with the transport callback
        token = new h74(this, "librera-music");
        token.V(new MusicSessionCallback(), null);
        // Set last, so code reading instance sees a service whose token is already in place.
        instance = this;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, a null action or an unknown action skips straight to the notification and
        // state refresh below.
        final String action = intent != null ? intent.getAction() : null;
        if (action != null) {
            switch (action) {
                case "com.obvivan.MUSIC_TOGGLE":
                    MusicPlayer.togglePlayback();
                    break;
                case "com.obvivan.MUSIC_NEXT":
                    MusicPlayer.skipTrack(1);
                    break;
                case "com.obvivan.MUSIC_PREV":
                    MusicPlayer.skipTrack(-1);
                    break;
                case "com.obvivan.MUSIC_STOP":
                    MusicPlayer.stopRadio();
                    break;
            }
        }
        // Goes foreground on every start before updatePlayback, which may stop the service again
        // at once if the player is inactive.
        startForeground(4712, buildNotification());
        updatePlayback();
        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

    public final PendingIntent actionIntent(String jso) {
        Intent intent = new Intent(this, MusicService.class).setAction(jso);
        // The action string's hash becomes the request code, so the four actions get separate
        // request codes.
        PendingIntent service = PendingIntent.getService(this, jso.hashCode(), intent, 201326592);
        return service;
    }

    public final Notification buildNotification() {
        final ul4 style = new ul4();
        style.b = new int[]{0, 1, 2};
        if (!MusicPlayer.isMixEnabled()) {
            style.c = ((e74) token.b).c;
        }
        final tl4 nb = new tl4(this, "librera-music");
        final Notification notification = nb.r;
        notification.icon = R.drawable.ic_librera_mark;
        // The title falls back to an empty string when there is no source or no title.
        final String src = MusicPlayer.getCurrentSource();
        final String title = src != null ? MusicPlayer.getTrackTitle(src) : null;
        nb.e = tl4.c(title == null ? "" : title);
        nb.f = tl4.c(getPositionLabel());
        final ReaderState reader = TtsController.reader;
        // The book path comes from the active reader, then the openBookPath setting, then
        // lastBookPath; updatePlayback uses the same order.
        String rb = reader != null ? reader.bookPath : null;
        if (rb == null) {
            rb = AppSettings.settings.getString("openBookPath", null);
            if (rb == null) {
                rb = AppSettings.settings.getString("lastBookPath", null);
            }
        }
        final Bitmap largeIcon;
        if (rb == null) {
            largeIcon = null;
        } else if (rb.equals(this.mediaSession)) {
            largeIcon = cover;
        } else {
            largeIcon = cover = Checks2.decodeCover(this, rb, 200, 300);
            this.mediaSession = rb;
        }
        nb.e(largeIcon);
        Intent launch = this.getPackageManager().getLaunchIntentForPackage(this.getPackageName());
        // With no launch intent for the package, the content intent stays null.
        nb.g = launch == null ? null
                : PendingIntent.getActivity(this, 4712,
                        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED),
                        201326592);
        // Dismissing the notification sends the stop action back through onStartCommand.
        notification.deleteIntent = actionIntent("com.obvivan.MUSIC_STOP");
        nb.d(Notification.FLAG_ONGOING_EVENT, MusicPlayer.isPlaying());
        nb.j = false;
        nb.o = true;
        nb.f(style);
        nb.a(
                new pl4(R.drawable.glyphicons_213_arrow_left, actionIntent("com.obvivan.MUSIC_PREV"), "<"));
        // The toggle shows the pause glyph while playing and the play glyph otherwise; both send
        // MUSIC_TOGGLE.
        nb.a(MusicPlayer.isPlaying()
                ? new pl4(R.drawable.my_glyphicons_pause, actionIntent("com.obvivan.MUSIC_TOGGLE"),
                        "||")
                : new pl4(R.drawable.my_glyphicons_play, actionIntent("com.obvivan.MUSIC_TOGGLE"), ">"));
        nb.a(new pl4(R.drawable.my_glyphicons_arrow_right, actionIntent("com.obvivan.MUSIC_NEXT"),
                ">"));
        final String d = ComposeSupport.resolve(this, (TaggedSet) ThemeStrings.stopLabel.getValue());
        // The stop label is resolved from ThemeStrings, unlike the fixed symbols of the other
        // three actions.
        nb.a(new pl4(R.drawable.ic_tts_close, actionIntent("com.obvivan.MUSIC_STOP"), d));
        return nb.b();
    }

    /**
     * Hands the current track title, playlist position, duration and book cover to token as
     * metadata, then a playback state. It then matches the service's foreground status, noisy
     * receiver and audio focus to MusicPlayer.
     */
    public final void updatePlayback() {
        MusicPlayer.updateProgress();
        final String src = MusicPlayer.getCurrentSource();
        final String trackTitle = src != null ? MusicPlayer.getTrackTitle(src)
                : null;
        // A missing source or title becomes an empty string.
        final String title = trackTitle != null ? trackTitle : "";
        final ReaderState reader = TtsController.reader;
        String path = reader != null ? reader.bookPath : null;
        if (path == null) {
            path = AppSettings.settings.getString("openBookPath", null);
            if (path == null) {
                path = AppSettings.settings.getString("lastBookPath", null);
            }
        }

        final h74 ms = token;
        final MetadataBuilder md = new MetadataBuilder((byte) 8);
        md.putString(MediaMetadataCompat.METADATA_KEY_TITLE, title);
        md.putString(MediaMetadataCompat.METADATA_KEY_ARTIST, getPositionLabel());
        md.putLong(MusicPlayer.durationState.getLongValue());
        // Shares the cover cache with buildNotification; in onStartCommand buildNotification runs
        // first, so this branch usually reuses its bitmap.
        final Bitmap art;
        if (path == null) {
            art = null;
        } else if (path.equals(this.mediaSession)) {
            art = cover;
        } else {
            art = Checks2.decodeCover(this, path, 200, 300);
            this.cover = art;
            this.mediaSession = path;
        }
        if (art != null) {
            md.putBitmap(art);
        }
        // Both URI keys are set only when a cover URI exists for the book.
        if (path != null) {
            final Uri coverUri = Checks2.coverUri(this, path);
            if (coverUri != null) {
                md.putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ART_URI, coverUri.toString());
                md.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, coverUri.toString());
            }
        }
        ms.W(new MediaMetadataCompat((Bundle) md.bundle));
        // Playing maps to STATE_PLAYING, active but not playing to STATE_PAUSED, and inactive to
        // STATE_STOPPED.
        final int state = MusicPlayer.isPlaying() ? PlaybackStateCompat.STATE_PLAYING
                : MusicPlayer.isActive() ? PlaybackStateCompat.STATE_PAUSED
                        : PlaybackStateCompat.STATE_STOPPED;
        // Speed is 1.0 only while playing, and the position is stamped with elapsedRealtime.
        token.X(new PlaybackStateCompat(state, MusicPlayer.positionState.getLongValue(),
                0L, MusicPlayer.isPlaying() ? 1.0f : 0.0f,
                PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                        | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        | PlaybackStateCompat.ACTION_SEEK_TO,
                0, null, android.os.SystemClock.elapsedRealtime(), new ArrayList<>(),
                -1, null));
        token.U(MusicPlayer.isActive() && !MusicPlayer.isMixEnabled() );
        final NotificationManager nm = (NotificationManager)getSystemService(NotificationManager.class);
        // When the player is inactive, this branch releases the receiver and audio focus, removes
        // the notification and stops the service, skipping the rest.
        if (!MusicPlayer.isActive() ) {
            if (receiverRegistered) {
                // unregisterReceiver throws if the receiver is not registered, so any failure is
                // ignored and the flag is cleared regardless.
                try {
                    this.unregisterReceiver(noisyReceiver);
                } catch (Throwable ignored) {
                }
                receiverRegistered = false;
            }
            final AudioFocusRequest req = focusRequest;
            if (req != null) {
                focusRequest = null;
                // focusRequest is only ever set on API 26 and later, where
                // abandonAudioFocusRequest exists.
                if (android.os.Build.VERSION.SDK_INT >= 26) {
                    final AudioManager am = getSystemService(AudioManager.class);
                    if (am != null)
                        am.abandonAudioFocusRequest(req);
                }
            }
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
            return;
        }
        // While playing, the becoming-noisy receiver is registered once, guarded by
        // receiverRegistered.
        if (MusicPlayer.isPlaying()) {
            if (!receiverRegistered) {
                FileOpener.registerReceiver(this, noisyReceiver,
                        new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY), null, 4);
                receiverRegistered = true;
            }
            // In mix mode any focus held from earlier is given up. Otherwise focus is requested
            // and stored only if granted, so a refused request is tried again on the next update.
            if (MusicPlayer.isMixEnabled()) {
                if (focusRequest != null) {
                    final AudioFocusRequest req = focusRequest;
                    focusRequest = null;
                    if (android.os.Build.VERSION.SDK_INT >= 26) {
                        final AudioManager am = getSystemService(AudioManager.class);
                        if (am != null)
                            am.abandonAudioFocusRequest(req);
                    }
                }
            } else if (focusRequest == null && android.os.Build.VERSION.SDK_INT >= 26) {
                final AudioManager am = getSystemService(AudioManager.class);
                if (am != null) {
                    final AudioFocusRequest req = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                            .setAudioAttributes(
                                    new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA)
                                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                            .setOnAudioFocusChangeListener(new AudioFocusListener(this)).build();
                    if (am.requestAudioFocus(req) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                        focusRequest = req;
                    }
                }
            }
            // Calling startForeground again replaces the notification with fresh controls and
            // cover.
            startForeground(4712, buildNotification());
        } else {
            // When paused but still active, the service leaves the foreground but keeps its
            // notification, which notify redraws with the play control. Without a
            // NotificationManager the notification is not redrawn.
            stopForeground(STOP_FOREGROUND_DETACH);
            if (nm != null)
                nm.notify(4712, buildNotification());
        }
    }

    @Override 
    public final void onDestroy() {
        // Cleared first, so instance is already null while teardown runs.
        instance = null;
        // Releases the receiver and audio focus the same way the inactive branch of updatePlayback
        // does.
        if (receiverRegistered) {
            try {
                unregisterReceiver(noisyReceiver);
            } catch (Throwable ignored) {
            }
            receiverRegistered = false;
        }
        if (focusRequest != null) {
            final AudioFocusRequest req = focusRequest;
            focusRequest = null;
            if (android.os.Build.VERSION.SDK_INT >= 26) {
                final AudioManager am = getSystemService(AudioManager.class);
                if (am != null)
                    am.abandonAudioFocusRequest(req);
            }
        }
        token.U(false);
        token.R();
        super.onDestroy();
    }

    /**
     * Returns the 1-based playlist position over the playlist length, such as 3 / 5 for index 2 of
     * five tracks, or an empty string for an empty playlist.
     */
    public static String getPositionLabel() {
        final java.util.List<String> pl = MusicPlayer.getPlaylist();
        if (pl.isEmpty()) {
            return "";
        }
        return (MusicPlayer.getPlaylistIndex() + 1) + " / " + pl.size();
    }
}
