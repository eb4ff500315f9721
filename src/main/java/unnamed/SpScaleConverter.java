package unnamed;

/** Converts font sizes between sp and dp at one font scale (proportionally: dp = sp * scale). */
public class SpScaleConverter implements Converter {
    public final float scale;

    public SpScaleConverter(float scale) {
        this.scale = scale;
    }

    @Override
    public float toSp(float dp) {
        return dp / this.scale;
    }

    public float toDp(float sp) {
        return sp * this.scale;
    }

    @Override
    public float fromSp(float sp) {
        return toDp(sp);
    }
}
