package unnamed;

/** A panel that closes when the session it offers starts. */
public final class PanelState {
    public final StateHolder2 open = new StateHolder2(Boolean.FALSE);
}
