// Stand-in for an outside channel's configuration (renamed): its buffer size.
package unnamed;

public class ChannelConfig {
    public int bufferSize = 8192;
}
