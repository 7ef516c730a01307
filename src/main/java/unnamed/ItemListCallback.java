/*
 * A one-argument callback whose mode picks its job. Mode 0 builds an ItemListAction for the list,
 * and every other mode treats the argument as a float delta applied to the list's integer
 * position.
 */
package unnamed;

public final class ItemListCallback implements Callback1 {
    public final byte mode;
    public final ItemList itemList;


    public ItemListCallback(ItemList itemList, byte mode) {
        this.mode = mode;
        this.itemList = itemList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                ((CallbackScope) obj).getClass();
                return new ItemListAction(this.itemList, (byte) 12);
            default:
                // Adds the delta to the carried fractional remainder, clamps to [0, maxPosition],
                // moves by the rounded amount and keeps the rest. For example, position 10,
                // remainder 0.3 and delta 1.4 give 11.7, a move of 2 to 12, and a remainder of
                // -0.3.
                float floatValue = (Float) obj;
                IndexHolder animatedInt = this.itemList.position;
                float target = animatedInt.get() + floatValue + this.itemList.remainder;
                float coerceIn = MathUtils.clamp(target, 0.0f, this.itemList.maxPosition.get());
                boolean hasNoOverscroll = target == coerceIn;
                float consumed = coerceIn - animatedInt.get();
                int round = Math.round(consumed);
                animatedInt.set(animatedInt.get() + round);
                this.itemList.remainder = consumed - round;
                // Returns the full delta when no clamping happened, otherwise the clamped distance
                // from the old position.
                return hasNoOverscroll ? floatValue : consumed;
        }
    }
}
