package unnamed;

/** What a look-up for an opened item gave (DispatchLambda mode 20): the name the item is opened under. */
public final class Result20 {
    public final String data;

    public Result20(String data) {
        this.data = data;
    }
}
