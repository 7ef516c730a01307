package unnamed;

public interface ContentFilter {
    /**
     * One shared default filter, created when the interface is initialized.
     */
    public static final DefaultFilter DEFAULT = new DefaultFilter((byte) 18);

    boolean accepts(Request request);

    int getPriority(Request request);

    FilterResult resolve(Request request);
}
