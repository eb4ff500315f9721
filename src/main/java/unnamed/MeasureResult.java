/*
 * Measure result that stores the size, alignment lines and a placement block. placeChildren runs
 * placementDone with a placement scope taken from the layout node's coordinator.
 */
package unnamed;

import java.util.Map;

public final class MeasureResult implements LayoutResult {
	public final int width;
	public final int height;
	public final Map alignmentLines;
	public final DrawScope placement;
	public final Measurable measurable;
	public final PlacementScope scope;
	public final DrawScope placementDone;

	public MeasureResult(int width, int height, Map alignmentLines, DrawScope placement, Measurable measurable, PlacementScope scope, DrawScope placementDone) {
		this.width = width;
		this.height = height;
		this.alignmentLines = alignmentLines;
		this.placement = placement;
		this.measurable = measurable;
		this.scope = scope;
		this.placementDone = placementDone;
	}

	@Override
	public final Map getAlignmentLines() {
		return this.alignmentLines;
	}

	@Override
	public final void placeChildren() {
		LayoutNode node = this.scope.layoutNode;
		DrawScope done;
		// During lookahead, the lookahead delegate's placement scope is used when the coordinator
		// has one.
		if (this.measurable.isLookingAhead()) {
			IntrinsicScope lookahead = node.nodes.coordinator.lookaheadDelegate;
			if (lookahead != null) {
				done = this.placementDone;
				ComposeTypes.Calls.call1(done, lookahead.placementScope);
				return;
			}
		}

		// Reached when not looking ahead or when no lookahead delegate exists; the coordinator's
		// own placement scope is used.
		done = this.placementDone;
		ComposeTypes.Calls.call1(done, node.nodes.coordinator.placementScope);
	}

	@Override
	public final int getHeight() {
		return this.height;
	}

	@Override
	public final DrawScope getRulers() {
		// The placement value passed in at construction is what is returned as the rulers.
		return this.placement;
	}

	@Override
	public final int getWidth() {
		return this.width;
	}
}
