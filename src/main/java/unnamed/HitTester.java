package unnamed;

/**
 * What a hit test looks for (pointer input or semantics): which nodes it takes, how it tests a
 * child, and whether it goes on to the siblings below a child that was hit.
 */
public interface HitTester {

    boolean accepts(ComposeTypes node);

    void hitTest(ComposeTypes node, long position, HitTestResult result, int pointerType, boolean inLayer);

    boolean shouldContinue(HitTestResult result, ComposeTypes node);
}
