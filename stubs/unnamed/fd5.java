package unnamed;

/** Stand-in: Compose UI's PointerInputScope under its renamed name (the scope a pointerInput block runs in; see m07). */
public interface fd5 {
}
