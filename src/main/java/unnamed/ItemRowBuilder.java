package unnamed;

/** The list rows' plain style (a composition local, off unless provided): plain rows skip the rounded clip and inner padding. */
public final class ItemRowBuilder {
    public static final bu1 LOCAL_PLAIN = new bu1((Producer) () -> Boolean.FALSE, (byte) 0);

    private ItemRowBuilder() {
    }
}
