/*
 * Turns a Number input into a Color2 built from ListKt.scaleValue of the scale and flag fixed at
 * construction, which alone decide the colour.
 */
package unnamed;

import java.util.List;

public final class ScaledValueMapper implements Callback1 {

    public final float scale;
    public final boolean flag;

    public ScaledValueMapper(float scale, boolean flag) {
        this.scale = scale;
        this.flag = flag;
    }

    @Override
    public final Object i(Object obj) {
        ((Number) obj).intValue();
        List values = ListKt.VALUES;
        long scaleValue = ListKt.scaleValue(scale, flag);
        return new Color2(scaleValue);
    }
}
