package unnamed;

import java.util.List;

/**
 * A subcompose measure scope under its short name: L composes content for a slot and returns its measurables;
 * getLayoutDirection is the direction it measures in.
 */
public interface tx2 extends s60 {
    List L(Object slotId, Object content);

    g81 getLayoutDirection();
}
