// Stand-in: media3's player internals as the audio focus listener reaches them (renamed PlayerControl):
// the handler of the player's thread, to which the focus commands go as messages.
package unnamed;

public final class PlayerControl {
    public final HandlerAdapter handlerWrapper;

    public PlayerControl(HandlerAdapter handlerWrapper) {
        this.handlerWrapper = handlerWrapper;
    }
}
