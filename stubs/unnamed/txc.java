// Stand-in: media3's ForwardingTimeline (renamed txc): a timeline over another one, b.
package unnamed;

public abstract class txc extends ia9 {
    public final ia9 b;

    public txc(ia9 timeline) {
        this.b = timeline;
    }
}
