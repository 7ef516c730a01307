// Stand-in: the crypto library's key base (renamed qyb) that TimelineSourceHolder extends: the key's
// parameters and its source.
package unnamed;

public abstract class qyb {
    public abstract KeyTemplate getTimeline();

    public abstract ryb getSource();
}
