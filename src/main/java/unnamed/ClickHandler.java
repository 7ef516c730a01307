package unnamed;

/** A remembered click wrapper (kinds 24, 28, 29: the TTS settings rows): runs the producer it was made with. */
public final class ClickHandler implements Producer {
    private final Producer producer;

    public ClickHandler(Producer producer, byte kind) {
        this.producer = producer;
    }

    @Override
    public Object invoke() {
        return producer.invoke();
    }
}
