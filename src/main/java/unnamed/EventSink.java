package unnamed;

/** Takes an event handed on to it (Grid's kind 14 writes its SETTINGS frame to the frame writer it is given). */
public interface EventSink {
    void onEvent(Object event);
}
