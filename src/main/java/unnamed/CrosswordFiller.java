/*
 * Builds crossword puzzles from a fully lettered square grid string in which '#' marks blocked
 * cells. findSlots numbers word starts and lists the across and down slots, and readSlotWord reads
 * their letters. generatePuzzle checks each word against the word list and lets ClueSolver choose
 * which letters to give away. It keeps the result only if the share of given letters suits the
 * difficulty and fillGrid finds exactly one completion equal to the source grid, then builds hints
 * and fills into a Puzzle. fillGrid is a backtracking search whose counter and first-solution
 * holder are shared across its recursion.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class CrosswordFiller {
	/**
	 * Its getValue() result is read as a Map from an answer word to a substitute fill string, used
	 * for slots that keep their default hint.
	 */
	public static final tz2 wordSubstitutes = new tz2(new PuzzleProvider((byte) 28));
	/**
	 * Its getValue() result is read as a Map from an answer word to a substitute hint, used for
	 * the slots the difficulty opens.
	 */
	public static final tz2 clueSubstitutes = new tz2(new PuzzleProvider((byte) 29));
	/** The word list the grid's words are checked against (loaded on first use). */
	public static final LazyValue dictionary = WordListUtils.lazyWords;

	/**
	 * Returns null as soon as any check fails, so a null result means this grid is unusable at
	 * this difficulty.
	 */
	public static Puzzle generatePuzzle(String blanks, Difficulty difficulty) {
		blanks.getClass();

		int gridSize = gridSize(blanks);
		ArrayList<GlyphSpec> slots = findSlots(blanks, gridSize);
		ArrayList<String> words = new ArrayList<String>(ss.s(slots, 10));
		for (GlyphSpec slot : slots) {
			words.add((String) readSlotWord(blanks, slot));
		}

		// A word list whose size differs from the size of rs.j0's result rejects the grid.
		if (rs.j0(words).size() != words.size()) {
			return null;
		}

		// The first word that is missing from the word list or has no hint rejects the grid;
		// defaultHints stays index-aligned with words and slots.
		ArrayList<String> defaultHints = new ArrayList<String>(ss.s(words, 10));
		for (String word : words) {
			String hint;
			word.getClass();
			if (WordListUtils.isWord(word)) {
				hint = WordListUtils.getHint(word);
			} else {
				hint = null;
			}
			if (hint == null) {
				return null;
			}
			defaultHints.add(hint);
		}

		String kindInSet = "all-words";
		int kindIndex = ClueSolver.clueKinds.indexOf(kindInSet);

		PuzzleLayout components = new PuzzleLayout(blanks, gridSize);
		ArrayList componentSlots = (ArrayList) components.slots;

		// revealed starts with every letter hidden as ' ' and every '#' kept; the loop uncovers
		// letters until no blank remains.
		char[] revealed = new char[blanks.length()];
		for (int i = 0; i < blanks.length(); i++) {
			revealed[i] = (char) (blanks.charAt(i) == 35 ? 35 : 32);
		}

		ArrayList<FormattedField> placements = new ArrayList<FormattedField>();
		while (true) {
			int firstBlankIndex = -1;
			for (int i = 0; i < revealed.length; i++) {
				if (' ' == revealed[i]) {
					firstBlankIndex = i;
					break;
				}
			}
			if (firstBlankIndex < 0) {
				break;
			}

			String current = new String(revealed);
			// When ClueSolver proposes nothing, the fallback gives away the first still-hidden
			// cell of the slot findShortestCandidate picks, as a single-letter "clue" field.
			FormattedField clue = ClueSolver.solveClue(components, current, kindIndex);
			if (clue == null) {
				Integer fallbackClue = ClueSolver.findShortestCandidate(components, current);
				if (fallbackClue != null) {
					GlyphSpec slot = (GlyphSpec) componentSlots.get(fallbackClue);
					for (int i : slot.cells) {
						if (revealed[i] == 32) {
							clue = new FormattedField("clue", fallbackClue, null, i, blanks.charAt(i), 0, null, 100);
							break;
						}
					}
					if (clue == null) {
						ht.u("Array contains no element matching the predicate.");
						return null;
					}
				}
			}
			if (clue != null) {
				// A field with no word uncovers only its cell; a field with a word uncovers its
				// whole slot, but only if that word matches the grid's letters there.
				if (clue.word == null) {
					revealed[clue.cell] = clue.letter;
					placements.add(clue);
					continue;
				}
				GlyphSpec slot = (GlyphSpec) componentSlots.get(clue.slotIndex);
				if (readSlotWord(blanks, slot).equals(clue.word)) {
					for (int i : slot.cells) {
						revealed[i] = blanks.charAt(i);
					}
					placements.add(clue);
					continue;
				}
			}
			// Reached when no step was found or a proposed word disagreed with the grid, which
			// fails generation.
			placements = null;
			break;
		}
		if (placements == null) {
			return null;
		}

		// Only fields of kind "clue" count as given letters; they are the letters written into the
		// starting grid below.
		int clueCount = 0;
		for (FormattedField field : placements) {
			if (field.kind.equals("clue")) {
				clueCount++;
			}
		}
		if (gridSize != getDifficultySettings(difficulty).gridSize) {
			return null;
		}

		DifficultySettings settings = getDifficultySettings(difficulty);

		int openCount = 0;
		for (int i = 0; i < blanks.length(); i++) {
			if (blanks.charAt(i) != '#') {
				openCount++;
			}
		}

		// The percentage bounds are compared without division. Example: 20 open cells with bounds
		// 30 and 40 give 600 and 800, so 7 or 8 clues pass while 6 and 9 fail. With a lower bound
		// of 0, zero clues still fail because 0 <= 0.
		int lower = openCount * settings.minPercent;
		int upper = openCount * settings.maxPercent;
		if (clueCount * 100 <= lower || clueCount * 100 > upper) {
			return null;
		}

		// The starting grid holds only blocks and clue letters; its length matches blanks because
		// gridSize passed the check above.
		char[] puzzleCells = new char[gridSize * gridSize];
		for (int i = 0; i < puzzleCells.length; i++) {
			puzzleCells[i] = (char) (blanks.charAt(i) == '#' ? '#' : ' ');
		}
		for (FormattedField field : placements) {
			if (field.kind.equals("clue")) {
				puzzleCells[field.cell] = field.letter;
			}
		}
		String grid2 = new String(puzzleCells);

		ArrayList<GlyphSpec> slots2 = findSlots(grid2, gridSize);
		char[] cells = grid2.toCharArray();
		Object result;

		// fillGrid stops counting at two, so solveCount.e ends as 0, 1 or 2, which map to
		// NotFound, Found and Ambiguous.
		ee2 solveCount = new ee2();
		ge2 solveHolder = new ge2();
		fillGrid(solveCount, slots2, cells, solveHolder);
		switch (solveCount.e) {
			case 0:
				result = NotFound.INSTANCE;
				break;
			case 1:
				String solution = (String) solveHolder.e;
				result = new Found(solution);
				break;
			default:
				result = Ambiguous.INSTANCE;
				break;
		}

		// Only a unique completion identical to the source grid is accepted.
		if (result instanceof Found && ((Found) result).word.equals(blanks)) {
			ArrayList<String> hints = new ArrayList<String>(ss.s(ss.E(words), 10));
			for (Object index : ss.E(words)) {
				int i = ((Number) index).intValue();
				String hint = "";
				GlyphSpec slot = slots.get(i);
				slot.getClass();
				boolean isOpenSlot;
				// Ordinal 0 never uses substitute clues, 1 uses them for across slots only, and 2
				// uses them for every slot; an empty hint means no substitute was taken.
				switch (difficulty.ordinal()) {
					case 0:
						isOpenSlot = false;
						break;
					case 1:
						isOpenSlot = slot.across;
						break;
					case 2:
						isOpenSlot = true;
						break;
					default:
						ht.p();
						return null;
				}
				if (isOpenSlot) {
					String word = words.get(i);
					word.getClass();
					String subst = (String) ((Map) clueSubstitutes.getValue()).get(word);
					if (subst != null) {
						hint = subst;
					}
				}
				hints.add(hint);
			}

			ArrayList<String> finalHints = new ArrayList<String>(ss.s(ss.E(words), 10));
			for (Object index : ss.E(words)) {
				int i = ((Number) index).intValue();
				// A substitute clue wins when present; otherwise the slot keeps its default hint
				// from the word list.
				finalHints.add((String) (hints.get(i).length() == 0 ? defaultHints.get(i) : hints.get(i)));
			}

			ArrayList<String> fillsList = new ArrayList<String>(ss.s(ss.E(words), 10));
			for (Object index : ss.E(words)) {
				int i = ((Number) index).intValue();
				String fill = "";
				// Slots on their default hint get a substitute fill from wordSubstitutes, or an
				// empty string when none exists. Slots that took a substitute clue get their
				// default hint as the fill.
				if (hints.get(i).length() == 0) {
					String word = words.get(i);
					word.getClass();
					String subst = (String) ((Map) wordSubstitutes.getValue()).get(word);
					if (subst != null) {
						fill = subst;
					}
				} else {
					fill = defaultHints.get(i);
				}
				fillsList.add(fill);
			}

			// The grid passed to Puzzle holds only '#' and spaces, so the clue letters from
			// puzzleCells are not part of it.
			ArrayList<Character> gridList = new ArrayList<Character>(gridSize * gridSize);
			for (int i = 0; i < gridSize * gridSize; i++) {
				gridList.add(Character.valueOf(puzzleCells[i] == '#' ? '#' : ' '));
			}

			return new Puzzle(gridSize, blanks, finalHints, rs.u0(gridList, "", null, null, null, 62), null, false, fillsList, 112);
		}

		return null;
	}

	/**
	 * Collects the indices of slots for which ex2.w(word, ' ') is false and whose letters are not
	 * in the word list.
	 */
	public static Set findOpenSlots(String blanks, int gridSize) {
		blanks.getClass();
		ArrayList<GlyphSpec> slots = findSlots(blanks, gridSize);

		ArrayList<Integer> result = new ArrayList<Integer>();
		for (Object index : ss.E(slots)) {
			int i = ((Number) index).intValue();
			String word = readSlotWord(blanks, slots.get(i));
			if (!ex2.w(word, ' ') && !WordListUtils.isWord(word)) {
				result.add((Integer) i);
			}
		}
		return rs.W0(result);
	}

	/**
	 * Ordinals 0, 1 and 2 select the primary, secondary and tertiary WordTables lists; any other
	 * ordinal calls ht.p() and then returns null.
	 */
	public static List getWordLists(Difficulty difficulty) {
		switch (difficulty.ordinal()) {
			case 0:
				return WordTables.primaryWords;
			case 1:
				return WordTables.secondaryWords;
			case 2:
				return WordTables.tertiaryWords;
			default:
				ht.p();
				return null;
		}
	}

	/**
	 * Finds the smallest count whose square reaches the length. Example: length 25 gives 5; length
	 * 26 stops at 6, and 36 is not 26, so ht.k runs and 0 is returned.
	 */
	public static int gridSize(String blanks) {
		blanks.getClass();
		int count = 0;
		while (true) {
			if (count * count >= blanks.length()) {
				break;
			}
			count++;
		}
		if (count * count == blanks.length()) {
			return count;
		}
		ht.k("not a square grid: ".concat(blanks));
		return 0;
	}

	public static ArrayList<GlyphSpec> findSlots(String blanks, int gridSize) {
		blanks.getClass();

		// First pass: a cell that starts an across or a down word gets the next number in
		// row-major order, starting at 1; a cell that starts both directions gets one shared
		// number.
		int[] slotStartIds = new int[gridSize * gridSize];
		int nextId = 1;
		for (int r = 0; r < gridSize; r++) {
			for (int c = 0; c < gridSize; c++) {
				if (isOpenCell(gridSize, r, c, blanks)) {
					boolean startsAcross = true;
					boolean leftOpen = isOpenCell(gridSize, r, c - 1, blanks);
					// A word starts only where the previous cell is closed and the next is open,
					// so runs of one cell never form a slot; out-of-range neighbours count as
					// closed.
					if (leftOpen || !isOpenCell(gridSize, r, c + 1, blanks)) {
						startsAcross = false;
					}
					boolean startsDown = true;
					boolean aboveOpen = isOpenCell(gridSize, r - 1, c, blanks);
					if (aboveOpen || !isOpenCell(gridSize, r + 1, c, blanks)) {
						startsDown = false;
					}
					if (startsAcross || startsDown) {
						slotStartIds[r * gridSize + c] = nextId;
						nextId++;
					}
				}
			}
		}

		ArrayList<GlyphSpec> slots = new ArrayList<GlyphSpec>();
		// Across slots come first, then down slots, each in row-major order of their start cells.
		// Example: "ab#cd#efg" gives across 1 [0,1], 3 [3,4], 4 [6,7,8], then down 1 [0,3,6], 2
		// [1,4,7]. Slot indices elsewhere follow this order.
		for (boolean isAcross : (List<Boolean>) ss.M(new Boolean[] {true, false})) {
			for (int r = 0; r < gridSize; r++) {
				for (int c = 0; c < gridSize; c++) {
					int order = slotStartIds[r * gridSize + c];
					if (order != 0) {
						p02 direction = isAcross ? new p02(0, 1) : new p02(1, 0);
						int dr = ((Number) direction.e).intValue();
						int dc = ((Number) direction.f).intValue();
						int prevRow = r - dr;
						int prevCol = c - dc;
						// Numbered cells may start only one direction, so the start test is
						// repeated for the current direction.
						if (!isOpenCell(gridSize, prevRow, prevCol, blanks) && isOpenCell(gridSize, r + dr, c + dc, blanks)) {
							int length = 0;
							while (true) {
								int nr = r + length * dr;
								int nc = c + length * dc;
								if (!isOpenCell(gridSize, nr, nc, blanks)) {
									break;
								}
								length++;
							}
							int[] indices = new int[length];
							for (int step = 0; step < length; step++) {
								int nr = r + step * dr;
								int nc = c + step * dc;
								indices[step] = nr * gridSize + nc;
							}
							slots.add(new GlyphSpec(order, isAcross, indices));
						}
					}
				}
			}
		}

		return slots;
	}

	/**
	 * Out-of-range positions count as blocked, so the grid edges end words just as '#' does.
	 */
	public static final boolean isOpenCell(int gridSize, int row, int col, String blanks) {
		return row >= 0 && row < gridSize && col >= 0 && col < gridSize && blanks.charAt(row * gridSize + col) != '#';
	}

	// Counts complete fillings up to two and keeps the first one found.
	public static final void fillGrid(ee2 counter, ArrayList<GlyphSpec> slots, char[] grid, ge2 holder) {
		// Once two completions exist, every pending call unwinds without doing further work.
		if (counter.e < 2) {
			GlyphSpec bestSlot = null;
			List<String> bestOptions = null;
			for (GlyphSpec slot : slots) {
				char[] slotLetters = new char[slot.cells.length];
				for (int i = 0; i < slotLetters.length; i++) {
					slotLetters[i] = grid[slot.cells[i]];
				}
				String letters = new String(slotLetters);
				// When ex2.w(letters, ' ') is false, the slot is checked as a whole word and any
				// miss prunes this branch. Otherwise its candidates are the list words of its
				// length that agree with every filled cell.
				if (!ex2.w(letters, ' ')) {
					if (!WordListUtils.isWord(letters)) {
						return;
					}
				} else {
					Iterable options = WordListUtils.wordsOfLength(slot.cells.length);
					ArrayList<String> matches = new ArrayList<String>();
					for (Object option : options) {
						String candidate = (String) option;
						boolean fits = true;
						for (Object index : td.H0(slot.cells)) {
							int i = ((Number) index).intValue();
							char letter = grid[slot.cells[i]];
							if (letter != ' ' && letter != candidate.charAt(i)) {
								fits = false;
								break;
							}
						}
						if (fits) {
							matches.add(candidate);
						}
					}
					// A slot with no candidate is a dead end for this branch.
					if (matches.isEmpty()) {
						return;
					}
					// The slot with the fewest candidates is branched on, which keeps the search
					// tree small; ties keep the earlier slot.
					if (bestOptions == null || matches.size() < bestOptions.size()) {
						bestSlot = slot;
						bestOptions = matches;
					}
				}
			}

			if (bestSlot != null) {
				int[] slotCells = bestSlot.cells;
				for (String word : bestOptions) {
					// Only cells that were blank before this word are recorded and later reset.
					// Letters already present equal the word's letters because the candidate fit
					// them.
					ArrayList<Integer> placed = new ArrayList<Integer>();
					for (int i = 0; i < slotCells.length; i++) {
						int idx = slotCells[i];
						if (grid[idx] == ' ') {
							placed.add((Integer) idx);
						}
					}

					for (int i = 0; i < slotCells.length; i++) {
						grid[slotCells[i]] = word.charAt(i);
					}
					fillGrid(counter, slots, grid, holder);
					for (Integer placedIdx : placed) {
						grid[placedIdx.intValue()] = ' ';
					}

					if (counter.e >= 2) {
						return;
					}
				}
				return;
			}

			// Every slot passed the whole-word check, so the grid is a complete filling. Only the
			// first completion is stored in the holder.
			counter.e++;
			if (holder.e == null) {
				holder.e = new String(grid);
				return;
			}
		}
	}

	/**
	 * Each level's three numbers set the grid side and the percentage bounds on given letters that
	 * generatePuzzle enforces.
	 */
	public static DifficultySettings getDifficultySettings(Difficulty difficulty) {
		switch (difficulty.ordinal()) {
			case 0:
				return new DifficultySettings(5, 0, 30);
			case 1:
				return new DifficultySettings(6, 30, 40);
			case 2:
				return new DifficultySettings(7, 40, 100);
			default:
				ht.p();
				return null;
		}
	}

	/**
	 * Letters come out in slot order, which is left to right for across slots and top to bottom
	 * for down slots.
	 */
	public static String readSlotWord(String blanks, GlyphSpec slot) {
		blanks.getClass();
		slot.getClass();

		char[] letters = new char[slot.cells.length];
		for (int i = 0; i < letters.length; i++) {
			letters[i] = blanks.charAt(slot.cells[i]);
		}
		return new String(letters);
	}

	/** The slots of a grid (the name the game code uses for findSlots). */
	public static ArrayList<GlyphSpec> findWords(String blanks, int gridSize) {
		return findSlots(blanks, gridSize);
	}

	public static String readWord(String blanks, GlyphSpec slot) {
		return readSlotWord(blanks, slot);
	}
}
