package unnamed;

/** A list's answer to its layout: the state its padding resolves from (TaskDispatcher kind 17). */
public final class StoreResponse {
    public final ValueResolver state;

    public StoreResponse(ValueResolver state) {
        this.state = state;
    }
}
