package unnamed;

/** A box's overlay content (ContentLambda3 kind 0): composed over the box with the action that resets what the box measured. */
public interface Scope2 {
    void render(Producer onReset, Composer composer, int changed);
}
