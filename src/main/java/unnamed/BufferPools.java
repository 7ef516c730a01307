package unnamed;

public abstract class BufferPools {
  /** Shared default pool. */
  public static final BufferPool DEFAULT = new BufferPool(128);

}
