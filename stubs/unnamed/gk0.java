package unnamed;

/** Stand-in: kotlinx's Channel/SendChannel under its renamed name: h(element) offers an element (trySend). */
public interface gk0 {
    Object h(Object element);
}
