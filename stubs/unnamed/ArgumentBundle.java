package unnamed;

/** Stand-in: what a signal task hands to its method call (renamed in the ads SDK); MethodInvokingTask names no member of it. */
public interface ArgumentBundle {
}
