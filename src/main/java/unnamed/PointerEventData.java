/*
 * Immutable value record for one pointer event, holding its id, timing, positions, press state,
 * pressure, type, hover state, historical samples and gesture data. equals compares every field,
 * using the id and offset helpers and Float.compare for floats. hashCode folds the same fields
 * with multiplier 31, and toString prints them with ids, offsets and type formatted through the
 * same helpers.
 */
package unnamed;

import java.util.ArrayList;

public final class PointerEventData {

    public final long pointerId;
    public final long uptime;
    /**
     * Positions, scroll delta, pan offset and original position are longs that Offset compares and
     * formats, each holding a whole offset in one value.
     */
    public final long screenPosition;
    public final long position;
    public final boolean down;
    public final float pressure;
    /**
     * The constructor narrows the int type to a byte, so only values in -128..127 are kept as
     * given.
     */
    public final byte type;
    public final boolean activeHover;
    /**
     * The list reference is stored as passed, so later changes to that list also change the
     * results of equals and hashCode.
     */
    public final ArrayList historical;
    public final long scrollDelta;
    public final float scaleGestureFactor;
    public final long panGestureOffset;
    public final long originalEventPosition;

    public PointerEventData(long id, long uptime, long positionOnScreen,
                            long position, boolean down, float pressure, int type,
                            boolean activeHover, ArrayList historical,
                            long scrollDelta, float scaleGestureFactor,
                            long panGestureOffset, long originalEventPosition
    ) {
        this.pointerId = id;
        this.uptime = uptime;
        this.screenPosition = positionOnScreen;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = (byte) type;
        this.activeHover = activeHover;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.scaleGestureFactor = scaleGestureFactor;
        this.panGestureOffset = panGestureOffset;
        this.originalEventPosition = originalEventPosition;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PointerEventData) {
                PointerEventData pointerInputEventData = (PointerEventData) other;
                // Float.compare makes NaN equal to NaN and tells 0.0 apart from -0.0. The
                // historical lists compare by contents.
                if (PointerIdUtil.isEqual(this.pointerId, pointerInputEventData.pointerId) && this.uptime == pointerInputEventData.uptime && Offset.isEqual(this.screenPosition, pointerInputEventData.screenPosition) && Offset.isEqual(this.position, pointerInputEventData.position) && this.down == pointerInputEventData.down && Float.compare(this.pressure, pointerInputEventData.pressure) == 0 && this.type == pointerInputEventData.type && this.activeHover == pointerInputEventData.activeHover && this.historical.equals(pointerInputEventData.historical) && Offset.isEqual(this.scrollDelta, pointerInputEventData.scrollDelta) && Float.compare(this.scaleGestureFactor, pointerInputEventData.scaleGestureFactor) == 0 && Offset.isEqual(this.panGestureOffset, pointerInputEventData.panGestureOffset) && Offset.isEqual(this.originalEventPosition, pointerInputEventData.originalEventPosition)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the id hash times 31 and folds in uptime, both positions and down, in the
        // same order equals checks them. hashCode must use only fields that equals compares, or
        // equal events could hash differently.
        int base = Strings.hashBoolean(TextBuilder.hashLong(TextBuilder.hashLong(TextBuilder.hashLong(Long.hashCode(this.pointerId) * 31, 31, this.uptime), 31, this.screenPosition), 31, this.position), 31, this.down);
        int withPressure = Strings.hashFloat(this.pressure, base, 31);
        int withHover = Strings.hashBoolean(Strings.hashInt(this.type, withPressure, 31), 31, this.activeHover);
        int withScroll = TextBuilder.hashLong((this.historical.hashCode() + withHover) * 31, 31, this.scrollDelta);
        int withPan = TextBuilder.hashLong(Strings.hashFloat(this.scaleGestureFactor, withScroll, 31), 31, this.panGestureOffset);
        // The last field is added without another multiply.
        return Long.hashCode(this.originalEventPosition) + withPan;
    }

    @Override
    public final String toString() {
        // The id, offsets and type go through their helpers first, so the text shows formatted
        // values rather than raw numbers.
        String idText = PointerIdUtil.format(this.pointerId);
        String screenText = Offset.format(this.screenPosition);
        String positionText = Offset.format(this.position);
        String typeText = PointerTypeNames.describe(this.type);
        String scrollText = Offset.format(this.scrollDelta);
        String panText = Offset.format(this.panGestureOffset);
        String originalText = Offset.format(this.originalEventPosition);
        // The printed label is PointerInputEventData, not the class name.
        StringBuilder sb = new StringBuilder("PointerInputEventData(id=");
        sb.append(idText);
        sb.append(", uptime=");
        sb.append(this.uptime);
        TextBuilder.appendAll(sb, ", positionOnScreen=", screenText, ", position=", positionText);
        // finishBuilder adds the last label, the original position text and the closing
        // parenthesis.
        return Strings.finishBuilder(sb.append(", down=").append(this.down).append(", pressure=").append(this.pressure)
                .append(", type=").append(typeText).append(", activeHover=").append(this.activeHover)
                .append(", historical=").append(this.historical).append(", scrollDelta=").append(scrollText)
                .append(", scaleGestureFactor=").append(this.scaleGestureFactor).append(", panGestureOffset=")
                .append(panText), ", originalEventPosition=", originalText, ")");
    }
}
