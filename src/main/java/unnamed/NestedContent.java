package unnamed;

/** The content a scrollbar belongs to; it keys the scrollbar's pointer input. */
public interface NestedContent {
}
