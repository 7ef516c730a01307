/*
 * Keeps one silent looping AudioTrack and one audio focus request in static fields that start and
 * stop share. start creates each one only when it is missing, and stop releases both and clears
 * the fields, so a later start rebuilds them.
 */
package unnamed;

import kotlin.Result;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;

import com.obvivan.media.BookMediaService;

import kotlin.jvm.functions.Function0;

public abstract class AudioPlayback {
    public static AudioTrack track;
    public static AudioFocusRequest focusRequest;
    public static Function0<?> callback;
    /**
     * Usage 1 is USAGE_MEDIA and content type 1 is CONTENT_TYPE_SPEECH; the track and the focus
     * request both use these attributes.
     */
    public static final AudioAttributes audioAttributes = new AudioAttributes.Builder().setUsage(1).setContentType(1).build();

    public static void start(BookMediaService bookMediaService, Function0<?> switchProvider) {
        Object result;
        callback = switchProvider;
        if (track == null) {
            try {
                result = createSilentTrack();
            } catch (Throwable th) {
                result = new Result.Failure(th);
            }
            // A failed creation leaves track null, so the next start tries again.
            if (result instanceof Result.Failure) {
                result = null;
            }
            track = (AudioTrack) result;
        }
        AudioManager audioManager = (AudioManager) bookMediaService.getSystemService(AudioManager.class);
        if (audioManager != null && focusRequest == null && Build.VERSION.SDK_INT >= 26) {
            // Gain type 1 is AUDIOFOCUS_GAIN; the request is stored only when the result is 1,
            // AUDIOFOCUS_REQUEST_GRANTED, so a denied request is retried on the next start.
            AudioFocusRequest build = new AudioFocusRequest.Builder(1).setAudioAttributes(audioAttributes).setOnAudioFocusChangeListener(new AudioFocusListener()).build();
            if (audioManager.requestAudioFocus(build) == 1) {
                focusRequest = build;
            }
        }
    }

    public static void stop(BookMediaService bookMediaService) {
        AudioTrack audioTrack = track;
        if (audioTrack != null) {
            try {
                audioTrack.stop();
                audioTrack.release();
            } catch (Throwable th) {
            }
        }
        track = null;
        AudioFocusRequest audioFocusRequest = focusRequest;
        if (audioFocusRequest != null) {
            focusRequest = null;
            if (Build.VERSION.SDK_INT >= 26) {
                AudioManager audioManager = (AudioManager) bookMediaService.getSystemService(AudioManager.class);
                if (audioManager != null) {
                    audioManager.abandonAudioFocusRequest(audioFocusRequest);
                }
            }
        }
    }

    public static AudioTrack createSilentTrack() {
        int sampleRate = 8000;
        short[] sArr = new short[sampleRate];
        // The track is 16-bit PCM mono at 8000 Hz in static mode: 8000 samples at 2 bytes each
        // make 16000 bytes, which fills the buffer. That is one second of zeros, written before
        // play and looped endlessly by the -1 count.
        AudioTrack build = new AudioTrack.Builder().setAudioAttributes(audioAttributes).setAudioFormat(new AudioFormat.Builder().setEncoding(2).setSampleRate(sampleRate).setChannelMask(4).build()).setBufferSizeInBytes(16000).setTransferMode(0).build();
        build.getClass();
        build.write(sArr, 0, sampleRate);
        build.setLoopPoints(0, sampleRate, -1);
        build.play();
        return build;
    }
}
