// Stand-in for the channel an outside ChannelLike delegates to (renamed): made from a configuration,
// reading or writing, with its output.
package unnamed;

public class DelegateChannel {
    public final ChannelConfig config;
    public final boolean isRead;
    public final Output output;

    public DelegateChannel(ChannelConfig config, boolean isRead) {
        this.config = config;
        this.isRead = isRead;
        this.output = new Output(config.bufferSize);
    }
}
