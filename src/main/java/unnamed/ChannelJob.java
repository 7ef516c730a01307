package unnamed;

import java.util.concurrent.CancellationException;

/** A job that feeds a channel, cancelled when the channel is. */
public interface ChannelJob {
    void cancel(CancellationException cause);
}
