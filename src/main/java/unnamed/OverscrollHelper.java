/*
 * Applies a scroll delta with stretch overscroll. The delta is a long packing two floats, x in the
 * high 32 bits and y in the low 32. Edges already pulled first take back the part of the delta
 * moving toward them. The rest goes to the target's dispatchScroll, and for source 1 any leftover
 * above half a pixel pulls the matching edge. Edges facing away from the scroll are then released,
 * and the overscroll is invalidated when anything changed.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollHelper implements ScrollDispatch {
	/**
	 * Also stored as logic, so both fields always refer to the same object.
	 */
	public final FlingDecayModel model;
	/** The model under the name the scroll dispatch calls (a ScrollingLogic). */
	public final ScrollingLogic logic;

	public OverscrollHelper(FlingDecayModel model) {
		this.model = model;
		this.logic = model;
	}

	@Override
	public final ScrollingLogic scrollLogic() {
		return this.logic;
	}

	/**
	 * source is written into the model before anything else, so every dispatchScroll call made
	 * here sees it.
	 */
	public final long applyToScroll(int source, long delta) {
		FlingDecayModel model = this.model;
		model.source = (byte) source;
		StretchOverscroll overscroll = model.overscroll;
		// With no overscroll or a disabled model, the delta goes unchanged to the model's own
		// dispatchScroll at the end.
		if (overscroll != null && model.isEnabled()) {
			byte currentSource = model.source;
			FlingDecayModel target = (FlingDecayModel) model.delegate.value;
			EdgeEffectPool effects = overscroll.effects;
			// A zero container size means no edge can stretch, so the whole delta goes to the
			// target scrollable.
			if (SizeMath.isZero(overscroll.containerSize)) {
				long consumed = target.dispatchScroll(target.scope, delta, target.source);
				return new gx1(consumed).a;
			}
			// At the start of a cycle each edge still showing a pull is given a zero pull once;
			// cycleStarted keeps this from repeating on later calls.
			if (!overscroll.cycleStarted) {
				if (EdgeEffectPool.isPulled(effects.leftEffect)) {
					overscroll.pullLeft(0L);
				}
				if (EdgeEffectPool.isPulled(effects.rightEffect)) {
					overscroll.pullRight(0L);
				}
				if (EdgeEffectPool.isPulled(effects.topEffect)) {
					overscroll.pullTop(0L);
				}
				if (EdgeEffectPool.isPulled(effects.bottomEffect)) {
					overscroll.pullBottom(0L);
				}
				overscroll.cycleStarted = true;
			}
			int version = Constants.value;
			float multiplier;
			// Source 2 uses a multiplier of 4 and every other source 1; pulls use the scaled value
			// and the consumed amount is divided back by the same multiplier.
			if (currentSource == 2) {
				multiplier = 4.0F;
			} else {
				multiplier = 1.0F;
			}
			// scaled is derived from delta and the multiplier and is what the pull calls receive.
			long scaled = gx1.g(multiplier, delta);
			// First let the stretched edges take back their part of the delta
			int yBits = (int) (delta & 0xffffffffL);
			float consumedY;
			// A negative y unwinds a pulled top edge and a positive y a pulled bottom edge; other
			// cases consume no y.
			if (Float.intBitsToFloat(yBits) != 0.0F) {
				if (EdgeEffectPool.isPulled(effects.topEffect) && Float.intBitsToFloat(yBits) < 0.0F) {
					float pulled = overscroll.pullTop(scaled);
					if (!EdgeEffectPool.isPulled(effects.topEffect)) {
						effects.obtainTopEffect().finish();
					}
					// If the pull used the whole scaled y, all of the raw y counts as consumed;
					// otherwise the pulled part is divided back, e.g. 8 pulled at multiplier 4
					// consumes 2.
					consumedY = pulled == Float.intBitsToFloat((int) (scaled & 0xffffffffL)) ? Float.intBitsToFloat(yBits) : pulled / multiplier;
				} else if (EdgeEffectPool.isPulled(effects.bottomEffect) && Float.intBitsToFloat(yBits) > 0.0F) {
					float pulled = overscroll.pullBottom(scaled);
					if (!EdgeEffectPool.isPulled(effects.bottomEffect)) {
						effects.obtainBottomEffect().finish();
					}
					consumedY = pulled == Float.intBitsToFloat((int) (scaled & 0xffffffffL)) ? Float.intBitsToFloat(yBits) : pulled / multiplier;
				} else {
					consumedY = 0.0F;
				}
			} else {
				consumedY = 0.0F;
			}
			// The x half is read from the high 32 bits; its branches mirror the y ones, with left
			// for negative x and right for positive.
			int xBits = (int) (delta >> 32);
			float consumedX;
			if (Float.intBitsToFloat(xBits) != 0.0F) {
				float pulled;
				if (EdgeEffectPool.isPulled(effects.leftEffect) && Float.intBitsToFloat(xBits) < 0.0F) {
					pulled = overscroll.pullLeft(scaled);
					if (!EdgeEffectPool.isPulled(effects.leftEffect)) {
						effects.obtainLeftEffect().finish();
					}
					if (pulled == Float.intBitsToFloat((int) (scaled >> 32))) {
						consumedX = Float.intBitsToFloat(xBits);
					} else {
						consumedX = pulled / multiplier;
					}
				} else if (!EdgeEffectPool.isPulled(effects.rightEffect) || !(Float.intBitsToFloat(xBits) > 0.0F)) {
					consumedX = 0.0F;
				} else {
					pulled = overscroll.pullRight(scaled);
					if (!EdgeEffectPool.isPulled(effects.rightEffect)) {
						effects.obtainRightEffect().finish();
					}
					if (pulled == Float.intBitsToFloat((int) (scaled >> 32))) {
						consumedX = Float.intBitsToFloat(xBits);
					} else {
						consumedX = pulled / multiplier;
					}
				}
			} else {
				consumedX = 0.0F;
			}
			// Packed in the same layout as delta, x high and y low, with the y bits masked so a
			// negative float does not spill into the x half.
			long consumedByOverscroll = (long) Float.floatToRawIntBits(consumedX) << 32 | Float.floatToRawIntBits(consumedY) & 0xffffffffL;
			// Any edge that absorbed part of the delta has changed, so the overscroll is
			// invalidated.
			if (!gx1.c(consumedByOverscroll, 0L)) {
				overscroll.invalidate();
			}
			// Then hand the rest to the scrollable
			long remaining = gx1.e(delta, consumedByOverscroll);
			// The target receives only what the edges did not absorb, with its own scope and
			// source.
			long consumed = target.dispatchScroll(target.scope, remaining, target.source);
			long consumedByScroll = new gx1(consumed).a;
			long leftover = gx1.e(remaining, consumedByScroll);
			// When a non-zero remaining delta was partly taken by the scroller while any edge is
			// still pulled, all pulls are released at once.
			if ((Float.intBitsToFloat((int) (remaining >> 32)) != 0.0F || Float.intBitsToFloat((int) (remaining & 0xffffffffL)) != 0.0F)
					&& (Float.intBitsToFloat((int) (consumedByScroll >> 32)) != 0.0F
					|| Float.intBitsToFloat((int) (consumedByScroll & 0xffffffffL)) != 0.0F)
					&& (EdgeEffectPool.isPulled(effects.leftEffect) || EdgeEffectPool.isPulled(effects.topEffect)
					|| EdgeEffectPool.isPulled(effects.rightEffect) || EdgeEffectPool.isPulled(effects.bottomEffect))) {
				overscroll.releasePulls();
			}
			// Whatever a drag leaves over stretches the edges
			boolean needsInvalidation;
			// Only source 1 stretches edges with leftover; the 0.5 threshold ignores sub-pixel
			// remainders, e.g. leftover x of 0.3 pulls nothing while 2.0 pulls the left edge.
			if (currentSource == 1) {
				int leftoverX = (int) (leftover >> 32);
				boolean pulledX;
				if (Float.intBitsToFloat(leftoverX) > 0.5F) {
					overscroll.pullLeft(leftover);
					pulledX = true;
				} else if (!(Float.intBitsToFloat(leftoverX) < -0.5F)) {
					pulledX = false;
				} else {
					overscroll.pullRight(leftover);
					pulledX = true;
				}
				int leftoverY = (int) (leftover & 0xffffffffL);
				boolean pulledY;
				if (Float.intBitsToFloat(leftoverY) > 0.5F) {
					overscroll.pullTop(leftover);
					pulledY = true;
				} else if (!(Float.intBitsToFloat(leftoverY) < -0.5F)) {
					pulledY = false;
				} else {
					overscroll.pullBottom(leftover);
					pulledY = true;
				}
				needsInvalidation = pulledX || pulledY;
			} else {
				needsInvalidation = false;
			}
			// Release the edges opposite to the scroll direction
			if (!gx1.c(remaining, 0L)) {
				boolean released;
				if (EdgeEffectPool.isActive(effects.leftEffect) && Float.intBitsToFloat(xBits) < 0.0F) {
					EdgeEffect effect = effects.obtainLeftEffect();
					float deltaX = Float.intBitsToFloat(xBits);
					if (effect instanceof ReleasingEdgeEffect) {
						ReleasingEdgeEffect releasing = (ReleasingEdgeEffect) effect;
						// A ReleasingEdgeEffect adds each delta to pullDelta and releases only
						// once the magnitude exceeds releaseThreshold, e.g. threshold 10 with
						// deltas -4, -4, -4 releases on the third; any other EdgeEffect releases
						// at once.
						if (Math.abs(releasing.pullDelta += deltaX) > releasing.releaseThreshold) {
							releasing.onRelease();
						}
					} else {
						effect.onRelease();
					}
					// released becomes true if the effect is still active after handling, meaning
					// it still needs drawing.
					released = EdgeEffectPool.isActive(effects.leftEffect);
				} else {
					released = false;
				}
				if (EdgeEffectPool.isActive(effects.rightEffect) && Float.intBitsToFloat(xBits) > 0.0F) {
					EdgeEffect effect = effects.obtainRightEffect();
					float deltaX = Float.intBitsToFloat(xBits);
					if (effect instanceof ReleasingEdgeEffect) {
						ReleasingEdgeEffect releasing = (ReleasingEdgeEffect) effect;
						if (Math.abs(releasing.pullDelta += deltaX) > releasing.releaseThreshold) {
							releasing.onRelease();
						}
					} else {
						effect.onRelease();
					}
					released = released || EdgeEffectPool.isActive(effects.rightEffect);
				}
				if (EdgeEffectPool.isActive(effects.topEffect) && Float.intBitsToFloat(yBits) < 0.0F) {
					EdgeEffect effect = effects.obtainTopEffect();
					float deltaY = Float.intBitsToFloat(yBits);
					if (effect instanceof ReleasingEdgeEffect) {
						ReleasingEdgeEffect releasing = (ReleasingEdgeEffect) effect;
						if (Math.abs(releasing.pullDelta += deltaY) > releasing.releaseThreshold) {
							releasing.onRelease();
						}
					} else {
						effect.onRelease();
					}
					released = released || EdgeEffectPool.isActive(effects.topEffect);
				}
				if (EdgeEffectPool.isActive(effects.bottomEffect) && Float.intBitsToFloat(yBits) > 0.0F) {
					EdgeEffect effect = effects.obtainBottomEffect();
					float deltaY = Float.intBitsToFloat(yBits);
					if (effect instanceof ReleasingEdgeEffect) {
						ReleasingEdgeEffect releasing = (ReleasingEdgeEffect) effect;
						if (Math.abs(releasing.pullDelta += deltaY) > releasing.releaseThreshold) {
							releasing.onRelease();
						}
					} else {
						effect.onRelease();
					}
					released = released || EdgeEffectPool.isActive(effects.bottomEffect);
				}
				// Either a new pull or an edge still active after release forces a redraw.
				needsInvalidation = released || needsInvalidation;
			}
			if (needsInvalidation) {
				overscroll.invalidate();
			}
			// The result is built from both the amount taken by the edges and the amount taken by
			// the scroller.
			return gx1.f(consumedByOverscroll, consumedByScroll);
		}
		return model.dispatchScroll(model.scope, delta, source);
	}
}
