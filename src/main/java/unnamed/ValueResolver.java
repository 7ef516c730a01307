package unnamed;

/** A value worked out when it is asked for (the padding a list or a page layout gives). */
public final class ValueResolver {
    public final Producer producer;

    public ValueResolver(Producer producer) {
        this.producer = producer;
    }

    public Object resolve() {
        return producer.invoke();
    }
}
