// Stand-in for Compose's FloatSpringSpec: a damped spring (mass 1) solved in closed form; times in nanoseconds, velocities per second.
package physics;

import anim.FloatSpecSource;

public class FloatSpring implements FloatSpecSource {
    private final float dampingRatio, stiffness, threshold;

    public FloatSpring(float dampingRatio, float stiffness) {
        this(dampingRatio, stiffness, 0.01f);
    }

    public FloatSpring(float dampingRatio, float stiffness, float threshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }

    @Override
    public FloatSpring get(int index) {
        return this;
    }

    /** {value, velocity} after playTimeNanos, starting at from with velocity v0 and pulled to target. */
    public double[] state(long playTimeNanos, float from, float target, float v0) {
        double t = playTimeNanos / 1e9, x0 = from - target, w = Math.sqrt(stiffness), z = dampingRatio;
        double x, v;
        if (z > 1) {
            double s = w * Math.sqrt(z * z - 1), gp = -z * w + s, gm = -z * w - s;
            double b = (gm * x0 - v0) / (gm - gp), a = x0 - b;
            double ea = a * Math.exp(gm * t), eb = b * Math.exp(gp * t);
            x = ea + eb;
            v = ea * gm + eb * gp;
        } else if (z == 1) {
            double a = x0, b = v0 + w * x0, e = Math.exp(-w * t);
            x = (a + b * t) * e;
            v = ((a + b * t) * -w + b) * e;
        } else {
            double r = z * w, wd = w * Math.sqrt(1 - z * z), c = x0, s = (r * x0 + v0) / wd, e = Math.exp(-r * t);
            double cos = Math.cos(wd * t), sin = Math.sin(wd * t);
            x = e * (c * cos + s * sin);
            v = -r * x + e * wd * (s * cos - c * sin);
        }
        return new double[] {target + x, v};
    }

    /** Time in whole milliseconds until value and velocity are both within the threshold (an undamped spring never settles). */
    public long durationNanos(float from, float target, float v0) {
        if (dampingRatio <= 0 && (from != target || v0 != 0)) return Long.MAX_VALUE;
        for (long ms = 0; ; ms++) {
            double[] s = state(ms * 1_000_000L, from, target, v0);
            if (Math.abs(s[0] - target) < threshold && Math.abs(s[1]) < threshold) return ms * 1_000_000L;
        }
    }
}
