// Stand-in for Kotlin's IntProgression: last is the last value the step reaches from first.
package ranges;

public final class Progression {
    public final int first;
    public final int last;
    public final int step;

    public Progression(int first, int last, int step) {
        this.first = first;
        this.step = step;
        if (step > 0) {
            this.last = first >= last ? last : last - mod(mod(last, step) - mod(first, step), step);
        } else {
            this.last = first <= last ? last : last + mod(mod(first, -step) - mod(last, -step), -step);
        }
    }

    private static int mod(int a, int b) {
        int r = a % b;
        return r >= 0 ? r : r + b;
    }
}
