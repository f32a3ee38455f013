/*
 * Walks a progression from first to last by step. It stops by comparing against finalElement
 * rather than by comparing magnitudes, so it needs last to be exactly reachable from first, as
 * IntProgression ensures.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntProgressionIterator implements Iterator {
    public final int step;
    public final int finalElement;
    public boolean hasNextElement;
    public int nextElement;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean hasElements = false;
        // A progression is empty when the step points away from last. For example, first 5, last 1
        // and step 1 produce nothing.
        if (step > 0 ? first <= last : first >= last) {
            hasElements = true;
        }
        this.hasNextElement = hasElements;
        this.nextElement = !hasElements ? last : first;
    }

    public final Object nextInt() {
        int value = this.nextElement;
        // Reaching finalElement clears the flag instead of adding step, so the iterator never
        // computes a value past last. Iterating from MAX_VALUE-1 to MAX_VALUE therefore does not
        // overflow.
        if (value == this.finalElement) {
            if (!this.hasNextElement) {
                // Calling next after the last element throws NoSuchElementException.
                throw new NoSuchElementException();
            }
            this.hasNextElement = false;
        } else {
            this.nextElement = this.step + value;
        }
        return value;
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.hasNextElement;
    }

    @Override
    public final Object next() {
        // Each element is returned boxed as an Integer.
        return nextInt();
    }

    @Override
    public final void remove() {
        // throwReadOnly always throws UnsupportedOperationException, so remove never completes.
        throwReadOnly();
        throw null;
    }
}
