/*
 * Repeats a base animation spec without end. Each query maps play time into a single period and
 * then delegates to the base spec, passing an adjusted start velocity. The first constructor takes
 * the period from the base spec's k() and n() summed and scaled by 1,000,000, with zero offset;
 * the second takes period and offset directly. c() reports Long.MAX_VALUE as the total duration.
 */
package unnamed;

public final class RepeatSpec implements rf3 {
    public final long offset;
    public final long period;
    public final Object baseSpec;
    public final Object mode;

    public RepeatSpec(tf3 baseSpec, kf2 mode) {
        this.baseSpec = baseSpec;
        this.mode = mode;
        int millis = baseSpec.k();
        // For example, k() = 300 and n() = 100 give a period of 400,000,000.
        this.period = (baseSpec.n() + millis) * 1000000L;
        this.offset = 0;
    }

    @Override
    public final boolean a() {
        return true;
    }

    // maps the play time into one iteration; outside Restart mode odd iterations run backwards
    public final long wrapPlayTime(long playTime) {
        long time = playTime + this.offset;
        // Zero or negative time clamps to the start of the first iteration.
        if (time <= 0) {
            return 0;
        }
        // The period must be nonzero, or this division throws.
        long iteration = time / this.period;
        if ((kf2) this.mode == kf2.Restart || iteration % 2 == 0) {
            // For example, with period 400: time 1000 is iteration 2 and maps to 200; time 500 is
            // iteration 1, which outside Restart maps to 800 - 500 = 300.
            return time - (iteration * this.period);
        }
        return ((iteration + 1) * this.period) - time;
    }

    public final za selectOffsetValue(long playTime, za start, za startVelocity, za end) {
        long offset = this.offset;
        long period = this.period;
        // Once play time passes the first period, the base spec's l result at period - offset is
        // used as the start velocity; before that, the given startVelocity is passed through.
        return playTime + offset > period ? ((tf3) this.baseSpec).l(period - offset, start, end, startVelocity) : startVelocity;
    }

    @Override
    public final za l(long playTime, za start, za end, za startVelocity) {
        return ((tf3) this.baseSpec).l(wrapPlayTime(playTime), start, end, selectOffsetValue(playTime, start, startVelocity, end));
    }

    @Override
    public final za o(long playTime, za start, za end, za startVelocity) {
        return ((tf3) this.baseSpec).o(wrapPlayTime(playTime), start, end, selectOffsetValue(playTime, start, startVelocity, end));
    }

    @Override
    public final long c(za start, za end, za startVelocity) {
        // The repetition never ends, so there is no finite duration to report.
        return Long.MAX_VALUE;
    }

    public RepeatSpec(Object brush, Object gradientBrush, long period, long offset, byte unused) {
        this.baseSpec = brush;
        this.mode = gradientBrush;
        this.period = period;
        this.offset = offset;
    }
}
