// Stand-in: the media library's builder of audio offload options (format supported, gapless and
// speed change requested, encoding mode); a() builds the immutable options.
package unnamed;

public final class ppc {
    public boolean a;
    public boolean b;
    public boolean c;
    public byte d;

    public ImmutableOptions a() {
        return new ImmutableOptions(this);
    }
}
