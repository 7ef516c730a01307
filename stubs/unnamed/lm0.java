package unnamed;

/** Stand-in: kotlinx's ChildHandle under its renamed name: the job it links to. */
public interface lm0 {
    fa3 getParent();
}
