package unnamed;

/** Stand-in: Compose foundation's Arrangement.HorizontalOrVertical under a renamed name: an arrangement for rows and columns alike. */
public interface Parcelable2 extends HorizontalArrangement, VerticalArrangement {
}
