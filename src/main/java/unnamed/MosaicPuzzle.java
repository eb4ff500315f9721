/*
 * Implements the Mosaic flood puzzle: a board of colour indices in which edge-joined same-colour
 * cells form areas, and each fill recolours one area until a single colour remains. buildRegions
 * turns the cell list into region labels plus a bitmask board, which both findSolution and analyse
 * start from. generate grows random contiguous regions, colours them, and keeps a board only when
 * findSolution returns a path, whose length becomes the fill limit; otherwise it falls back to
 * striped rows. hint plays the first move of a shortest solution, analyse explains whether the
 * limit can still be met, and content and thumbnail draw the game through the composer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Mosaic: flood areas of a coloured board until the whole board is one colour,
 * within a limit of fills.
 */
public final class MosaicPuzzle implements GameType {
	/**
	 * Shared instance; the class holds no per-game state, since everything it works on comes in as
	 * arguments.
	 */
	public static final MosaicPuzzle INSTANCE = new MosaicPuzzle();

	@Override public String getId() {
		return "mosaic";
	}

	@Override public String getTitle() {
		return "Mosaic";
	}

	@Override public String getSummary() {
		return "Flood the board down to one colour";
	}

	@Override public long getAccentColor() {
		return 0xFFBC4C9CL;
	}

	/**
	 * Help text returned unchanged by getHelpLines.
	 */
	public static final List helpLines = ListUtils2.of(new String[]{
			"Squares of one colour joined edge to edge form a single area, drawn with a heavy outline.",
			"Pick a colour below, then tap an area to flood it with that colour.",
			"A flooded area merges with every neighbouring area already in that colour \u2014 growing one big blob is how you cover ground quickly.",
			"Turn the whole board one colour before the fills run out.",
			"The limit is the fewest fills the board can be done in, so every fill has to count.",
			"Tapping an area in its own colour does nothing and costs nothing.",
	});

	@Override public List getHelpLines() {
		return helpLines;
	}

	public static final List controlsHelp = ListUtils2.single(
			"Number keys pick a colour, arrows move, Space or Enter pours it.");

	@Override public List getControlsHelp() {
		return controlsHelp;
	}

	/**
	 * Swatch colours indexed by a cell's colour index; content and thumbnail choose between this
	 * list and darkPalette from ThemeState.useLightPalette().
	 */
	public static final List lightPalette = ListUtils2.of(new BoxedColor[]{
			new BoxedColor(ColorScheme2.hueTint(34.0F, false)),   // amber
			new BoxedColor(ColorScheme2.hueColour(175.0F, false)), // teal
			new BoxedColor(ColorScheme2.hueDeep(268.0F)),          // violet
			new BoxedColor(ColorScheme2.hueColour(330.0F, false)), // rose
			new BoxedColor(ColorScheme2.hueTint(215.0F, false))}); // azure

	public static final List darkPalette = ListUtils2.of(new BoxedColor[]{
			new BoxedColor(FloatMath.color(0xFFFFC23DL)),
			new BoxedColor(FloatMath.color(0xFF008C7EL)),
			new BoxedColor(FloatMath.color(0xFF7A45F5L)),
			new BoxedColor(FloatMath.color(0xFFB0124FL)),
			new BoxedColor(FloatMath.color(0xFF7DB8FFL))});

	/** A 5×5 board of colour indices. */
	public static final List seedPattern = ListUtils2.of(new Integer[]{
			1, 1, 0, 1, 2,
			1, 1, 0, 1, 2,
			1, 1, 0, 2, 1,
			1, 1, 2, 0, 0,
			0, 0, 2, 2, 2});

	/** A 6×6 board of colour indices. */
	public static final List thumbnailPattern = ListUtils2.of(new Integer[]{
			0, 0, 0, 1, 2, 2,
			0, 0, 2, 2, 2, 2,
			0, 0, 2, 2, 2, 2,
			0, 0, 0, 1, 0, 0,
			0, 2, 2, 2, 1, 0,
			0, 1, 1, 0, 0, 2});

	public static final List presets = ListUtils2.of(new PairValue[]{
			new PairValue(17, 0), new PairValue(2, 1), new PairValue(0, 2)});

	/**
	 * Built on first use through the SharedLambda and then returned by getLevels.
	 */
	public static final LazyValue levels = new LazyValue(new SharedLambda((byte) 3));

	/**
	 * A 4×4 board holding four colour indices; with width 4, buildRegions labels it as regions 0
	 * {0,1,4,5}, 1 {2,3,6}, 2 {7,10,11,14,15} and 3 {8,9,12,13}.
	 */
	public static final List sampleCells = ListUtils2.of(new Integer[]{
			0, 0, 1, 1,
			0, 0, 1, 3,
			2, 2, 3, 3,
			2, 2, 3, 3});

	@Override public List getLevels() {
		return (List) levels.getValue();
	}

	// ---- region building ------------------------------------------------------

	/** Region masks are kept in a long, one bit per region. */
	static final int MAX_REGIONS = 64;

	/**
	 * Splits {@code cells} into maximal same-colour areas. Null as soon as the board
	 * holds more than {@code maxRegions} of them.
	 */
	public static PairValue buildRegions(int width, int height, int maxRegions, List cells) {
		// Works breadth-first from each unlabelled cell in row-major order, so region ids follow
		// the order of each region's lowest cell. It then builds region adjacency masks, a colour
		// per region and a mask of all regions.
		int n = cells.size();
		// Region id per cell; -1 means the cell has not been reached yet.
		int[] at = new int[n];
		Arrays.fill(at, -1);
		// n slots are enough, since a cell is labelled when it is queued and so can enter the
		// queue only once.
		int[] queue = new int[n];
		int count = 0;
		for (int root = 0; root < n; root++) {
			if (at[root] >= 0) continue;
			// Checked before a new label is taken, so exactly maxRegions regions are allowed and
			// the next one makes the result null.
			if (count == maxRegions) return null;
			at[root] = count;
			queue[0] = root;
			int end = 1;
			for (int head = 0; head < end; head++) {
				int cell = queue[head];
				int row = cell / width;
				int col = cell % width;
				// Each neighbour index is -1 when it would fall off the board edge, so row
				// wrap-around never joins cells.
				int powerNorth = row > 0 ? cell - width : -1;
				int powerSouth = row < height - 1 ? cell + width : -1;
				int powerWest = col > 0 ? cell - 1 : -1;
				int powerEast = col < width - 1 ? cell + 1 : -1;
				int[] neighbours = {powerNorth, powerSouth, powerWest, powerEast};
				for (int k = 0; k < 4; k++) {
					int neighbour = neighbours[k];
					// Testing at[neighbour] < 0 before comparing colours keeps labelled cells from
					// being queued twice.
					if (neighbour >= 0 && at[neighbour] < 0
							&& ((Number) cells.get(neighbour)).intValue() == ((Number) cells.get(cell)).intValue()) {
						at[neighbour] = count;
						queue[end] = neighbour;
						end++;
					}
				}
			}
			count++;
		}
		// Only east and south links are scanned, since every other link is the same pair seen from
		// the other side; both bits are set so each mask is symmetric. The 1L << b shift needs b <
		// 64, which is why MAX_REGIONS is 64.
		long[] adjacency = new long[count];
		for (int cell = 0; cell < n; cell++) {
			int powerEast = cell % width < width - 1 ? cell + 1 : -1;
			int powerSouth = cell / width < height - 1 ? cell + width : -1;
			int[] links = {powerEast, powerSouth};
			for (int k = 0; k < 2; k++) {
				int useful = links[k];
				if (useful >= 0) {
					int a = at[cell];
					int b = at[useful];
					if (a != b) {
						adjacency[a] |= 1L << b;
						adjacency[b] |= 1L << a;
					}
				}
			}
		}
		// Every cell of a region has the same colour, so overwriting per cell leaves the right
		// value.
		int[] colour = new int[count];
		for (int cell = 0; cell < n; cell++) {
			colour[at[cell]] = ((Number) cells.get(cell)).intValue();
		}
		// Each entry holds only the bit of its own index.
		long[] byColour = new long[count];
		for (int c = 0; c < count; c++) {
			byColour[c] = 1L << c;
		}
		// With 64 regions, (1L << 64) would shift by 0 in Java and give a zero mask, so all 64
		// bits are set directly instead.
		long full = count == 64 ? -1L : (1L << count) - 1L;
		return new PairValue(at, new BitBoard(byColour, adjacency, colour, full, count));
	}

	/**
	 * A "mistake" spec has no after-state. Any other kind is applied by passing minValue and
	 * maxValue to fill, in the same order hint uses for area and colour, and the before and after
	 * steps are paired.
	 */
	public static Explanation buildOutcome(MosaicState board, FilterSpec spec) {
		String kind = spec.name;
		boolean mistake = kind.equals("mistake");
		List cells = board.cells;
		List after = mistake ? null : board.fill(spec.minValue, spec.maxValue).cells;
		return new Explanation(spec, mistake, kind.equals("keeps-in-limit"), new StepFilter(mistake, spec, cells, (byte) 0),
				new StepFilter(mistake, spec, after, (byte) 1), 8);
	}

	/**
	 * Makes up to three attempts of 40 tries each. Attempt 0 keeps a board only when its shortest
	 * solution has exactly size.fills moves, attempt 1 takes any solvable board, and attempt 2
	 * does the same with a four-times larger search budget.
	 */
	@Override public ItemState generate(long seed, Difficulty2 difficulty) {
		MosaicSize size;
		switch (difficulty.ordinal()) {
			case 0: size = new MosaicSize(8, 12, 16, 3, 4); break;
			case 1: size = new MosaicSize(9, 14, 20, 4, 5); break;
			case 2: size = new MosaicSize(10, 16, 24, 5, 6); break;
			default: Failures.noBranch(); return null;
		}
		int attempt = 0;
		NoItems empty;
		while (true) {
			// Used below as the two empty lists each new MosaicState starts with.
			empty = NoItems.INSTANCE;
			// After three attempts fall through to the striped fallback board.
			if (attempt >= 3) {
				break;
			}
			for (int tryIndex = 0; tryIndex < 40; tryIndex++) {
				// Mixing the attempt, try and game seed gives each try its own stream, while the
				// same seed always reproduces the same board.
				SeededRandom random = new SeededRandom(attempt * 2135587861L + (tryIndex * 2654435769L + seed));
				byte width = size.width;
				byte height = size.height;
				int cellCount = width * height;
				int[] owner = new int[cellCount];
				Arrays.fill(owner, -1);
				byte regions = size.regions;
				int[] seeds = new int[regions];
				owner[seeds[0] = random.nextInt(cellCount)] = 0;
				// Each further seed is the best of 14 random free cells, farthest from the seeds so far.
				for (int region = 1; region < regions; region++) {
					int bestDistance = -1;
					int bestCell = -1;
					// Samples landing on an occupied cell are skipped. The distance kept is the
					// squared Euclidean distance to the nearest seed placed so far.
					for (int sample = 0; sample < 14; sample++) {
						int candidate = random.nextInt(cellCount);
						if (owner[candidate] == -1) {
							int nearest = Integer.MAX_VALUE;
							for (int other = 0; other < region; other++) {
								int candidateRow = candidate / width;
								int seedCell = seeds[other];
								int dy = candidateRow - seedCell / width;
								int dx = candidate % width - seedCell % width;
								nearest = Math.min(nearest, dx * dx + dy * dy);
							}
							// The strict > keeps the first sample among equal distances.
							if (nearest > bestDistance) {
								bestDistance = nearest;
								bestCell = candidate;
							}
						}
					}
					// When all 14 samples hit occupied cells, the first free cell in index order
					// is used; if no cell is free the method returns null.
					if (bestCell == -1) {
						Iterator iterator = RangeUtils.until(0, cellCount).iterator();
						do {
							if (!((IntSpanIterator) iterator).hasNext) {
								Failures.noSuchElement("Collection contains no element matching the predicate.");
								return null;
							}
							bestCell = ((IntSpanIterator) iterator).nextInt();
						} while (owner[bestCell] != -1);
					}
					seeds[region] = bestCell;
					owner[bestCell] = region;
				}
				// Grow the regions from their seeds in random order.
				ArrayList frontier = new ArrayList<>(cellCount);
				// The frontier may hold a cell more than once, or a cell already claimed; both are
				// filtered when the cell is picked.
				for (int region = 0; region < regions; region++) {
					addUnfilledNeighbours(width, height, seeds[region], frontier, owner);
				}
				while (!frontier.isEmpty()) {
					// Picking a random frontier entry, not the oldest one, gives regions irregular
					// shapes.
					Object picked = frontier.remove(random.nextInt(frontier.size()));
					int candidate3 = ((Number) picked).intValue();
					// Entries already claimed by another region are dropped here.
					if (owner[candidate3] == -1) {
						int row = candidate3 / width;
						int col = candidate3 % width;
						// A region touching the cell on several sides appears once per side, so it
						// is more likely to be picked.
						ArrayList neighbours = new ArrayList<>(4);
						if (row > 0) {
							int host = owner[candidate3 - width];
							if (host != -1) {
								neighbours.add(Integer.valueOf(host));
							}
						}
						if (row < height - 1) {
							int host = owner[candidate3 + width];
							if (host != -1) {
								neighbours.add(Integer.valueOf(host));
							}
						}
						if (col > 0) {
							int host = owner[candidate3 - 1];
							if (host != -1) {
								neighbours.add(Integer.valueOf(host));
							}
						}
						if (col < width - 1) {
							int host = owner[candidate3 + 1];
							if (host != -1) {
								neighbours.add(Integer.valueOf(host));
							}
						}
						// A cell with no owned neighbour goes back on the frontier; otherwise it
						// joins a bordering region, so each region stays edge-connected.
						if (neighbours.isEmpty()) {
							frontier.add(Integer.valueOf(candidate3));
						} else {
							owner[candidate3] = ((Number) random.pick(neighbours)).intValue();
							addUnfilledNeighbours(width, height, candidate3, frontier, owner);
						}
					}
				}
				// LinkedHashSet drops repeated neighbours and iterates in insertion order, so
				// colouring depends only on the random stream.
				Set[] adjacency = new Set[regions];
				for (int region = 0; region < regions; region++) {
					adjacency[region] = new LinkedHashSet<>();
				}
				// As in buildRegions, only east and south pairs are scanned and both directions
				// are recorded.
				for (int cell = 0; cell < cellCount; cell++) {
					if (cell % width < width - 1) {
						int host = owner[cell];
						int right = cell + 1;
						int host2 = owner[right];
						if (host != host2) {
							((Collection) adjacency[host]).add(host2);
							((Collection) adjacency[owner[right]]).add(owner[cell]);
						}
					}
					if (cell / width < height - 1) {
						int host = owner[cell];
						int below = cell + width;
						int host2 = owner[below];
						if (host != host2) {
							((Collection) adjacency[host]).add(host2);
							((Collection) adjacency[owner[below]]).add(owner[cell]);
						}
					}
				}
				// Colour regions in random order, avoiding neighbours' colours and then the most used ones.
				int[] colorId = new int[regions];
				Arrays.fill(colorId, -1);
				byte colours = size.colours;
				int[] colourUse = new int[colours];
				// Regions are coloured in shuffled order, so earlier regions restrict later ones
				// differently on each try.
				ArrayList regionOrder = random.shuffled(CollectionUtils.toList(RangeUtils.until(0, regions)));
				int regionOrderSize = regionOrder.size();
				int k = 0;
				while (k < regionOrderSize) {
					Object next = regionOrder.get(k);
					k++;
					int region = ((Number) next).intValue();
					// Counts how many already coloured neighbours use each colour; uncoloured
					// neighbours (-1) are ignored.
					int[] neighbourUse = new int[colours];
					for (Iterator iterator1 = adjacency[region].iterator(); iterator1.hasNext();) {
						Number neighbour = (Number) iterator1.next();
						int used = colorId[neighbour.intValue()];
						if (used >= 0) {
							neighbourUse[used]++;
						}
					}
					ArrayList colourOrder = random.shuffled(CollectionUtils.toList(RangeUtils.until(0, colours)));
					int colourOrderSize = colourOrder.size();
					int bestScore = Integer.MAX_VALUE;
					int m = 0;
					int bestColour = 0;
					while (m < colourOrderSize) {
						Object candidateColour = colourOrder.get(m);
						m++;
						int colour = ((Number) candidateColour).intValue();
						// The conflict count times 1000 outweighs total use, so a colour used 7
						// times with no bordering match scores 7 and beats an unused colour with
						// one match, which scores 1000. Neighbours that still share a colour merge
						// into one area.
						int score = neighbourUse[colour] * 1000 + colourUse[colour];
						// The strict < with a shuffled candidate order breaks ties at random.
						if (score < bestScore) {
							bestScore = score;
							bestColour = colour;
						}
					}
					colorId[region] = bestColour;
					colourUse[bestColour]++;
				}
				ArrayList cells = new ArrayList<>(cellCount);
				for (int cell = 0; cell < cellCount; cell = SmallOps.addAndAdvance(colorId[owner[cell]], cell, 1, cells)) {}
				MosaicState board = new MosaicState(width, height, colours, 0, 0, cells, empty, empty);
				// A board that is already one colour is skipped, as there is nothing to play.
				if (!board.isSolved()) {
					// Only the last attempt gets the 1,600,000-node budget.
					List y = findSolution(board, attempt == 2 ? 1600000 : 400000);
					// A null result means too many regions or an exhausted budget; after attempt 0
					// the found length becomes the limit whatever it is.
					if (y != null && (attempt != 0 || y.size() == size.fills)) {
						// The copy carries the solution length in the same position the fallback
						// fills with its limit.
						return MosaicState.copyWith$default(board, y.size(), null, 0, null, null, 247);
					}
				}
			}
			attempt++;
		}
		// Fallback: horizontal stripes of the colours.
		byte width = size.width;
		byte height = size.height;
		int cellCount = width * height;
		ArrayList stripes = new ArrayList<>(cellCount);
		// Each row takes its row index modulo the colour count, so with 3 colours rows run 0, 1,
		// 2, 0, 1, …
		for (int cell = 0; cell < cellCount; cell++) {
			stripes.add(Integer.valueOf(cell / size.width % size.colours));
		}
		byte colours = size.colours;
		MosaicState board = new MosaicState(width, height, colours, 0, 0, stripes, empty, empty);
		// The fallback always gets the largest budget.
		List y = findSolution(board, 1600000);
		int limit;
		if (y != null) {
			limit = y.size();
		} else {
			// Without a solution the limit is the number of areas minus one. That many fills
			// always suffice, because flooding an area with a bordering area's colour removes at
			// least one area; 12 one-colour rows give 11.
			boolean[] seen = new boolean[stripes.size()];
			int stripeCount = stripes.size();
			int areas = 0;
			for (int cell = 0; cell < stripeCount; cell++) {
				if (!seen[cell]) {
					areas++;
					int[] area = board.connectedCells(cell);
					int length = area.length;
					for (int i = 0; i < length; i++) {
						seen[area[i]] = true;
					}
				}
			}
			limit = areas - 1;
		}
		return MosaicState.copyWith$default(board, limit, null, 0, null, null, 247);
	}

	/**
	 * Appends the free (owner -1) orthogonal neighbours of cell in north, south, west, east order,
	 * without checking what border already holds.
	 */
	public static final void addUnfilledNeighbours(int width, int height, int cell, ArrayList border, int[] freeCard) {
		int rowIndex = cell / width;
		int columnIndex = cell % width;
		if (rowIndex > 0) {
			int index1 = cell - width;
			if (freeCard[index1] == -1) {
				border.add(Integer.valueOf(index1));
			}
		}

		if (rowIndex < height - 1) {
			int index2 = cell + width;
			if (freeCard[index2] == -1) {
				border.add(Integer.valueOf(index2));
			}
		}

		if (columnIndex > 0) {
			int index3 = cell - 1;
			if (freeCard[index3] == -1) {
				border.add(Integer.valueOf(index3));
			}
		}

		if (columnIndex < width - 1) {
			int index4 = cell + 1;
			if (freeCard[index4] == -1) {
				border.add(Integer.valueOf(index4));
			}
		}
	}

	/**
	 * Returns null on a solved or out-of-fills board, or when the search finds nothing within
	 * 400,000 nodes; otherwise it applies the first fill of a shortest solution.
	 */
	@Override public ItemState hint(ItemState state) {
		MosaicState tp = (MosaicState) state;
		if (!tp.isSolved() && !tp.isOutOfFills()) {
			List solution = findSolution(tp, 400000);
			if (solution != null) {
				MosaicMove dec = (MosaicMove) CollectionUtils.firstOrNull(solution);
				if (dec != null) {
					return tp.fill(dec.area, dec.colour);
				}
			}
		}
		return null;
	}

	/**
	 * Shortest finish from this board, as the fills to make in order. {@code null} when
	 * the board has too many areas or the search runs past its node budget.
	 */
	public static List findSolution(MosaicState tp, int nodeBudget) {
		// Null here means more than 64 areas, beyond what a long mask can hold.
		PairValue carrier = buildRegions(tp.width, tp.height, MosaicPuzzle.MAX_REGIONS, tp.cells);
		if (carrier != null) {
			int[] region = (int[]) carrier.first;
			BitBoard board = (BitBoard) carrier.second;
			int keep = board.count;
			// A single region is already solved, so the answer is no moves.
			if (keep <= 1) return NoItems.INSTANCE;
			// First cell of each region.
			int[] analysis = new int[keep];
			// Walking cells from last to first leaves each region's lowest cell; for sampleCells
			// region 1 maps to cell 2.
			int choice = region.length - 1;
			if (choice >= 0) do {
				int f = choice--;
				analysis[region[f]] = f;
			} while (choice >= 0);
			FloodSearch search = new FloodSearch(keep, tp.colours, nodeBudget);
			// Iterative deepening starts at the lower bound's estimate and stops at regions − 1, a
			// depth at which a finish always exists, so the first depth that succeeds gives a
			// shortest path.
			int depth = ((LowerBound) search.bound).estimate(board, Integer.MAX_VALUE);
			int maxDepth = keep - 1;
			for (; depth <= maxDepth; depth++) {
				if (search.search(board, 0, depth)) {
					IntSpan steps = RangeUtils.until(0, search.length);
					ArrayList result = new ArrayList<>(ListUtils2.sizeOrDefault(steps, 10));
					Iterator iterator = steps.iterator();
					while (((IntSpanIterator) iterator).hasNext) {
						int step = ((IntSpanIterator) iterator).nextInt();
						// Each path entry packs the region above the low four bits and the colour in them.
						int packed;
						// For example, packed 0x23 is region 2 and colour 3. Four colour bits
						// allow up to 16 colours.
						result.add(new MosaicMove(analysis[(packed = ((int[]) search.path)[step]) >>> 4], packed & 0xf));
					}
					return result;
				}
				// The budget is checked only after a depth fails, so the depth that overruns still
				// completes its search.
				if (search.nodes > search.budget) {
					return null;
				}
			}
		}
		return null;
	}

	/**
	 * Returns null for a solved board, for more than 61 areas, and whenever a LimitChecker gives
	 * up. Otherwise it either explains a lost position and the fill that lost it, or hands a
	 * reachable one to MosaicHints.explainSolvable.
	 */
	@Override public Explanation analyse(ItemState state) {
		MosaicState board = (MosaicState) state;
		int used = board.moves;
		List cells = board.cells;
		int limit = board.limit;
		int colours = board.colours;
		FilterSpec spec;
		if (!board.isSolved()) {
			PairValue split = buildRegions(board.width, board.height, 61, cells);
			RegionView view;
			if (split == null) {
				view = null;
			} else {
				view = new RegionView(cells, (int[]) split.first, (BitBoard) split.second);
			}
			if (view != null) {
				BitBoard regions = (BitBoard) view.board;
				LimitChecker checker = new LimitChecker(colours);
				int left = limit - used;
				// With no fills left the checker is never run, and the position counts as
				// unreachable.
				boolean reachable = left > 0 && checker.canFinish(regions, left);
				if (!checker.gaveUp) {
					if (!reachable) {
						// This count is reported to the player as the number of colours left.
						int colourCount = regions.countCells();
						String reason;
						if (left <= 0) {
							reason = "You're out of fills.";
						} else {
							// A fill can remove at most one colour, so k colours need at least k −
							// 1 fills; with 4 colours and 2 fills left, 3 are needed and this
							// reason is used.
							int needed = colourCount - 1;
							if (needed > left) {
								reason = colourCount + " colours are left and a fill wipes out one at most, so it needs "
										+ Words.count("fill", needed) + "; you have " + left + ".";
							} else {
								reason = SmallOps.join("No order of ", Words.count("fill", left), " finishes it from here.");
							}
						}
						String title = left <= 0 ? "Out of fills." : "The limit can't be met from here.";
						// Replays the stored moves; the backward search below runs only when this
						// replay reproduces the current cells.
						MosaicState replay = FloodHints.applyMoves(board, used);
						int lastGood = -1;
						// Search back only when replaying the moves gives the board shown.
						if (replay != null && ListUtils2.areEqual(replay.cells, cells)) {
							// Tries the latest earlier positions first: after step moves, limit −
							// step fills remain. The first position found finishable is lastGood,
							// and move index lastGood is the fill that lost it.
							for (int step = used - 1; -1 < step; step--) {
								MosaicState earlier = FloodHints.applyMoves(board, step);
								List earlierCells = earlier.cells;
								PairValue earlierSplit = buildRegions(earlier.width, earlier.height, 61, earlierCells);
								RegionView earlierView;
								if (earlierSplit == null) {
									earlierView = null;
								} else {
									earlierView = new RegionView(earlierCells, (int[]) earlierSplit.first,
											(BitBoard) earlierSplit.second);
								}
								// An earlier board with too many areas, or a checker that gives
								// up, ends the search and leaves lastGood at -1.
								if (earlierView == null) {
									break;
								}
								LimitChecker earlierChecker = new LimitChecker(colours);
								boolean possible = earlierChecker.canFinish((BitBoard) earlierView.board, limit - step);
								if (earlierChecker.gaveUp) {
									break;
								}
								if (possible) {
									lastGood = step;
									break;
								}
							}
						}
						NoItemSet none = NoItemSet.INSTANCE;
						// With no earlier good point found, the player is told to undo or restart.
						if (lastGood < 0) {
							spec = new FilterSpec("mistake", 0, 0, none, none, none, title,
									reason.concat(" Undo back to the last point it could still be done, or restart."), null,
									0, 774);
						} else {
							MosaicState before = FloodHints.applyMoves(board, lastGood);
							// Moves are stored as cell * 8 + colour.
							int move = ((Number) board.trail.get(lastGood)).intValue();
							// The area the losing fill was poured on, taken from the board before
							// that fill, is highlighted.
							Set glowing = ArrayUtils.toSet(before.connectedCells(move / 8));
							// With 5 fills used and lastGood 2, the message asks to undo 3 fills
							// back to 2 used and blames fill 3.
							String undo = lastGood == 0
									? SmallOps.join("Undo back to the start: your first fill, ", FloodHints.colourName(move % 8),
									" on the glowing squares, lost it.")
									: "Undo " + Words.count("fill", used - lastGood) + ", back to " + lastGood + " used: fill "
									+ (lastGood + 1) + ", " + FloodHints.colourName(move % 8)
									+ " on the glowing squares, lost it.";
							spec = new FilterSpec("mistake", 0, 0, glowing, none, glowing, title,
									SmallOps.join(reason, " ", undo), before, lastGood, 6);
						}
					} else {
						spec = MosaicHints.explainSolvable(view, colours, left, checker);
					}
				} else {
					spec = null;
				}
			} else {
				spec = null;
			}
		} else {
			spec = null;
		}
		if (spec == null) {
			return null;
		}
		return buildOutcome(board, spec);
	}

	/**
	 * Lays out a column: a fills counter, the board in a weighted box, a tray row of numbered
	 * colour swatches, and a note shown when the fills run out.
	 */
	@Override public void content(ItemState state, Action1 onMove, boolean enabled, UiComposer composer, int changed) {
		NodeSetter setModifier = UiConstants.SET_MODIFIER;
		KeyHashApplier applyKeyHash = UiConstants.APPLY_KEY_HASH;
		NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
		NodeSetter setLocals = UiConstants.SET_LOCALS;
		NodeSetter setPolicy = UiConstants.SET_MEASURE_POLICY;
		BoxAlignment center = UiConstants.CENTER;
		composer.startRestartGroup(-1488793456);
		// Each parameter adds one of two bit values, depending on whether the composer reports it
		// as changed.
		int dirty = changed | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onMove) ? 32 : 16)
				| (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changed(this) ? 2048 : 1024);
		// The mask picks the low bit and the "unchanged" bit of each parameter. Equality with 1170
		// means every parameter is unchanged, so the body is skipped.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
			MosaicState board = (MosaicState) state;
			int colourCount = board.colours;
			Palette palette = (Palette) composer.consume(PaletteLocals.CURRENT);
			List colours = ThemeState.useLightPalette() ? lightPalette : darkPalette;
			boolean lightColours = ThemeState.useLightPalette();
			long outline;
			if (lightColours) {
				outline = ColorRoles.outlineOf(palette);
			} else {
				outline = ColorScheme2.isDark(palette) ? BoxedColor.withAlpha(0.8F, BoxedColor.NEUTRAL)
						: FloatMath.color(0xFF21145FL);
			}
			// Keying the saved selection on the colour count re-initialises it when a board has a
			// different number of colours.
			Object[] keys = {colourCount};
			Object selectedInit = composer.rememberedValue();
			SentinelValue empty = ComposerSentinel.EMPTY;
			if (selectedInit == empty) {
				selectedInit = new SharedLambda((byte) 4);
				composer.updateRememberedValue(selectedInit);
			}
			IntState selected = (IntState) Saveables.rememberSaved(keys, (Producer) selectedInit, composer, 48);
			FocusTarget focus = FocusTargets.remember(composer);
			// Taps and swatches are active only when the caller enables them and fills remain.
			boolean interactive;
			if (enabled && !board.isOutOfFills()) {
				interactive = true;
			} else {
				interactive = false;
			}
			HintPaint style = LocalDarkTheme.rememberHintPaint(0, 7, 0L, composer);
			BoardHighlight styleFill = style.highlight;
			long styleLine = style.glow;
			LazyValue2 styleCorners = style.pulse;
			int width = board.width;
			int height = board.height;
			// Changing the colour count or board size makes a new cursor holder, resetting the
			// cursor to null.
			boolean sizeChanged = composer.changedInt(colourCount) | composer.changedInt(width) | composer.changedInt(height);
			Object cursorHolder = composer.rememberedValue();
			if (sizeChanged || cursorHolder == empty) {
				cursorHolder = States.mutableOf(null);
				composer.updateRememberedValue(cursorHolder);
			}
			MutableValue cursor = (MutableValue) cursorHolder;
			FillModifier fillAll = Sizing.FILL_MAX_SIZE;
			// The tap handler captures the board, onMove, cursor and selection, so it is rebuilt
			// when any of them changes.
			boolean tapChanged = composer.changed(cursor) | (dirty & 0xe) == 4 | composer.changed(selected) | (dirty & 0x70) == 32;
			Object tapHandler = composer.rememberedValue();
			if (tapChanged || tapHandler == empty) {
				tapHandler = new BoardTapHandler(board, onMove, cursor, selected, (byte) 5);
				composer.updateRememberedValue(tapHandler);
			}
			Mod columnModifier = Mods.padHV(CellUtils.guessPanel(fillAll, interactive, false, (CellFunction) tapHandler, composer, 6, 2),
					16.0F, 0.0F, 2);
			HorizontalAlignment centerHorizontally = UiConstants.CENTER_HORIZONTALLY;
			ColumnPolicy columnPolicy = Columns.policy(ModHelpers.TOP, centerHorizontally, composer, 48);
			int columnHash = Long.hashCode(composer.compoundKeyHash);
			LocalMap columnLocals = composer.currentLocals();
			Mod columnMaterialized = Mods.materialize(composer, columnModifier);
			// Each layout node is created on first composition and reused afterwards, then given
			// its measure policy, locals, key hash and modifier in that order.
			composer.startReusableNode();
			boolean inserting = composer.inserting;
			NodeFactory factory = NodeFactories.CONSTRUCTOR;
			if (inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeUpdates.set(setPolicy, composer, columnPolicy);
			NodeUpdates.set(setLocals, composer, columnLocals);
			SmallOps.setKeyHash(columnHash, composer, setKeyHash, composer, applyKeyHash);
			NodeUpdates.set(setModifier, composer, columnMaterialized);
			String counter = board.moves + " of " + board.limit + " fills used";
			TextStyle2 counterStyle = ((TextStyles) composer.consume(TypographyLocals.CURRENT)).labelLarge;
			// The counter turns to the error colour once the fills are used up.
			TextComposables.Text(counter, null, board.isOutOfFills() ? palette.error : palette.onSurface, null, 0L, null, 0L, null, null, 0L, 0,
					false, 0, 0, counterStyle, composer, 0, 0, 131066);
			// The board box takes the leftover height, between the counter and the tray.
			Drawing.box(Mods.padHV(Sizing.fillWidth(new WeightMod(1.0F, true), 1.0F), 0.0F, 10.0F, 1), center,
					ListUtils2.composableLambda(659796572, new MosaicBoardContent(board, palette, interactive, cursor, selected, onMove,
							colours, focus, outline, styleFill, styleLine, styleCorners), composer), composer, 3120, 4);
			EmptyMod base = EmptyMod.INSTANCE;
			Mod trayModifier = InsetMods.withInsets(Mods.padSides(Sizing.fillWidth(base, 1.0F), 0.0F, 0.0F, 0.0F, 4.0F, 7));
			BoxPolicy trayPolicy = Boxes.policy(center, false);
			int trayHash = Long.hashCode(composer.compoundKeyHash);
			LocalMap trayLocals = composer.currentLocals();
			Mod trayMaterialized = Mods.materialize(composer, trayModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeUpdates.set(setPolicy, composer, trayPolicy);
			NodeUpdates.set(setLocals, composer, trayLocals);
			SmallOps.setKeyHash(trayHash, composer, setKeyHash, composer, applyKeyHash);
			NodeUpdates.set(setModifier, composer, trayMaterialized);
			// When out of fills the tray is drawn fully transparent, so it keeps its space and the
			// layout does not jump.
			Mod rowModifier = Mods.alpha(Sizing.fillWidth(base, 1.0F), board.isOutOfFills() ? 0.0F : 1.0F);
			RowPolicy rowPolicy = Rows.policy(new SpacedArrangement(10.0F, true, new AlignmentWrapper(centerHorizontally)),
					UiConstants.CENTER_VERTICALLY, composer, 6);
			int rowHash = Long.hashCode(composer.compoundKeyHash);
			LocalMap rowLocals = composer.currentLocals();
			Mod rowMaterialized = Mods.materialize(composer, rowModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeUpdates.set(setPolicy, composer, rowPolicy);
			NodeUpdates.set(setLocals, composer, rowLocals);
			SmallOps.setKeyHash(rowHash, composer, setKeyHash, composer, applyKeyHash);
			NodeUpdates.set(setModifier, composer, rowMaterialized);
			composer.startReplaceGroup(-344949598);
			int next;
			// next is set inside the body to colour + 1, and serves both as the swatch's 1-based
			// label and as the loop step.
			for (int colour = 0; colour < colourCount; colour = next) {
				int isSelected = selected.getIntValue() == colour ? 1 : 0;
				Mod swatch = Sizing.square(base, 52.0F);
				boolean clickChanged = composer.changed(selected) | composer.changedInt(colour);
				Object onClick = composer.rememberedValue();
				// The click action is remembered per colour and rebuilt only when the selection
				// state or colour index changes.
				if (clickChanged || onClick == empty) {
					onClick = new SelectColourAction(colour, selected, (byte) 0);
					composer.updateRememberedValue(onClick);
				}
				Mod clickable = ModHelpers.clickable(swatch, interactive, null, null, (Producer) onClick, 14);
				long ringColour;
				float ringWidth;
				// Only the selected swatch gets a 3-wide ring in the primary colour; the others
				// get a zero-width transparent ring.
				if (isSelected != 0) {
					ringColour = palette.primary;
					ringWidth = 3.0F;
				} else {
					ringColour = BoxedColor.TRANSPARENT;
					ringWidth = 0.0F;
				}
				Mod filled = Backgrounds.fill(ModHelpers.clip(Mods.padAll(FloatMath.border(clickable, ringWidth, ringColour, Shapes2.rounded(16.0F)), 6.0F),
						Shapes2.rounded(11.0F)), ((BoxedColor) colours.get(colour)).value, FloatMath.RECTANGLE);
				long edgeColour;
				float edgeWidth;
				if (lightColours) {
					edgeColour = palette.outline;
					edgeWidth = 1.0F;
				} else {
					edgeWidth = 2.0F;
					edgeColour = outline;
				}
				Mod bordered = FloatMath.border(filled, edgeWidth, edgeColour, Shapes2.rounded(11.0F));
				BoxPolicy swatchPolicy = Boxes.policy(center, false);
				int swatchHash = Long.hashCode(composer.compoundKeyHash);
				LocalMap swatchLocals = composer.currentLocals();
				Mod swatchMaterialized = Mods.materialize(composer, bordered);
				composer.startReusableNode();
				if (composer.inserting) {
					composer.createNode(factory);
				} else {
					composer.useNode();
				}
				NodeUpdates.set(setPolicy, composer, swatchPolicy);
				NodeUpdates.set(setLocals, composer, swatchLocals);
				SmallOps.setKeyHash(swatchHash, composer, setKeyHash, composer, applyKeyHash);
				NodeUpdates.set(setModifier, composer, swatchMaterialized);
				next = colour + 1;
				String label = String.valueOf(next);
				TextStyle2 labelStyle = ((TextStyles) composer.consume(TypographyLocals.CURRENT)).titleMedium;
				FontWeight2 weight = FontWeight2.BOLD;
				// The label colour is chosen to contrast with the swatch's own fill.
				TextComposables.Text(label, null, ColorScheme2.contentColourFor(((BoxedColor) colours.get(colour)).value), null, 0L, weight, 0L, null,
						null, 0L, 0, false, 0, 0, labelStyle, composer, 1572864, 0, 131002);
				// The end calls close, in order, each swatch node, the swatch replace group and
				// the tray row.
				composer.endGroup(true);
			}
			composer.endGroup(false);
			composer.endGroup(true);
			// The replace group is opened in both branches, so the group structure stays the same
			// whether or not the note shows.
			if (board.isOutOfFills()) {
				composer.startReplaceGroup(144857430);
				TextStyle2 noteStyle = ((TextStyles) composer.consume(TypographyLocals.CURRENT)).bodyMedium;
				long errorColour = palette.error;
				TextComposables.Text("Out of fills. Undo, or tap Hint to find the fill that lost it.", Sizing.fillWidth(base, 1.0F), errorColour,
						null, 0L, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 2, 0, noteStyle, composer, 54, 24576, 113656);
				composer.endGroup(false);
			} else {
				composer.startReplaceGroup(145244310);
				composer.endGroup(false);
			}
			// Closes the tray box and then the outer column.
			composer.endGroup(true);
			composer.endGroup(true);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			// Lets the composer rerun this method with the same arguments when its state changes.
			scope.block = new GameRestart(this, state, onMove, enabled, changed, (byte) 22);
		}
	}

	/**
	 * Draws the preview on a canvas through a DrawAction, which gets the current palette list and
	 * an outline colour worked out the same way content does.
	 */
	@Override public void thumbnail(Mod modifier, UiComposer composer, int changed) {
		composer.startRestartGroup(-1893103735);
		int dirty;
		// The low flag bits carry whether the caller already knows if the modifier changed; only
		// when they are 0 is the composer asked.
		if ((changed & 6) == 0) {
			dirty = (composer.changed(modifier) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(this) ? 32 : 16;
		}
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			Palette palette = (Palette) composer.consume(PaletteLocals.CURRENT);
			List colours;
			if (ThemeState.useLightPalette()) {
				colours = lightPalette;
			} else {
				colours = darkPalette;
			}
			long outline;
			if (ThemeState.useLightPalette()) {
				outline = ColorRoles.outlineOf(palette);
			} else {
				if (ColorScheme2.isDark(palette)) {
					outline = BoxedColor.withAlpha(0.8F, BoxedColor.NEUTRAL);
				} else {
					outline = FloatMath.color(0xFF21145FL);
				}
			}
			// The remembered painter is replaced when the palette list or the outline colour
			// changes.
			boolean invalid = composer.changedInstance(colours) | composer.changedLong(outline);
			Object painter = composer.rememberedValue();
			if (invalid || painter == ComposerSentinel.EMPTY) {
				painter = new DrawAction(colours, outline, (byte) 2);
				composer.updateRememberedValue(painter);
			}
			Drawing.canvas(modifier, (Action1) painter, composer, dirty & 0xe);
		} else {
			composer.skipToGroupEnd();
		}
		RestartScope scope = composer.endRestartGroup();
		if (scope != null) {
			// Restarts with the same modifier and flags on recomposition.
			scope.block = new ComposeLambda3(this, modifier, changed, (byte) 27);
		}
	}
}
