/*
 * A progression whose equality, hash and text depend only on first and last. Any two empty ranges
 * are treated as equal.
 */
package ranges;

public final class IntRange extends IntProgression {
    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof IntRange)) {
            return false;
        } else if (!isEmpty() || !((IntRange) object).isEmpty()) {
            IntRange other = (IntRange) object;
            if (this.first != other.first || this.last != other.last) return false;

        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every empty range hashes to -1. 1..10 hashes to 10 + 1*31 = 41.
        return this.isEmpty() ? -1 : (this.last + this.first * 31);
    }

    public final boolean isEmpty() {
        int start;
        int end;
        start = this.first;
        end = this.last;
        return start > end;
    }

    @Override
    public final String toString() {
        // The step is not shown, so a range from 1 to 10 prints as "1..10".
        return "" + this.first + ".." + this.last;
    }

    public IntRange(int first, int last, int step) {
        super(first, last, step);
    }

    static {
        new IntRange(1, 0, 1);
    }
}
