/*
 * Appends one blank `Replacement` to `items` and a matching Boolean to `flags`, so both lists stay
 * the same length. Kind 1 gives the entry the first palette value with mask 156 and flag true;
 * every other kind uses 0, mask 252 and flag false.
 */
package unnamed;

import kotlin.Unit;

public final class ItemAppender implements Producer {
	public final byte kind;
	public final Playlist items;
	public final Playlist flags;
	
    public ItemAppender(Playlist items, Playlist flags, byte kind) {
        this.kind = kind;
        this.items = items;
        this.flags = flags;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.items.add(new Replacement("", "", false, false, null, 0, 252));
                this.flags.add(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.items.add(new Replacement("", "", false, false, null, ((Number)ChatMenuComponents.palette.get(0)).intValue(), 156));
                this.flags.add(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.items.add(new Replacement("", "", false, false, null, 0, 252));
                this.flags.add(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
