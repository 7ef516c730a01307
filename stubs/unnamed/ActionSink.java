// Stand-in: the ads SDK's listener interface of a target's attach, bind and detach, a clear and two
// flags (renamed ActionSink). Its methods do nothing unless a listener overrides them, as the SDK's
// EmptyImplementation takes none of them.
package unnamed;

public interface ActionSink {
    default void onDetach(ListenerTarget target) {
    }

    default void onAttach(ListenerTarget target) {
    }

    default void onBind(ListenerTarget target) {
    }

    default void onClear() {
    }

    default void setEnabledFlag(boolean enabled) {
    }

    default void setVisibleFlag(boolean visible) {
    }
}
