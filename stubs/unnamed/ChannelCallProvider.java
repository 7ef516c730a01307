// Stand-in for Firestore's GrpcCallProvider (renamed ChannelCallProvider): the channel task, the
// connectivity timer, the async queue, and the channel whose connectivity it watches (no connectivity
// changes arrive here).
package unnamed;

import com.google.android.gms.tasks.Task;

public class ChannelCallProvider {
    public Task channelTask;
    public Object connectivityAttemptTimer;
    public Object asyncQueue;
    public ManagedChannelHandle watchedChannel;

    public void watchConnectivity(ManagedChannelHandle channel) {
        this.watchedChannel = channel;
    }
}
