/*
 * Wraps the platform Spatializer to answer whether audio with a given channel layout can be
 * spatialized and which channel masks are supported. The constructor either registers a state
 * listener, run through a Handler on the calling thread's Looper, or leaves all fields null, after
 * which every query reports no support. release() removes the listener and clears the handler's
 * pending messages.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Objects;

public final class SpatializerHelper {

    public final Spatializer spatializer;
    public final boolean immersiveSupported;
    public final Handler handler;
    public final SpatializerStateListener listener;

    /**
     * Creates a new instance. If the context is {@code null} or {@code isSpeaker} is {@code true},
     * all methods behave as if spatialization was unsupported.
     */
    public SpatializerHelper(
            Context context, Runnable onEnabledCallback, Boolean isSpeaker) {
        Spatializer spatializer = null;
        boolean immersiveSupported = false;
        Handler handler = null;
        SpatializerStateListener listener = null;
        AudioManager audioManager = context == null ? null : SystemServices.getAudioManager(context);
        // A speaker route (isSpeaker true) or a missing audio manager skips setup; a null
        // isSpeaker counts as not a speaker.
        if (audioManager != null && (isSpeaker == null || !isSpeaker)) {
            spatializer = audioManager.getSpatializer();
            immersiveSupported = spatializer.getImmersiveAudioLevel() != Spatializer.SPATIALIZER_IMMERSIVE_LEVEL_NONE;
            // The constructor must run on a thread with a Looper; otherwise myLooper() returns
            // null and requireNonNull throws.
            handler = new Handler(Objects.requireNonNull(Looper.myLooper()));
            listener = new SpatializerStateListener(this, onEnabledCallback);
            spatializer.addOnSpatializerStateChangedListener(new HandlerExecutor(handler, (byte) 1), listener);
        }
        this.spatializer = spatializer;
        this.immersiveSupported = immersiveSupported;
        this.handler = handler;
        this.listener = listener;
    }

    /**
     * See {@link Spatializer#isAvailable()}.
     *
     * <p>Returns {@code false} if there is no spatializer.
     */
    public final boolean isAvailable() {
        return spatializer != null && spatializer.isAvailable();
    }

    /**
     * See {@link Spatializer#isEnabled()}.
     *
     * <p>Returns {@code false} if there is no spatializer.
     */
    public final boolean isEnabled() {
        return spatializer != null && spatializer.isEnabled();
    }

    /**
     * See {@link Spatializer#canBeSpatialized}.
     *
     * <p>Returns {@code false} if there is no spatializer.
     */
    public final boolean canBeSpatialized(PlaybackAttributes attributes, Request request) {
        // All four checks must pass; immersiveSupported is false when the platform reports
        // immersive level NONE.
        if (spatializer == null || !immersiveSupported || !isAvailable() || !isEnabled()) {
            return false;
        }
        int channelCount = getMaxSupportedOutputChannelCount(request);
        // The request's own mask is kept only when it is set and the adjusted channel count is
        // unchanged; for example, an audio/ac4 request with 18 channels becomes 24, so the mask is
        // rebuilt from 24.
        int channelMask =
                request.channelMask != -1 && channelCount == request.channelCount
                        ? request.channelMask
                        : AudioChannelUtils.channelMaskForCount(channelCount);
        // A zero mask is treated as unsupported and returns false before any AudioFormat is built.
        if (channelMask == 0) {
            return false;
        }
        AudioFormat.Builder builder = new AudioFormat.Builder()
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setChannelMask(channelMask);

        // A sample rate of -1 means unset, and the builder's default rate is then left in place.
        if (request.sampleRate != -1) {
            builder.setSampleRate(request.sampleRate);
        }
        return spatializer.canBeSpatialized(attributes.toPlatform(), builder.build());
    }

    /**
     * See {@link Spatializer#getSpatializedChannelMasks()}.
     *
     * <p>Returns an empty list if there is no spatializer.
     */
    public final List getSupportedChannelMasks() {
        if (spatializer == null || !immersiveSupported || !isAvailable() || !isEnabled()) {
            return RegularList.EMPTY;
        }
        if (Build.VERSION.SDK_INT >= 36) {
            return spatializer.getSpatializedChannelMasks();
        } else {
            // Channel mask 252 is the 5.1 layout.
            return ImmutableLists.of(252);
        }
    }

    /** Calls {@link Spatializer#removeOnSpatializerStateChangedListener}. */
    public final void release() {
        if (spatializer != null && listener != null && handler != null) {
            spatializer.removeOnSpatializerStateChangedListener(listener);
            // A null token removes every callback and message still queued on the handler, so no
            // queued state change runs after release.
            handler.removeCallbacksAndMessages(/* token= */ null);
        }
    }

    private int getMaxSupportedOutputChannelCount(Request request) {
        String mimeType = request.mimeType;
        int channelCount = request.channelCount;
        if (Objects.equals(mimeType, "")) {
            return channelCount == 16 ? 12 : channelCount;
        } else if (Objects.equals(mimeType, "")) {
            return channelCount == -1 ? 6 : channelCount;
        } else if (Objects.equals(mimeType, "audio/ac4") && (channelCount == 18 || channelCount == 21)) {
            // AC4 streams with 18 or 21 channels are treated as 24 channels.
            return 24;
        }
        // Any other MIME type, or an AC4 stream with another count, keeps the requested channel
        // count.
        return channelCount;
    }

}
