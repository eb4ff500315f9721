/*
 * Builds one of many values on demand, chosen by the variant byte fixed at construction. The
 * values include list codecs, serial descriptors, small defaults, a cancelled coroutine scope, the
 * I/O dispatcher, a demo loop state, and the step lists for four puzzle tutorials. Many cases
 * build a new object on each call, while others return shared constants. The Grid objects for
 * sizes 4 and 5 are kept in the shared Grid.CACHE array between calls. Each tutorial builds a
 * series of boards in which every board adds one move to the one before, and the steps show these
 * boards in order.
 */
package unnamed;

import android.graphics.PathMeasure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PuzzleLevels implements Supplier {
    /**
     * Selects the branch of run(); being final, it never changes after construction.
     */
    public final byte variant;

    /**
     * Ignores the serializer and fixes the variant at 18, so run() returns the descriptor for
     * kotlin.Unit.
     */
    public PuzzleLevels(ObjectSerializer serializer) {
        this.variant = (byte) 18;
    }

    @Override
    public final Object run() {
        byte variant = this.variant;
        // Lower bound for the map capacity computed in case 16.
        int minCapacity = 16;
        // Grids are cached by size and created on first use.
        Grid[] gridCache = Grid.CACHE;
        switch (variant) {
            // Cases 0 and 1 each return a new ListCodec wrapping the string serializer.
            case 0: {
                StringSerializer serializer = StringSerializer.INSTANCE;
                return new ListCodec(serializer);
            }
            case 1: {
                StringSerializer serializer = StringSerializer.INSTANCE;
                return new ListCodec(serializer);
            }
            // Builds a class-kind descriptor named kotlinx.datetime.MonthBased with a single int
            // element, months, and no type parameters.
            case 2: {
                SchemaDescriptor[] typeParameters = new SchemaDescriptor[0];
                SerialDescriptorImpl2 descriptor;
                // The name is a non-blank literal, so this branch is the one taken; the else
                // branch exists only for the blank-name rule.
                if (!ListUtils.isBlank("kotlinx.datetime.MonthBased")) {
                    ElementBuilder elementBuilder = new ElementBuilder("kotlinx.datetime.MonthBased");
                    IntSerializer intSerializer = IntSerializer.INSTANCE;
                    elementBuilder.register("months", IntSerializer.descriptor);
                    StructureKind kind = StructureKind.CLASS;
                    // The element count comes from the builder's name set after months is
                    // registered, so it follows whatever elements were added above.
                    int size = elementBuilder.nameSet.size();
                    List typeParameterList = ArrayUtils.asList(typeParameters);
                    descriptor = new SerialDescriptorImpl2("kotlinx.datetime.MonthBased", kind, size, typeParameterList, elementBuilder);
                } else {
                    Errors.illegalArgument("Blank serial names are prohibited");
                    // If reporting the error returns instead of throwing, this case yields null.
                    descriptor = null;
                }
                return descriptor;
            }
            // Builds the five-step colour-fill tutorial: an intro, three guided fills taken from
            // the presets, and a practice step on a separate pattern.
            case 3: {
                Object companion = MosaicState.Companion;
                List introCells = MosaicPuzzle.seedPattern;
                MosaicState board = new MosaicState(5, 5, 3, 3, introCells);
                // The first three presets are read as (cell, colour) pairs; with fewer than three
                // entries, get throws.
                List moves = MosaicPuzzle.presets;
                PairValue firstMove = (PairValue) moves.get(0);
                int firstCell = ((Number) firstMove.first).intValue();
                int firstColour = ((Number) firstMove.second).intValue();
                PairValue secondMove = (PairValue) moves.get(1);
                int secondCell = ((Number) secondMove.first).intValue();
                int secondColour = ((Number) secondMove.second).intValue();
                PairValue thirdMove = (PairValue) moves.get(2);
                int thirdCell = ((Number) thirdMove.first).intValue();
                int thirdColour = ((Number) thirdMove.second).intValue();
                // Successive fills give the board after each guided move, and each later step
                // starts from one of these boards.
                MosaicState afterFirst = board.fill(firstCell, firstColour);
                MosaicState afterSecond = afterFirst.fill(secondCell, secondColour);
                // The intro highlights the area that contains cell 0.
                Set startRegion = ArrayUtils.toSet(board.regionAt(0));
                BoardHighlight startHighlight = new BoardHighlight(startRegion, null, false, 6);
                TutorialStep introStep = new TutorialStep(board,
                        "Touching squares of one colour make an area, outlined in black. Turn the whole board one colour. The line above counts your fills against the fewest this board needs: here 3.",
                        startHighlight, null, null, null, null, null, 504);
                // Two separate sets of the same area: one is highlighted, the other is read by the
                // neighbour search below.
                Set targetRegion = ArrayUtils.toSet(board.regionAt(firstCell));
                Set region = ArrayUtils.toSet(board.regionAt(firstCell));
                // Collect every colour-0 area that borders the target area.
                LinkedHashSet neighbours = new LinkedHashSet<>();
                for (Number number : (Set<Number>) region) {
                    int cell = number.intValue();
                    // Cells are numbered row by row with width 5, so cell 7 gives row 1 and column
                    // 2, with neighbours 2, 12, 6 and 8; a neighbour off the board is marked -1.
                    int row = cell / 5;
                    int column = cell % 5;
                    int right = -1;
                    Integer up = row > 0 ? cell - 5 : -1;
                    // Rows are bounded by board.rows, but columns by the literal width 5 used
                    // throughout this case.
                    Integer down = row < board.rows - 1 ? cell + 5 : -1;
                    Integer left = column > 0 ? cell - 1 : -1;
                    // A cell in column 4 gets no right neighbour and keeps -1; for cell 9 this
                    // keeps cell 10, which lies in the next row, out of the search.
                    if (column < 4) {
                        right = cell + 1;
                    }
                    for (Number adjacent : (List<Number>) ListUtils2.listOf(new Integer[]{up, down, left, right})) {
                        int adjacentCell = adjacent.intValue();
                        // Skips off-board markers, cells of the target area and cells whose colour
                        // is not 0. Each neighbour that passes adds its whole area, and the linked
                        // set drops an area seen twice from different border cells while keeping
                        // first-seen order.
                        if (adjacentCell >= 0 && !region.contains(adjacentCell)
                                && ((Number) board.cells.get(adjacentCell)).intValue() == 0) {
                            CollectionUtil.addAll(neighbours, ArrayUtils.toList(board.regionAt(adjacentCell)));
                        }
                    }
                }
                TutorialStep[] steps = new TutorialStep[5];
                // The merge step highlights the target area, with every bordering colour-0 area
                // found above as the secondary set.
                BoardHighlight mergeHighlight = new BoardHighlight(targetRegion, neighbours, false, 4);
                MosaicPuzzle puzzle = MosaicPuzzle.INSTANCE;
                // Repeats the first fill; its cells, the board after that fill, are handed to the
                // step's event.
                List mergedCells = board.fill(firstCell, firstColour).cells;
                RemoveEvent mergeEvent = new RemoveEvent(mergedCells, (byte) 2);
                steps[0] = introStep;
                steps[1] = new TutorialStep(board,
                        "Pick amber below, then tap the glowing violet area. It joins every amber area it touches: three at once, more than any other fill can.",
                        mergeHighlight, mergeEvent, "Pick amber below, then tap the glowing area.",
                        "Four areas became one. The bigger it grows, the more each fill takes.", null, null, 448);
                // The second and third steps find their area on the board left by the previous
                // fill, then fill it again to get the next board.
                Set secondRegion = ArrayUtils.toSet(afterFirst.regionAt(secondCell));
                BoardHighlight secondHighlight = new BoardHighlight(secondRegion, null, false, 6);
                List secondCells = afterFirst.fill(secondCell, secondColour).cells;
                RemoveEvent secondEvent = new RemoveEvent(secondCells, (byte) 2);
                steps[2] = new TutorialStep(afterFirst,
                        "2 fills left, 3 colours. A fill wipes out a colour only by covering its last patch, so both fills must. Amber is down to one patch: pour teal into it.",
                        secondHighlight, secondEvent, "Pick teal below, then tap the glowing area.",
                        "Amber is gone. Two colours, one fill.", null, null, 448);
                Set thirdRegion = ArrayUtils.toSet(afterSecond.regionAt(thirdCell));
                BoardHighlight thirdHighlight = new BoardHighlight(thirdRegion, null, false, 6);
                List thirdCells = afterSecond.fill(thirdCell, thirdColour).cells;
                RemoveEvent thirdEvent = new RemoveEvent(thirdCells, (byte) 2);
                steps[3] = new TutorialStep(afterSecond,
                        "Every other area touches the teal one, and they're all violet. Pour violet into teal to finish.",
                        thirdHighlight, thirdEvent, "Pick violet below, then tap the glowing area.",
                        "One colour, three fills: the least it could take.", null, null, 448);
                // The last step starts from a separate pattern and passes no highlight or event.
                List practiceCells = MosaicPuzzle.thumbnailPattern;
                MosaicState practiceBoard = new MosaicState(6, 6, 3, 4, practiceCells);
                steps[4] = new TutorialStep(practiceBoard,
                        "Your turn: one colour in 4 fills, none spare. Stuck, or out of fills? Hint shows you why.",
                        null, null, null, "Solved. That's all there is to it.", null, null, 412);
                return ListUtils2.listOf(steps);
            }
            case 4:
                return new CoroutineScopeRef(0);
            // Cases 5, 6, 7 and 26 each return a new ListCodec over int values.
            case 5: {
                IntSerializer serializer = IntSerializer.INSTANCE;
                return new ListCodec(serializer);
            }
            case 6: {
                IntSerializer serializer = IntSerializer.INSTANCE;
                return new ListCodec(serializer);
            }
            case 7: {
                IntSerializer serializer = IntSerializer.INSTANCE;
                return new ListCodec(serializer);
            }
            case 8:
                return Boolean.FALSE;
            case 9:
                return ShapeSet.DEFAULT;
            case 10:
                return new ValueMapper((byte) 13);
            case 11:
                return 0;
            case 12:
                return new ValueMapper((byte) 15);
            case 13:
                return 0;
            case 14:
                return 0;
            // Creates a scope on the empty context and cancels it at once, so the caller receives
            // a scope that is already cancelled.
            case 15: {
                ContextScope scope = ComposeUtils.createScope(EmptyContext.INSTANCE);
                ComposeUtils.cancel(scope, null);
                return scope;
            }
            // Builds the five-step nonogram tutorial on a 25-cell board. Its boards, in order, are
            // the solved board, the empty board, the board with both full rows, then the board
            // with the middle square added, then the board with the cross added.
            case 16: {
                // Counting row by row with width 5, cell 20 is the first square of the last row,
                // and cell 17 is the middle square of the fourth row.
                Character cross = 'x';
                Integer crossCell = 20;
                Integer middleCell = 17;
                Character filled = '#';
                ValueMapper mapper = new ValueMapper((byte) 23);
                NonogramPuzzle puzzle = NonogramPuzzle.INSTANCE;
                ArrayList solutionChars = new ArrayList<>(25);
                // Turns each solution digit into a cell character, '1' into '#' and anything else
                // into '.', which gives the solved cells.
                for (int cell = 0; cell < 25; cell++) {
                    solutionChars.add(Character.valueOf("0101011111111110111000100".charAt(cell) == '1' ? '#' : '.'));
                }
                // An empty separator joins the 25 characters into one string.
                String solvedCells = CollectionUtils.joinToString(solutionChars, "", null, null, null, 62);
                NonogramState solvedData = new NonogramState(5, 5, "0101011111111110111000100", solvedCells, 16, 0);
                // The empty board keeps the same solution string, but every one of its 25 cells is
                // '.'.
                String emptyCells = StringHelpers.repeat(".", 25);
                NonogramState emptyData = new NonogramState(5, 5, "0101011111111110111000100", emptyCells, 16, 0);
                // Cells 5 to 9 and 10 to 14 are the second and third rows.
                List rowTwo = CollectionUtils.toList(new IntRange(5, 9, 1));
                List rowThree = CollectionUtils.toList(new IntRange(10, 14, 1));
                ArrayList fullRows = CollectionUtils.plus(rowTwo, rowThree);
                // The map is sized from the ten row cells and raised to at least 16.
                int capacity = MapUtils.mapCapacity(ListUtils2.sizeOrDefault(fullRows, 10));
                int initialCapacity = capacity >= 16 ? capacity : minCapacity;
                Map rowCells = new LinkedHashMap<>(initialCapacity);
                int size = fullRows.size();
                int position = 0;
                // Maps each of the ten row cells to '#'; the linked map keeps them in row order.
                while (position < size) {
                    Object cell = fullRows.get(position);
                    position++;
                    rowCells.put(cell, filled);
                }
                TutorialStep[] steps = new TutorialStep[5];
                // Each applyCells call adds marks to the previous state: the two full rows, then
                // cell 17 filled, then a cross on cell 20.
                NonogramState rowsData = (NonogramState) Ranges.applyCells(emptyData, rowCells);
                Map middleFill = Collections.singletonMap(middleCell, filled);
                NonogramState middleData = (NonogramState) Ranges.applyCells(rowsData, middleFill);
                Map crossFill = Collections.singletonMap(crossCell, cross);
                NonogramState crossData = (NonogramState) Ranges.applyCells(middleData, crossFill);
                Object highlightCompanion = BoardHighlight.Companion;
                Set clueCells = ArrayUtils.setOf(new Integer[]{1, 3, 25});
                BoardHighlight clueHighlight = new BoardHighlight(clueCells, null, false, 6);
                steps[0] = new TutorialStep(solvedData,
                        "Each number is a run of filled squares in that row or column, in order. Row 1 reads \"1 1\": a single square, a gap, then another single square.",
                        clueHighlight, null, null, null, null, null, 504);
                // The row step passes no highlight or single-cell target; it is driven instead by
                // a dispatcher and a check built from the two rows.
                StateDispatcher rowDispatcher = new StateDispatcher(emptyData, rowTwo, rowThree, (byte) 24);
                RowsFilledCheck rowsCheck = new RowsFilledCheck(rowTwo, rowThree, mapper);
                steps[1] = new TutorialStep(emptyData,
                        "Rows 2 and 3 read 5, and the board is five squares wide, so every square in them is filled. Drag along each row to fill it in one sweep.",
                        null, null, "Drag along the whole glowing row in one sweep.",
                        "Filled. A run as wide as its row has nowhere to move.", rowDispatcher, rowsCheck, 76);
                Set middleCells = ArrayUtils.setOf(new Integer[]{middleCell, 28});
                // Row four is cells 15 to 19; removing 17 leaves 15, 16, 18 and 19 as the
                // secondary highlight around the square to fill.
                LinkedHashSet rowFourRest = LinkedSetUtil.minus(CollectionUtils.toSet(new IntRange(15, 19, 1)), middleCell);
                BoardHighlight middleHighlight = new BoardHighlight(middleCells, rowFourRest, false, 4);
                Map middleTarget = Collections.singletonMap(middleCell, filled);
                // The target asks for cell 17 to be filled on top of the board that already has
                // both rows filled.
                CellEditTarget middleEdit = new CellEditTarget(rowsData, middleTarget, (byte) 0);
                steps[2] = new TutorialStep(rowsData,
                        "Row 4 reads 3 in five squares. Imagine a block of 3 pushed to the far left, then the far right: the middle square is covered both times, so it is filled. Tap it.",
                        middleHighlight, middleEdit, "Tap the glowing square once.",
                        "Filled. A block pushed both ways shows which squares it cannot avoid.", null, null, 448);
                Set crossCells = ArrayUtils.setOf(new Integer[]{crossCell, 30});
                // Cells 0, 5, 10 and 15 are the first column above cell 20.
                Set columnCells = ArrayUtils.setOf(new Integer[]{0, 5, 10, 15});
                BoardHighlight crossHighlight = new BoardHighlight(crossCells, columnCells, false, 4);
                Map crossTarget = Collections.singletonMap(crossCell, cross);
                // The cross target puts 'x' at cell 20 on the board that already has the middle
                // square filled.
                CellEditTarget crossEdit = new CellEditTarget(middleData, crossTarget, (byte) 1);
                steps[3] = new TutorialStep(middleData,
                        "Column 1 reads 2, and rows 2 and 3 already give it that 2, so the rest of the column is empty. Choose Cross under the board, then tap the bottom square.",
                        crossHighlight, crossEdit, "Switch to Cross under the board, then tap the glowing square.",
                        "Crossed. A cross is only a note that the square is empty.", null, null, 448);
                // The last step starts from the board with all three guided moves applied.
                steps[4] = new TutorialStep(crossData,
                        "Your turn: finish the picture. Stuck? Hint shows you why. On bigger boards, pinch to zoom in.",
                        null, null, null, "Solved. Every board works out one line at a time.", null, null, 412);
                return ListUtils2.listOf(steps);
            }
            case 17:
                return StateFactory2.create('#');
            // Builds an object-kind descriptor named kotlin.Unit with an empty annotation list;
            // the kind is fixed to OBJECT here, so the CLASS check does not fire.
            case 18: {
                StructureKind kind = StructureKind.OBJECT;
                SchemaDescriptor[] typeParameters = new SchemaDescriptor[0];
                if (!ListUtils.isBlank("kotlin.Unit")) {
                    if (kind == StructureKind.CLASS) {
                        Errors.illegalArgument("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    } else {
                        ElementBuilder elementBuilder = new ElementBuilder("kotlin.Unit");
                        elementBuilder.annotations = EmptyList.INSTANCE;
                        int size = elementBuilder.nameSet.size();
                        List typeParameterList = ArrayUtils.asList(typeParameters);
                        return new SerialDescriptorImpl2("kotlin.Unit", kind, size, typeParameterList, elementBuilder);
                    }
                } else {
                    Errors.illegalArgument("Blank serial names are prohibited");
                }
                // Reached only if an error report above returns instead of throwing.
                return null;
            }
            case 19:
                return new OverscrollConfiguration();
            case 20: {
                PathMeasure measure = new PathMeasure();
                return new PathMeasureHolder(measure);
            }
            // Builds the seven-step pearls tutorial. Each board is made from a list of (cell,
            // cell) edges, and every later edge list extends an earlier one.
            case 21: {
                Integer cell22 = 22;
                Integer cell20 = 20;
                Integer cell16 = 16;
                Integer cell21 = 21;
                Integer cell15 = 15;
                Integer cell5 = 5;
                Integer cell2 = 2;
                Integer cell0 = 0;
                Integer cell1 = 1;
                List loop = PearlsPuzzle.DEMO_LOOP;
                // Pairs each demo loop cell with the next one, and the modulo pairs the last cell
                // with the first, which closes the loop; with n cells, position n-1 pairs with
                // index 0.
                IndexRange indices = ListUtils2.indices(loop);
                Integer cell10 = 10;
                int capacity = ListUtils2.sizeOrDefault(indices, 10);
                ArrayList loopEdges = new ArrayList<>(capacity);
                Iterator iterator = indices.iterator();
                // Pair each loop cell with the next one, wrapping around at the end.
                while (((ProgressionIterator) iterator).hasMore) {
                    int position = ((ProgressionIterator) iterator).nextInt();
                    Object from = loop.get(position);
                    Object to = loop.get((position + 1) % loop.size());
                    loopEdges.add(new Pair(from, to));
                }
                // With width 5, edges 10-5-0 run up column 0 to the corner cell, and edges 0-1-2
                // run along row 0.
                List cornerPath = ListUtils2.listOf(new Pair[]{new Pair(cell10, cell5), new Pair(cell5, cell0),
                        new Pair(cell0, cell1), new Pair(cell1, cell2)});
                // whitePath adds edges 20-21-22 along the bottom row, and wrongTurnPath adds edge
                // 15-16 on top of that.
                ArrayList whitePath = CollectionUtils.plus(cornerPath,
                        ListUtils2.listOf(new Pair[]{new Pair(cell20, cell21), new Pair(cell21, cell22)}));
                Integer cell6 = 6;
                // The only crossed edge lies between cells 1 and 6, which sit one above the other
                // at width 5.
                List crossedEdges = ListUtils2.listOfOne(new Pair(cell1, cell6));
                ArrayList wrongTurnPath = CollectionUtils.plus(whitePath, ListUtils2.listOfOne(new Pair(cell15, cell16)));
                PearlsPuzzle puzzle = PearlsPuzzle.INSTANCE;
                // createPuzzleWithOptions builds boards from a single edge list, while
                // createPuzzle also takes the crossed edges, so the last two boards carry the
                // cross between cells 1 and 6.
                PearlsState solvedBoard = PearlsPuzzle.createPuzzleWithOptions(2, loopEdges);
                PearlsState emptyBoard = PearlsPuzzle.createPuzzleWithOptions(3, null);
                PearlsState cornerBoard = PearlsPuzzle.createPuzzleWithOptions(2, cornerPath);
                PearlsState whiteBoard = PearlsPuzzle.createPuzzleWithOptions(2, whitePath);
                PearlsState crossedBoard = PearlsPuzzle.createPuzzle(whitePath, crossedEdges);
                PearlsState wrongTurnBoard = PearlsPuzzle.createPuzzle(wrongTurnPath, crossedEdges);
                Object highlightCompanion = BoardHighlight.Companion;
                // The intro highlights the pearls at cells 0 and 15.
                Set pearlCells = ArrayUtils.setOf(new Integer[]{cell0, cell15});
                BoardHighlight pearlHighlight = new BoardHighlight(pearlCells, null, false, 6);
                TutorialStep introStep = new TutorialStep(solvedBoard,
                        "Draw one loop through the middles of squares that passes every pearl. On a black pearl it turns; on a white pearl it goes straight.",
                        pearlHighlight, null, null, null, null, null, 504);
                Set cornerCells = ArrayUtils.setOf(new Integer[]{cell0, cell10, cell2});
                Set cornerRest = ArrayUtils.setOf(new Integer[]{cell5, cell1});
                BoardHighlight cornerHighlight = new BoardHighlight(cornerCells, cornerRest, false, 4);
                Mapper2 cornerTarget = new Mapper2(cornerBoard, (byte) 24);
                TutorialStep cornerStep = new TutorialStep(emptyBoard,
                        "A black pearl turns, then runs straight on two squares each way. In the corner it can only go down and right: drag from two below it, through it, to two right of it.",
                        cornerHighlight, cornerTarget, "Drag along the glowing squares in one stroke, through the pearl.",
                        "Drawn. A black pearl's arms always run two squares straight.", null, null, 448);
                Set whiteCells = ArrayUtils.setOf(new Integer[]{cell21, cell20, cell22});
                BoardHighlight whiteHighlight = new BoardHighlight(whiteCells, null, false, 6);
                Mapper2 whiteTarget = new Mapper2(whiteBoard, (byte) 24);
                TutorialStep whiteStep = new TutorialStep(cornerBoard,
                        "A white pearl goes straight through. This one sits on the bottom edge, so it can't go up and down: drag across it, from its left to its right.",
                        whiteHighlight, whiteTarget, "Drag along the glowing squares, straight through the white pearl.",
                        "Straight through. It turns at the corner just before it, as a white pearl must on one side.",
                        null, null, 448);
                Grid grid = gridCache[5];
                if (grid == null) {
                    grid = new Grid(5);
                    gridCache[5] = grid;
                }
                TutorialStep[] steps = new TutorialStep[7];
                // The highlight key for the edge between cells 1 and 6 is its grid edge index plus
                // 25, and the secondary set holds both of its cells.
                Set edgeCells = SharedUtils.singletonSet(grid.findEdge(1, 6) + 25);
                Set edgeEnds = ArrayUtils.setOf(new Integer[]{cell0, cell1});
                BoardHighlight edgeHighlight = new BoardHighlight(edgeCells, edgeEnds, false, 4);
                Mapper2 crossTarget = new Mapper2(crossedBoard, (byte) 24);
                TutorialStep crossStep = new TutorialStep(whiteBoard,
                        "The square after a black pearl runs straight on, so no line leaves it sideways. Tap the glowing edge to cross it out.",
                        edgeHighlight, crossTarget, "Tap once on the glowing edge, between the two squares.",
                        "Crossed. A cross is a note: no line here.", null, null, 448);
                Integer[] turnCellArray = new Integer[2];
                // turnStart keeps cell 15 for the erase highlight below.
                Integer turnStart = turnCellArray[0] = cell15;
                turnCellArray[1] = cell16;
                Set turnCells = ArrayUtils.setOf(turnCellArray);
                BoardHighlight turnHighlight = new BoardHighlight(turnCells, null, false, 6);
                Mapper2 turnTarget = new Mapper2(wrongTurnBoard, (byte) 24);
                TutorialStep turnStep = new TutorialStep(crossedBoard,
                        "What if the white pearl on the left turned? Drag from it one square right and see.", turnHighlight,
                        turnTarget, "Drag from the glowing white pearl one square right.",
                        "It can't: a white pearl goes straight, so it turns red.", null, null, 448);
                Set eraseCells = ArrayUtils.setOf(new Integer[]{cell16, turnStart});
                // Unlike the other highlights, this one passes true. Its target is the crossed
                // board, which has no 15-16 edge, so the step is finished by removing that edge
                // again.
                BoardHighlight eraseHighlight = new BoardHighlight(eraseCells, null, true, 2);
                Mapper2 eraseTarget = new Mapper2(crossedBoard, (byte) 24);
                TutorialStep eraseStep = new TutorialStep(wrongTurnBoard,
                        "Drag back along that line, from the pearl's right to the pearl, to rub it out.", eraseHighlight,
                        eraseTarget, "Drag back along the red line, in one stroke.",
                        "Rubbed out. Dragging along a line takes it away.", null, null, 448);
                TutorialStep finalStep = new TutorialStep(crossedBoard,
                        "Your turn: finish the loop. Stuck? Hint shows you why.", null, null, null,
                        "Solved. That's Pearls.", null, null, 412);
                steps[0] = introStep;
                steps[1] = cornerStep;
                steps[2] = whiteStep;
                steps[3] = crossStep;
                steps[4] = turnStep;
                steps[5] = eraseStep;
                steps[6] = finalStep;
                return ListUtils2.listOf(steps);
            }
            // Builds a solved loop state on a 4-wide grid as one character per grid edge: '-' on
            // loop edges and '.' on all others.
            case 22: {
                // The 14 cells form a closed path of neighbouring cells at width 4, for example 3
                // to 7 down a column and 11 to 10 along a row.
                List loop = ListUtils2.listOf(new Integer[]{0, 1, 2, 3, 7, 11, 10, 6, 5, 9, 13, 12, 8, 4});
                Grid grid = gridCache[4];
                if (grid == null) {
                    grid = new Grid(4);
                    gridCache[4] = grid;
                }
                int edgeCount = grid.edgeCount;
                char[] edges = new char[edgeCount];
                for (int edge = 0; edge < edgeCount; edge++) {
                    edges[edge] = '.';
                }
                int size = loop.size();
                // Mark the edge between each loop cell and the next one, wrapping around.
                for (int step = 0; step < size; step++) {
                    // At step 13 the pair is cell 4 and, through the modulo, cell 0, which closes
                    // the loop.
                    edges[grid.findEdge(((Number) loop.get(step)).intValue(), ((Number) loop.get((step + 1) % loop.size())).intValue())] = '-';
                }
                String edgeString = new String(edges);
                return new PearlsState(4, "b.w......w......", "", edgeString, 16, 0);
            }
            case 23:
                return PuzzleHints2.catalog.keys;
            case 24:
                return null;
            // Builds the five-step pipes tutorial: the start board, the board after turning tiles
            // 3, 0 and 1, then the board with tile 6 turned as well.
            case 25: {
                Solution solution = Solution.INSTANCE;
                TutorialStep[] steps = new TutorialStep[5];
                List tiles = Solution.tiles;
                PipesState startState = new PipesState(3, 3, 4, tiles);
                PipesState borderState = Solution.boardWith();
                Integer[] borderTileArray = new Integer[3];
                // endTile keeps tile 3 for the fourth step's secondary highlight. Counting three
                // tiles to a row, tile 3 sits directly above tile 6.
                Integer endTile = borderTileArray[0] = 3;
                borderTileArray[1] = 0;
                borderTileArray[2] = 1;
                Set borderTiles = ArrayUtils.setOf(borderTileArray);
                // The border step starts from borderState, and its dispatcher receives both that
                // board and turnedState.
                PipesState turnedState = Solution.boardWith(3, 0, 1);
                PipesState finalState = Solution.boardWith(3, 0, 1, 6);
                steps[0] = new TutorialStep(startState,
                        "Each tile's pipes are fixed; only the way it faces can change. Turn the tiles until every pipe joins into one network, with no loose ends and no loops.",
                        null, null, null, null, null, null, 508);
                Object highlightCompanion = BoardHighlight.Companion;
                Set sourceTile = SharedUtils.singletonSet(4);
                BoardHighlight sourceHighlight = new BoardHighlight(sourceTile, null, false, 6);
                steps[1] = new TutorialStep(startState,
                        "Water comes in at the ringed tile and fills every pipe joined back to it. When the whole board runs full, it's solved.",
                        sourceHighlight, null, null, null, null, null, 504);
                StateDispatcher borderDispatcher = new StateDispatcher(turnedState, borderState, borderTiles, (byte) 25);
                RuleFunction borderRule = new RuleFunction(borderTiles, (byte) 4);
                steps[2] = new TutorialStep(borderState,
                        "No pipe may point off the board: an edge straight runs along it, a corner bend faces in, a T's flat side faces out. A tap turns a tile clockwise. Tap each glowing tile.",
                        null, null, "Tap the glowing tile once.", "Each fits the border the only way it can.", borderDispatcher,
                        borderRule, 76);
                Set endCells = SharedUtils.singletonSet(6);
                Set aboveCells = SharedUtils.singletonSet(endTile);
                BoardHighlight endHighlight = new BoardHighlight(endCells, aboveCells, false, 4);
                Mapper2 endTarget = new Mapper2(turnedState, (byte) 26);
                steps[3] = new TutorialStep(turnedState,
                        "The straight above now points down into this end, and every opening has to meet another. So this end must point up. Tap it.",
                        endHighlight, endTarget, "Tap the glowing tile once.",
                        "Joined. A set tile tells you about the tiles beside it.", null, null, 448);
                // The final step starts with all four guided turns already applied.
                steps[4] = new TutorialStep(finalState, "Your turn: finish the board. Stuck? Hint shows you why.", null, null, null,
                        "Solved. That's all there is to it.", null, null, 412);
                return ListUtils2.listOf(steps);
            }
            case 26: {
                IntSerializer serializer = IntSerializer.INSTANCE;
                return new ListCodec(serializer);
            }
            case 27: {
                IntSerializer serializer = IntSerializer.INSTANCE;
                return new SerializerHolder();
            }
            // Returns the kotlinx.coroutines I/O dispatcher.
            case 28: {
                DispatcherSource source = DispatcherRegistry.DEFAULT;
                return kotlinx.coroutines.Dispatchers.getIO();
            }
            // Any variant not listed here, including negative bytes and values above 28, returns a
            // new state holding false.
            default: {
                int count = StateCounters.count;
                return StateFactory2.create(Boolean.FALSE);
            }
        }
    }

    public PuzzleLevels(byte variant) {
        this.variant = variant;
    }
}
