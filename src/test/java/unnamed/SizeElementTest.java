package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The size element (BoundsElement) and the size node it makes and updates (SizeBoundsModifier). */
public class SizeElementTest {
    private static final MeasureScope TWO_PX_A_DP = () -> 2.0F;

    /** Home's walkthrough pill (HomeScreenContent): mask 5 leaves the width open, the height is 48 dp. */
    @Test
    public void thePillIsFortyEightDpTallAndAsWideAsItsText() {
        SizeBoundsModifier node = (SizeBoundsModifier) new BoundsElement(0.0F, 48.0F, 0.0F, 48.0F, false, 5).createNode();
        assertEquals(ConstraintsFactory.constraints(0, Integer.MAX_VALUE, 96, 96), node.targetConstraints(TWO_PX_A_DP));
        assertFalse(node.reversed);
    }

    /** An element that replaces an equal-typed one moves its bounds onto the same node, width and height apart. */
    @Test
    public void anUpdatedElementResizesItsNode() {
        SizeBoundsModifier node = (SizeBoundsModifier) new BoundsElement(30.0F, 20.0F, 30.0F, 20.0F, false).createNode();
        new BoundsElement(40.0F, 10.0F, 50.0F, 15.0F, true).updateNode(node);
        assertEquals(ConstraintsFactory.constraints(80, 100, 20, 30), node.targetConstraints(TWO_PX_A_DP));
        assertTrue(node.reversed);
    }

    /** Aligning a sized child in a constraints box keeps its size element before the alignment. */
    @Test
    public void anAlignedChildKeepsItsSize() {
        BoundsElement size = new BoundsElement(30.0F, 20.0F, 30.0F, 20.0F, true);
        Modifier3 aligned = new BoxConstraintsScope(null, ConstraintsFactory.constraints(0, 100, 0, 100))
                .transform((Modifier3) ModifierOps.then(NoOpModifier.INSTANCE, size), AlignmentValue.Center);
        assertEquals(2, Modifier4.elements(aligned).size());
        assertTrue(Modifier4.elements(aligned).get(0) == size);
    }
}
