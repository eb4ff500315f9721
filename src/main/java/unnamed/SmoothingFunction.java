/*
 * Returns n minus (n3 − |n2 + n − n|) when that absolute value lies above 0.7·n3 and at most n3,
 * and otherwise n minus 0.3·n3. For example, with n3 = 10, a value of 8 subtracts 2 and a value of
 * 5 subtracts 3.
 */
package unnamed;

public final class SmoothingFunction implements Smoothing {

    @Override
    public final float apply(final float n, final float n2, final float n3) {
        final float abs = Math.abs(n2 + n - n);
        final float n4 = n3 * 0.3f - abs * 0.0f;
        float n5;
        if (abs <= n3 && n3 - n4 < abs) {
            n5 = n3 - abs;
        }
        else {
            n5 = n4;
        }
        return n - n5;
    }
}
