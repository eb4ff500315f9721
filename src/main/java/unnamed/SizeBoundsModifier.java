/*
 * Layout modifier that bounds a child's size. targetConstraints turns optional minimum and maximum
 * width and height, where NaN means unset, into pixel constraints. measure merges those with the
 * incoming constraints and reports the child's measured size. The four intrinsic methods clamp the
 * child's intrinsic sizes into the same target. The reversed flag decides how the incoming
 * constraints and the target combine.
 */
package unnamed;

public final class SizeBoundsModifier extends ModifierNodeBase implements LayoutModifierNode {
    public float maxHeight;
    public float maxWidth;
    public float minHeight;
    public float minWidth;

    public boolean reversed;

    // Converts the size bounds to pixel constraints; unset bounds leave that side open.
    public final long targetConstraints(MeasureScope stateFactory) {
        // An unset or unbounded minimum height stays 0.
        int minHeightPx = 0;
        int maxWidthPx;
        if (!Float.isNaN(this.maxWidth)) {
            // A negative pixel value is raised to 0.
            maxWidthPx = stateFactory.roundToPx(this.maxWidth);
            if (maxWidthPx < 0) {
                maxWidthPx = 0;
            }
        } else {
            // An unset maximum becomes Integer.MAX_VALUE, which is treated as no limit.
            maxWidthPx = Integer.MAX_VALUE;
        }
        int maxHeightPx;
        if (!Float.isNaN(this.maxHeight)) {
            maxHeightPx = stateFactory.roundToPx(this.maxHeight);
            if (maxHeightPx < 0) {
                maxHeightPx = 0;
            }
        } else {
            maxHeightPx = Integer.MAX_VALUE;
        }
        int minWidthPx;
        if (!Float.isNaN(this.minWidth)) {
            minWidthPx = stateFactory.roundToPx(this.minWidth);
            if (minWidthPx < 0) {
                minWidthPx = 0;
            }
            // The minimum is capped at the maximum. For example, minWidth 120px with maxWidth 80px
            // gives min 80. If the cap makes it MAX_VALUE, it is reset to 0 so a minimum is never
            // infinite.
            if (minWidthPx > maxWidthPx) {
                minWidthPx = maxWidthPx;
            }
            if (minWidthPx == Integer.MAX_VALUE) {
                minWidthPx = 0;
            }
        } else {
            minWidthPx = 0;
        }
        if (!Float.isNaN(this.minHeight)) {
            int px = stateFactory.roundToPx(this.minHeight);
            if (px < 0) {
                px = 0;
            }
            if (px > maxHeightPx) {
                px = maxHeightPx;
            }
            // Same rule for height: a minimum equal to MAX_VALUE leaves minHeightPx at 0.
            if (px != Integer.MAX_VALUE) {
                minHeightPx = px;
            }
        }
        return ConstraintsFactory.constraints(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
    }

    @Override
    public final ByteLookup measure(MeasureInput stateFactory, Measurable measurable, long j) {
        long target = targetConstraints(stateFactory);
        long constraintsForSizeModifier;
        // When reversed, the incoming j and the target are merged with
        // ConstraintsFactory.constrain. Otherwise each bound this modifier sets replaces the
        // matching bound of j.
        if (this.reversed) {
            constraintsForSizeModifier = ConstraintsFactory.constrain(j, target);
        } else {
            int minWidthPx;
            // A set minimum takes the target's value. An unset one keeps j's minimum but no more
            // than the target's maximum: j min 200 with target max 150 gives 150.
            if (!Float.isNaN(this.minWidth)) {
                minWidthPx = ConstraintsMath.minWidth(target);
            } else {
                minWidthPx = ConstraintsMath.minWidth(j);
                int targetMaxWidth = ConstraintsMath.maxWidth(target);
                if (minWidthPx > targetMaxWidth) {
                    minWidthPx = targetMaxWidth;
                }
            }
            int maxWidthPx;
            if (!Float.isNaN(this.maxWidth)) {
                maxWidthPx = ConstraintsMath.maxWidth(target);
            } else {
                // An unset maximum keeps j's maximum, raised to at least the target's minimum.
                maxWidthPx = ConstraintsMath.maxWidth(j);
                int targetMinWidth = ConstraintsMath.minWidth(target);
                if (maxWidthPx < targetMinWidth) {
                    maxWidthPx = targetMinWidth;
                }
            }
            int minHeightPx;
            if (!Float.isNaN(this.minHeight)) {
                minHeightPx = ConstraintsMath.minHeight(target);
            } else {
                minHeightPx = ConstraintsMath.minHeight(j);
                int targetMaxHeight = ConstraintsMath.maxHeight(target);
                if (minHeightPx > targetMaxHeight) {
                    minHeightPx = targetMaxHeight;
                }
            }
            int maxHeightPx;
            if (!Float.isNaN(this.maxHeight)) {
                maxHeightPx = ConstraintsMath.maxHeight(target);
            } else {
                maxHeightPx = ConstraintsMath.maxHeight(j);
                int targetMinHeight = ConstraintsMath.minHeight(target);
                if (maxHeightPx < targetMinHeight) {
                    maxHeightPx = targetMinHeight;
                }
            }
            constraintsForSizeModifier = ConstraintsFactory.constraints(minWidthPx, maxWidthPx, minHeightPx, maxHeightPx);
        }
        // The child is measured once with the merged constraints, and the layout reports exactly
        // the child's width and height.
        final Placeable placeable = measurable.measure(constraintsForSizeModifier);
        return stateFactory.layout(placeable.width, placeable.height, EmptyMapHolder.emptyMap, new PipesDrawer(placeable, (byte) 4));
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        long constraintsForSizeModifier = targetConstraints(intrinsicScope);
        // When the target fixes the height, its maximum is returned without asking the child.
        if (ConstraintsMath.hasFixedHeight(constraintsForSizeModifier)) {
            return ConstraintsMath.maxHeight(constraintsForSizeModifier);
        }
        if (!this.reversed) {
            // Unless reversed, the width passed in is clamped into the target's width range first.
            // The child's answer is then clamped into the target's height range.
            i = ConstraintsFactory.clampWidth(i, constraintsForSizeModifier);
        }
        return ConstraintsFactory.clampHeight(measurable.maxIntrinsicHeightOf(i), constraintsForSizeModifier);
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        long constraintsForSizeModifier = targetConstraints(intrinsicScope);
        // The same steps apply with width and height swapped.
        if (ConstraintsMath.hasFixedWidth(constraintsForSizeModifier)) {
            return ConstraintsMath.maxWidth(constraintsForSizeModifier);
        }
        if (!this.reversed) {
            i = ConstraintsFactory.clampHeight(i, constraintsForSizeModifier);
        }
        return ConstraintsFactory.clampWidth(measurable.maxIntrinsicWidthOf(i), constraintsForSizeModifier);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        long constraintsForSizeModifier = targetConstraints(intrinsicScope);
        // A fixed height again returns the target's maximum height, even for the minimum
        // intrinsic.
        if (ConstraintsMath.hasFixedHeight(constraintsForSizeModifier)) {
            return ConstraintsMath.maxHeight(constraintsForSizeModifier);
        }
        if (!this.reversed) {
            i = ConstraintsFactory.clampWidth(i, constraintsForSizeModifier);
        }
        return ConstraintsFactory.clampHeight(measurable.minIntrinsicHeightOf(i), constraintsForSizeModifier);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope intrinsicScope, Measurable measurable, int i) {
        long constraintsForSizeModifier = targetConstraints(intrinsicScope);
        // A fixed width returns the target's maximum width.
        if (ConstraintsMath.hasFixedWidth(constraintsForSizeModifier)) {
            return ConstraintsMath.maxWidth(constraintsForSizeModifier);
        }
        if (!this.reversed) {
            i = ConstraintsFactory.clampHeight(i, constraintsForSizeModifier);
        }
        return ConstraintsFactory.clampWidth(measurable.minIntrinsicWidthOf(i), constraintsForSizeModifier);
    }
}
