// Stand-in for Firestore's channel initialisation (renamed ChannelInitCallable): opens a new channel
// for its call provider.
package unnamed;

import java.util.concurrent.Callable;

public final class ChannelInitCallable implements Callable<ManagedChannelHandle> {
    public final ChannelCallProvider provider;
    public final byte kind;

    public ChannelInitCallable(ChannelCallProvider provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    @Override
    public ManagedChannelHandle call() {
        return new ManagedChannelHandle();
    }
}
