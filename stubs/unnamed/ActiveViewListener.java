// Stand-in: the ads SDK's video active-view parts as VideoActiveViewDispatcher uses them: the player's
// state listener (ActiveViewListener), the player state (PlayerState: whether it plays), the view state
// it keeps (VideoActiveViewState) and its JSON form (StateJsonSerializer), and DispatchTask, the SDK's
// task of several kinds (kind 13 hands a state to the ad's web view: with no ad shown here, it is logged),
// and EventTask, which tells an ad's web view (FragmentRef) that its video plays (kind 1) or paused (kind 0;
// with no ad shown here, it is logged).
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public interface ActiveViewListener {
    void onPlayerStateChanged(PlayerState state);
}

final class PlayerState {
    final boolean isActive;

    PlayerState(boolean isActive) {
        this.isActive = isActive;
    }
}

final class VideoActiveViewState {
    boolean playing;
    long timestamp;
    PlayerState playerState;
}

final class StateJsonSerializer {
    JSONObject serialize(VideoActiveViewState state) throws JSONException {
        return new JSONObject().put("playing", state.playing).put("timestamp", state.timestamp);
    }
}

final class DispatchTask implements Runnable {
    final Object first;
    final Object second;
    final byte kind;

    DispatchTask(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 13) {
            Log2.debug("video active view: " + second);
        }
    }
}

final class EventTask implements Runnable {
    final FragmentRef listener;
    final byte kind;

    EventTask(FragmentRef listener, byte kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        Log2.debug("video " + (kind == 1 ? "playing" : "paused") + ": " + listener);
    }
}
