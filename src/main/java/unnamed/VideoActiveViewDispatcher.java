/*
 * Keeps the latest video player state and, while active, serialises it to JSON and hands it to the
 * executor as a DispatchTask. onPlayerStateChanged records the state with an elapsedRealtime
 * timestamp, treating playback as stopped whenever forcedMuted is set. dispatch queues nothing
 * while dispatchActiveView is null, and a JSONException is logged instead of thrown.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class VideoActiveViewDispatcher implements ActiveViewListener {
    public final Clock clock;
    public final Executor executor;
    public boolean active = false;
    public FragmentRef dispatchActiveView;
    public boolean forcedMuted = false;
    public final StateJsonSerializer stateSerializer;
    public final VideoActiveViewState videoState;

    public VideoActiveViewDispatcher(Executor executor, StateJsonSerializer stateSerializer, Clock clock) {
        this.videoState = new VideoActiveViewState();
        this.executor = executor;
        this.stateSerializer = stateSerializer;
        this.clock = clock;
    }

    public final void dispatch() {
        try {
            JSONObject state = stateSerializer.serialize(videoState);
            if (dispatchActiveView != null) {
                executor.execute(new DispatchTask(
                    this,
                    state,
                    (byte) 13
                ));
            }
        } catch (JSONException e) {
            Log2.logError("Failed to call video active view js", e);
        }
    }

    @Override
    public final void onPlayerStateChanged(PlayerState state) {
        boolean shouldBePlaying = forcedMuted ? false : state.isActive;
        VideoActiveViewState vs = videoState;
        vs.playing = shouldBePlaying;
        // elapsedRealtime counts from boot including deep sleep, so the timestamp is unaffected by
        // wall-clock changes.
        vs.timestamp = SystemClock.elapsedRealtime();
        vs.playerState = state;
        if (active) dispatch();
    }
}
