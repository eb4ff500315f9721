/*
 * Builds, once at class load, a fixed map from nine ComposeUtils2 bound pairs to weights: six
 * pairs get 1.0, thirdPair and fourthPair get 0.4, and firstPair gets 0.01.
 */
package unnamed;

import java.util.Map;

public abstract class WeightTable {
    public static final Map weights;

    static {
        BoundsHolder boundsHolder = ComposeUtils2.secondPair;
        Float valueOf = Float.valueOf(1.0f);
        BoundsHolder boundsHolder2 = ComposeUtils2.eighthPair;
        BoundsHolder boundsHolder3 = ComposeUtils2.seventhPair;
        BoundsHolder boundsHolder4 = ComposeUtils2.firstPair;
        Float valueOf2 = Float.valueOf(0.01f);
        BoundsHolder boundsHolder5 = ComposeUtils2.ninthPair;
        BoundsHolder boundsHolder6 = ComposeUtils2.fifthPair;
        BoundsHolder boundsHolder7 = ComposeUtils2.sixthPair;
        BoundsHolder boundsHolder8 = ComposeUtils2.thirdPair;
        Float valueOf3 = Float.valueOf(0.4f);
        // The boxed 1.0, 0.01 and 0.4 values are each shared by every pair that uses them.
        weights = MapFactory.mapOf(new Pair[]{new Pair(boundsHolder, valueOf), new Pair(boundsHolder2, valueOf), new Pair(boundsHolder3, valueOf), new Pair(boundsHolder4, valueOf2), new Pair(boundsHolder5, valueOf), new Pair(boundsHolder6, valueOf), new Pair(boundsHolder7, valueOf), new Pair(boundsHolder8, valueOf3), new Pair(ComposeUtils2.fourthPair, valueOf3)});
    }
}
