// Stand-in: the ads SDK's client singleton (renamed d79) as its flag reads reach it: e, with the flag
// reader c (the flag stand-in's, FlagSource's reader).
package unnamed;

public final class d79 {
    public static final d79 e = new d79();
    public final FlagReader c = FlagSource.INSTANCE.reader;

    private d79() {
    }
}
