/*
 * Immutable holder for a start and an end long with an int count, fixed at construction.
 */
package app.model;

public final class IntervalRecord {
    public final long start;
    public final long end;
    public final int count;

    public IntervalRecord(long start, long end, int count) {
        this.start = start;
        this.end = end;
        this.count = count;
    }
}
