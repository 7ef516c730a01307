package unnamed;

import java.util.Arrays;

/**
 * Table of samples with their offsets, sizes, times and flags, searchable by time.
 */
public final class SampleTable {

    public final TrackFormat trackFormat;

    public final long[] offsets;

    public final int[] sizes;
    public final int trackIndex;

    public final long[] timesUs;

    public final int[] flags;

    /**
     * Indices in order of increasing sample time, used for index searches when sample times aren't
     * sorted.
     */
    public final int[] sortedIndices;

    /**
     * Whether the values of {@link #timesUs} are sorted.
     */
    public final boolean timesSorted;

    public final long durationUs;

    public final int sampleCount;

    /**
     * @param sortedIndices  To use for index searches when sample times aren't sorted.
     * @param timesSorted    Whether the values of {@link #timesUs} are sorted.
     */
    public SampleTable(TrackFormat trackFormat, long[] offsets, int[] sizes, int trackIndex,
                       long[] timesUs, int[] flags, int[] sortedIndices, boolean timesSorted,
                       long durationUs, int sampleCount) {
        Checks.checkArgument(sizes.length == timesUs.length);
        Checks.checkArgument(offsets.length == timesUs.length);
        Checks.checkArgument(flags.length == timesUs.length);
        this.trackFormat = trackFormat;
        this.offsets = offsets;
        this.sizes = sizes;
        this.trackIndex = trackIndex;
        this.timesUs = timesUs;
        this.flags = flags;
        this.sortedIndices = sortedIndices;
        this.timesSorted = timesSorted;
        this.durationUs = durationUs;
        this.sampleCount = sampleCount;
        if (flags.length > 0) {
            // Mark the last sample.
            flags[flags.length - 1] |= 0x20000000;
        }
    }

    /**
     * Returns the index of the sample at or before the given time, or -1 if there is none.
     *
     */
    public final int findFloorIndex(long timeUs) {
        if (timesUs.length > 0) {
            if (timesSorted) {
                return SampleUtils.binarySearchFloor(timesUs, timeUs, false);
            } else {
                int candidateIndex = -1;
                int lo = 0;
                int hi = sortedIndices.length - 1;
                while (lo <= hi) {
                    int mid = lo + (hi - lo) / 2;
                    if (timesUs[sortedIndices[mid]] <= timeUs) {
                        candidateIndex = mid;
                        lo = mid + 1;
                    } else {
                        hi = mid - 1;
                    }
                }
                if (candidateIndex != -1) {
                    long candidateTimeUs = timesUs[sortedIndices[candidateIndex]];
                    if (candidateTimeUs == timeUs) {
                        while (candidateIndex > 0 && timesUs[sortedIndices[candidateIndex - 1]] == timeUs) {
                            candidateIndex--;
                        }
                    }
                    return sortedIndices[candidateIndex];
                }
            }
        }
        return -1;
    }

    /**
     * Returns the index of the sample at or after the given time, or -1 if there is none.
     *
     */
    public final int findCeilIndex(long timeUs) {
        if (timesUs.length > 0) {
            if (timesSorted) {
                int index = Arrays.binarySearch(timesUs, timeUs);
                if (index < 0) {
                    return ~index < timesUs.length ? ~index : -1;
                }
                // The binary search may find a sample other than the last with the target timeUs.
                while (index + 1 < timesUs.length && timesUs[index + 1] == timeUs) {
                    index++;
                }
                return index;
            } else {
                int candidateIndex = -1;
                int lo = 0;
                int hi = sortedIndices.length - 1;
                while (lo <= hi) {
                    int mid = lo + (hi - lo) / 2;
                    if (timesUs[sortedIndices[mid]] >= timeUs) {
                        candidateIndex = mid;
                        hi = mid - 1;
                    } else {
                        lo = mid + 1;
                    }
                }
                if (candidateIndex != -1) {
                    long candidateTimeUs = timesUs[sortedIndices[candidateIndex]];
                    if (candidateTimeUs == timeUs) {
                        while (candidateIndex < sortedIndices.length - 1
                                && timesUs[sortedIndices[candidateIndex + 1]] == timeUs) {
                            candidateIndex++;
                        }
                    }
                    return sortedIndices[candidateIndex];
                }
            }
        }
        return -1;
    }

}
