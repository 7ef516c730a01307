package unnamed;

public interface Dispatcher2 {
    void dispatch(Request request, Task task, Options options);
    void flush(Queue queue);
}
