package unnamed;

/**
 * One sine partial of a synthesized chime: its frequency (Hz), when it starts and how long it lasts
 * (seconds from the start of the sound), and its peak amplitude.
 */
public final class HarmonicPartial {
    public final double frequency;
    public final double start;
    public final double duration;
    public final double amplitude;

    public HarmonicPartial(double frequency, double start, double duration, double amplitude) {
        this.frequency = frequency;
        this.start = start;
        this.duration = duration;
        this.amplitude = amplitude;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HarmonicPartial)) {
            return false;
        }
        HarmonicPartial other = (HarmonicPartial) obj;
        return Double.compare(frequency, other.frequency) == 0 && Double.compare(start, other.start) == 0
                && Double.compare(duration, other.duration) == 0 && Double.compare(amplitude, other.amplitude) == 0;
    }

    @Override
    public int hashCode() {
        int result = Double.hashCode(frequency);
        result = result * 31 + Double.hashCode(start);
        result = result * 31 + Double.hashCode(duration);
        return result * 31 + Double.hashCode(amplitude);
    }

    @Override
    public String toString() {
        return "HarmonicPartial(frequency=" + frequency + ", start=" + start + ", duration=" + duration
                + ", amplitude=" + amplitude + ")";
    }
}
