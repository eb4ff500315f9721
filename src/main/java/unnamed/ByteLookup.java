package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The result of measuring a layout: its size, its alignment lines and the block that places its
 * children. The files name the members in several ways (getWidth/getTotal/getCount,
 * placeChildren/placeAll/dispatch/apply...); each default falls through to the next name, so an
 * implementer overrides whichever one its file uses.
 */
public interface ByteLookup extends MeasureOutcome {

    @Override
    default int getWidth() {
        return getTotal();
    }

    default int getTotal() {
        return getCount();
    }

    default int getCount() {
        throw new IllegalStateException(getClass().getName() + " has no width");
    }

    @Override
    default int getHeight() {
        return getIndex();
    }

    default int getIndex() {
        throw new IllegalStateException(getClass().getName() + " has no height");
    }

    default Map getAlignmentLines() {
        return getExtras();
    }

    default Map getExtras() {
        return asMap();
    }

    default Map asMap() {
        return getAttributes();
    }

    default Map getAttributes() {
        return Collections.emptyMap();
    }

    default void placeChildren() {
        placeAll();
    }

    default void placeAll() {
        dispatch();
    }

    default void dispatch() {
        apply();
    }

    default void apply() {
        reset();
    }

    default void reset() {
    }

    default Object getPlacementScope() {
        return null;
    }

    default Object getOwner() {
        return null;
    }

    default Object getEnterHandler() {
        return null;
    }

    default Object getBeforeRanges() {
        return null;
    }

    default Object getAfterRanges() {
        return null;
    }

    default Object getRulers() {
        return null;
    }
}
