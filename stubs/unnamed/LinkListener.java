package unnamed;

/** Stand-in: Compose UI's LinkInteractionListener: told when its link is clicked. */
public interface LinkListener {
    void onClick(AnnotationEntry link);
}
