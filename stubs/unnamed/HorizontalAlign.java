package unnamed;

/** Stand-in: Compose UI's Alignment.Horizontal under one of the app's renamed names (Alignment is one). */
public interface HorizontalAlign {
}
