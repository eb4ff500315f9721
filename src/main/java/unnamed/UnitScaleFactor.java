/*
 * Dimens whose horizontal and vertical scale factors are both fixed at 1.
 */
package unnamed;

public final class UnitScaleFactor implements Dimens {

    @Override
    public final float getScaleX() {
        return 1.0f;
    }

    @Override
    public final float getScaleY() {
        return 1.0f;
    }
}
