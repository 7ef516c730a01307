package unnamed;

/** Kind 12: the shelf name section's reset: the shelf takes back its default title, then the section's action runs. */
final class BoundProducer implements Producer {
    private final ShelfType type;
    private final Producer action;

    BoundProducer(ShelfType type, Producer action, byte kind) {
        this.type = type;
        this.action = action;
    }

    @Override
    public Object invoke() {
        ShelfSettings.setShelfName(type, "");
        return action.invoke();
    }
}
