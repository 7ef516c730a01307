// Stand-in for an outside channel contract (renamed ChannelLike): its output and the lock guarding it.
package unnamed;

public interface ChannelLike {
    Output getOutput();

    Object getLock();
}
