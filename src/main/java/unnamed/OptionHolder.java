package unnamed;

/** An item that a menu's options act on (the item a chip's menu was opened for). */
public interface OptionHolder {
}
