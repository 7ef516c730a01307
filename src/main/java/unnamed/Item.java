package unnamed;

/** One item of a list that is joined into a text. */
public class Item {
}
