package unnamed;

/**
 * With exponent 2.2, variant 0 maps 0.25 to about 0.533 and the other variant maps it to about
 * 0.047. Clamping negatives keeps Math.pow from returning NaN on a fractional exponent.
 */
public final class PowerCurve implements qa0 {
    public final byte variant;
    public final double exponent;

    public PowerCurve(double exponent, byte variant) {
        this.variant = variant;
        this.exponent = exponent;
    }

    @Override
    public final double c(double d) {
        // variant 0 applies the inverse power, others the power itself; negative input counts as zero
        switch (this.variant) {
            case 0:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, 1.0d / this.exponent);
            default:
                if (d < 0.0d) {
                    d = 0.0d;
                }
                return Math.pow(d, this.exponent);
        }
    }
}
