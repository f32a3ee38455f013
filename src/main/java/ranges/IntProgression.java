/*
 * An arithmetic progression of ints. The constructor validates the step and moves last back to the
 * final value the step actually reaches from first. Iteration hands first, last and step to a new
 * IntProgressionIterator, which relies on last being reachable from first.
 */
package ranges;

import java.util.Iterator;

public abstract class IntProgression implements Iterable {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        // Zero is rejected, and Integer.MIN_VALUE is rejected as well because its negation
        // (negStep below) would overflow.
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        // Move the end back onto the last element actually reached by the step
        if (step > 0) {
            // With start 0, end 10 and step 3: endMod is 1, startMod is 0 and diff is 1, so last
            // becomes 9 and the progression runs 0, 3, 6, 9.
            if (start < endInclusive) {
                int endMod = endInclusive % step;
                // Java's % keeps the sign of the dividend, so the result is shifted into [0,
                // step). For example, -7 % 3 gives -1, which becomes 2.
                if (endMod < 0) {
                    endMod += step;
                }
                int startMod = start % step;
                int diff = (endMod - (startMod < 0 ? startMod + step : startMod)) % step;
                endInclusive -= diff < 0 ? diff + step : diff;
            }
        } else if (step < 0) {
            // With start 10, end 1 and step -4: negStep is 4, startMod is 2, endMod is 1 and diff
            // is 1, so last becomes 2 and the progression runs 10, 6, 2.
            if (start > endInclusive) {
                int negStep = 0 - step;
                int startMod = start % negStep;
                if (startMod < 0) {
                    startMod += negStep;
                }
                int endMod = endInclusive % negStep;
                int diff = (startMod - (endMod < 0 ? endMod + negStep : endMod)) % negStep;
                endInclusive += diff < 0 ? diff + negStep : diff;
            }
        } else {
            // This branch cannot be reached, because a zero step was already rejected above.
            throw new IllegalArgumentException("Step is zero.");
        }
        this.last = endInclusive;
        this.step = step;
    }

    @Override
    public final Iterator iterator() {
        int step = this.step;
        int first = this.first;
        int last = this.last;
        return new IntProgressionIterator(first, last, step);
    }
}
