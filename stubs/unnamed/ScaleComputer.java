// Stand-in: Compose UI's ContentScale (computeScaleFactor: the scale factor packed as two floats) under
// the renamed name that PrefsSerializer implements.
package unnamed;

public interface ScaleComputer {
  long maxScaleFactor(long srcSize, long dstSize);
}
