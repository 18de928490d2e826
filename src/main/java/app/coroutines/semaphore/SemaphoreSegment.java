/*
 * One fixed-size block of a coroutine semaphore's waiter queue. The kotlinx Segment base class
 * links blocks by id and tracks how many of their slots have been cleaned.
 */
package app.coroutines.semaphore;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.Segment;
import kotlinx.coroutines.sync.SemaphoreKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SemaphoreSegment extends Segment<SemaphoreSegment> {
    @NotNull
    public final AtomicReferenceArray slots = new AtomicReferenceArray(SemaphoreKt.SEGMENT_SIZE);

    public SemaphoreSegment(long j, @Nullable SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
    }

    @Override // kotlinx.coroutines.internal.Segment
    public final int getNumberOfSlots() {
        return SemaphoreKt.SEGMENT_SIZE;
    }

    @Override // kotlinx.coroutines.internal.Segment
    public final void onCancellation(int i, @Nullable Throwable th, @NotNull CoroutineContext coroutineContext) {
        // Writes the CANCELLED marker into the waiter's slot before onSlotCleaned(), so the base
        // class counts that slot as cleaned.
        this.slots.set(i, SemaphoreKt.CANCELLED);
        onSlotCleaned();
    }

    @Override
    @NotNull
    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
