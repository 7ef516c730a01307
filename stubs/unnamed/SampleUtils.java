// Stand-in: a media library's array search helper (renamed).
package unnamed;

public final class SampleUtils {
    private SampleUtils() {
    }

    /**
     * The index of the last value at or before value in the sorted array; when there is none, 0 if
     * stayInBounds, else -1.
     */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        int lo = 0;
        int hi = array.length - 1;
        int found = -1;
        while (lo <= hi) {
            int mid = (lo + hi) >>> 1;
            if (array[mid] <= value) {
                found = mid;
                lo = mid + 1;
            } else {
                hi = mid - 1;
            }
        }
        return found < 0 && stayInBounds ? 0 : found;
    }
}
