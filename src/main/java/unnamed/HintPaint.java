/*
 * Holds the highlight, glow colour and pulse of a hint; accent is a copy of glow.
 */
package unnamed;

public final class HintPaint {

    public final BoardHighlight highlight;
    public final long glow;
    public final LazyValue2 pulse;
    /** glow under the name the Who's Who groups board reads (the hint's accent colour). */
    public final long accent;

    public HintPaint(BoardHighlight highlight, long glow, LazyValue2 pulse) {
        // getClass throws at once if pulse is null.
        pulse.getClass();
        this.highlight = highlight;
        this.glow = glow;
        this.pulse = pulse;
        this.accent = glow;
    }

    @Override
    public final boolean equals(Object other) {

        // Equality checks highlight, glow and pulse; accent is left out because it is always set
        // from the same argument as glow.
        if (this != other) {
            if (other instanceof HintPaint) {
                HintPaint otherPaint = (HintPaint) other;
                if (this.highlight.equals(otherPaint.highlight)) {
                    if (uc3.a(this.glow, otherPaint.glow) && ss.j(this.pulse, otherPaint.pulse)) {
                        return true;
                    }
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {

        // Combines highlight and glow through TextBuilder.combineHash, then adds the pulse hash;
        // accent is left out here as well.
        return this.pulse.hashCode() + TextBuilder.combineHash(this.highlight.hashCode() * 31, 31, this.glow);
    }

    @Override
    public final String toString() {

        return "HintPaint(highlight=" + this.highlight + ", glow=" + xs.h(this.glow) + ", pulse=" + this.pulse + ")";
    }
}
