/*
 * A single function class whose byte opcode selects one of many unrelated operations in apply;
 * invoke and i both lead there. The operations include clearing interaction state on enabled
 * nodes, scoring a loop-puzzle solver, building puzzle states and hints, testing or classifying
 * puzzle substates, parsing a JSON Praise, and listing text-processing activities. Opcodes outside
 * 0 to 28 fall through to that last operation.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

public final class WrappedFunction implements OneArgFunction, UnaryFunction {
	/** Both function forms lead to apply (DelayedStep takes it as a UnaryFunction). */
	@Override
	public final Object i(Object p1) {
		return apply(p1);
	}

	@Override
	public final Object invoke(Object p1) {
		return apply(p1);
	}

	/**
	 * Set at construction and never changed; it alone selects the branch in apply.
	 */
	public final byte opcode;

	/**
	 * The density argument is not stored; opcode 17 makes apply throw through Strings.unexpected
	 * for any input.
	 */
	public WrappedFunction(DensityWithConverter density) {
		this.opcode = (byte) 17;
	}

	@Override
	public final Object apply(Object obj) {
		switch (this.opcode) {
			// Cases 0 to 6 act only on an enabled node and return UnitValue.INSTANCE; cases 3 and
			// 4 do the same thing, as do cases 5 and 6.
			case 0: {
				ComposeTypes node = (ComposeTypes) obj;
				if (node.isEnabled()) {
					ComposeTypes.setSelected(node, false, 7);
				}
				return UnitValue.INSTANCE;
			}
			case 1: {
				ComposeTypes node = (ComposeTypes) obj;
				if (node.isEnabled()) {
					ComposeTypes.setHovered(node, false, 7);
				}
				return UnitValue.INSTANCE;
			}
			case 2: {
				ComposeTypes node = (ComposeTypes) obj;
				if (node.isEnabled()) {
					node.clearState();
				}
				return UnitValue.INSTANCE;
			}
			case 3: {
				ComposeTypes node = (ComposeTypes) obj;
				if (node.isEnabled()) {
					node.setPressed(false);
				}
				return UnitValue.INSTANCE;
			}
			case 4: {
				ComposeTypes node = (ComposeTypes) obj;
				if (node.isEnabled()) {
					node.setPressed(false);
				}
				return UnitValue.INSTANCE;
			}
			case 5: {
				ComposeTypes node = (ComposeTypes) obj;
				if (node.isEnabled()) {
					node.setFocused(false);
				}
				return UnitValue.INSTANCE;
			}
			case 6: {
				ComposeTypes node = (ComposeTypes) obj;
				if (node.isEnabled()) {
					node.setFocused(false);
				}
				return UnitValue.INSTANCE;
			}
			case 7: {
				Readiness o = (Readiness) obj;

				return !o.isReady();
			}
			case 8: {
				IndexedHolder it = (IndexedHolder) obj;

				return "position " + it.index + ": '" + (String) it.holder.get() + "'";
			}
			// adj holds two neighbours for each entry, at 2v and 2v + 1. An entry whose degree is
			// 2 counts when it is valid and both neighbours are not, or when it is not valid and
			// at least one neighbour is; three such entries return -3.
			case 9: {
				LoopPuzzleSolver solverObj = (LoopPuzzleSolver) obj;
				GridTopology g = solverObj.graph;
				int[] adj = solverObj.adjacency;
				int count = 0;
				int limit = g.cellCount;
				for (int v = 0; v < limit; v++) {
					if (solverObj.degree[v] == 2) {
						boolean currentActive = solverObj.isValidEdge(v);
						boolean neighbor0Active = solverObj.isValidEdge(adj[v << 1]);
						boolean neighbor1Active = solverObj.isValidEdge(adj[(v << 1) + 1]);
						if (currentActive && !neighbor0Active && !neighbor1Active ||
								!currentActive && (neighbor0Active || neighbor1Active)) {
							count++;
						}
					}
				}
				return Integer.valueOf(-count);
			}
			case 10: {
				ItemState state = (ItemState) obj;

				PearlsState substate21 = (PearlsState) state;
				List hints = PearlHints.ALL;
				// Returns the state that PearlsPuzzle builds from the hint, or null when findHint
				// finds none.
				Descriptor hint = PearlHints.findHint(substate21.size, substate21.kind, substate21.items);

				if (hint != null) {
					PearlsPuzzle puzzle = PearlsPuzzle.instance;
					return PearlsPuzzle.buildState(substate21, hint);
				}
				return null;
			}
			case 11: {
				ItemState state = (ItemState) obj;

				PearlsState substate21_3 = (PearlsState) state;
				// Produces size * size nulls followed by the items; size 3 gives 9 nulls, then the
				// items.
				int gridSize = substate21_3.size * substate21_3.size;
				ArrayList<Integer> cells = new ArrayList<>(gridSize);
				for (int i_2 = 0; i_2 < gridSize; i_2++) {
					cells.add(null);
				}
				return CollectionUtils.concat(cells, ListUtils.toList(substate21_3.items));
			}
			case 12: {
				// Cases 12, 13, 15, 16, 19, 20, 22 and 28 ignore their input and return a fixed
				// value.
				Character ch = (Character) obj;

				return Boolean.TRUE;
			}
			case 13: {
				Integer it4 = (Integer) obj;

				return null;
			}
			case 14: {
				ItemState state = (ItemState) obj;
				PipesState dState = (PipesState) state;
				List defaults = PipeDefaults.DEFAULTS;
				int rows = dState.width;
				int cols = dState.height;
				List destinationValue = dState.cells;
				// The search runs first; its results feed a step sequence that is paired with a
				// Peek1 over the same search, and the first match becomes a Solution, or null when
				// there is none.
				PipeSearch pipeSearchL = new PipeSearch(rows, cols, destinationValue);
				pipeSearchL.run();
				ArrayList newRoot = pipeSearchL.results;
				Select7Records secondRec = new Select7Records(newRoot, (byte) 1);
				Remove12Records thirdRec = new Remove12Records(destinationValue, (byte) 3);
				StepSequence fourthRec = new StepSequence(secondRec, true, thirdRec);
				Peek1 deadend1 = new Peek1(pipeSearchL, destinationValue, (byte) 27);
				FlowPair pairFlow = new FlowPair(fourthRec, deadend1);
				Candidate first = (Candidate) FlowUtils.firstMatch(pairFlow);
				if (first != null) {
					Solution solInstance = Solution.INSTANCE;
					return Solution.fromCandidate(first);
				}
				return null;
			}
			case 15: {
				String scheme = (String) obj;
				return Difficulty.STANDARD;
			}
			case 16: {
				Marker this$action = (Marker) obj;
				return UnitValue.INSTANCE;
			}
			case 17:
				throw Strings.unexpected(obj);
			case 18: {
				Difficulty intBoxed = (Difficulty) obj;

				return intBoxed.value;
			}
			case 19: {
				NullableSource spanSet = (NullableSource) obj;
				return UnitValue.INSTANCE;
			}
			case 20: {
				NullableSource marker = (NullableSource) obj;
				return UnitValue.INSTANCE;
			}
			case 21: {
				String obj3 = (String) obj;
				JsonFormat json2 = JsonFormat.Default;
				SerialModule module = json2.module;

				// Parses obj as JSON into a Praise using JsonFormat.Default.
				return (Praise) json2.parseFromString((Deserializer) Praise.Companion.serializer(), obj3);
			}
			case 22: {
				Long entityId = (Long) obj;
				return UnitValue.INSTANCE;
			}
			case 23: {
				ItemState obj6 = (ItemState) obj;

				boolean tag6 = false;
				if (obj6 instanceof PuzzleSubstate23) {
					PuzzleSubstate23 items = (PuzzleSubstate23) obj6;
					// True only for a PuzzleSubstate23 whose head equals indexKey(0) and whose
					// tail is empty.
					if (ListUtils2.equalValues(items.head, ListUtils2.indexKey(0)) && items.tail.isEmpty()) {
						tag6 = true;
					}
				}

				return tag6;
			}
			case 24: {
				ItemState obj7 = (ItemState) obj;

				boolean tag7 = false;
				if (obj7 instanceof PuzzleSubstate23) {
					PuzzleSubstate23 items2 = (PuzzleSubstate23) obj7;
					// Like case 23, but the tail must equal indexKey(1).
					if (ListUtils2.equalValues(items2.head, ListUtils2.indexKey(0))) {
						if (ListUtils2.equalValues(items2.tail, ListUtils2.indexKey(1))) {
							tag7 = true;
						}
					}
				}

				return tag7;
			}
			case 25: {
				ItemState obj8 = (ItemState) obj;

				Object items3 = null;
				if (obj8 instanceof PuzzleSubstate23) {
					PuzzleSubstate23 puzzleSubState = (PuzzleSubstate23) obj8;

					PuzzleSubstate23 matched = null;
					if (ListUtils2.equalValues(puzzleSubState.tail, ListUtils2.indexKey(1))) {
						matched = puzzleSubState;
					}

					if (matched != null) {
						items3 = matched.head;
					}
				}
				Object expected2 = items3;

				// With the tail equal to indexKey(1), a head of keys {0, 2} gives PROGRESS and {0,
				// 2, 1} gives DONE, and any other head gives REJECT. A state that is not a
				// PuzzleSubstate23, or one with another tail, leaves expected2 null for these
				// comparisons.
				if (ListUtils2.equalValues(expected2, ListUtils2.keysOf(new Integer[]{0, 2}))) {
					return Progress.PROGRESS;
				} else if (ListUtils2.equalValues(expected2, ListUtils2.keysOf(new Integer[]{0, 2, 1}))) {
					return Progress.DONE;
				}
				return Progress.REJECT;
			}
			case 26: {
				ItemState state = (ItemState) obj;

				// Wraps 1 in a singleton set when head contains 2, otherwise 2.
				return new BoardHighlight(SharedUtils.singletonSet(Integer.valueOf(((PuzzleSubstate23) state).head.contains(2) ? 1 : 2)), null, false, 6);
			}
			case 27: {
				AttachedView ai4 = (AttachedView) obj;

				// The refresh happens only while the view is attached to a window.
				if (ai4.isAttachedToWindow()) {
					ai4.refresh();
				}

				return UnitValue.INSTANCE;
			}
			case 28: {
				Context ctx2 = (Context) obj;

				return EmptyItems.INSTANCE;
			}
			default: {
				Context context = (Context) obj;
				// Queries activities that handle ACTION_PROCESS_TEXT for plain text; flags 0 add
				// no extra match filter.
				List results = context.getPackageManager().queryIntentActivities(new Intent().setAction(Intent.ACTION_PROCESS_TEXT).setType("text/plain"), 0);
				ArrayList accumulator = new ArrayList(results.size());
				for (Object item : results) {
					// other apps' handlers are listed only when exported and their permission is held
					if (!context.getPackageName().equals(((ResolveInfo) item).activityInfo.packageName)) {
						if (!((ResolveInfo) item).activityInfo.exported) continue;
						String perm = ((ResolveInfo) item).activityInfo.permission;
						// A result of 0 is PERMISSION_GRANTED, so any other value drops the
						// handler.
						if (perm != null && context.checkSelfPermission(perm) != 0) continue;
					}
					accumulator.add(item);
				}

				return accumulator;
			}
		}
	}

	/**
	 * Takes the opcode as given; any value outside 0 to 28 selects the default branch.
	 */
	public WrappedFunction(byte opcode) {
		this.opcode = opcode;
	}
}
