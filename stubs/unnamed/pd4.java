package unnamed;

/** Stand-in: a semantics node under its renamed name: c() its layout coordinates (null while unplaced). */
public interface pd4 {
    hg3 c();
}
