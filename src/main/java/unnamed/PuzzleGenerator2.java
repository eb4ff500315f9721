/*
 * Generates and checks sliding-car puzzles. generateBoard draws random boards from a seed and
 * calls solveCover, which enumerates every reachable state and then labels each with its distance
 * to a solved one. It then relocates one car at a time to raise that distance. Finally it takes a
 * start state at the wanted distance and confirms it with PathSearch. decodeShapes builds car
 * lists from flat numbers, and computeSlideRange and shiftPiece give one car's legal slide range
 * and apply a slide.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

// 6x6 滑块拼图的生成与求解. 第一辆车是目标车, 横向位于第 2 行.
public final class PuzzleGenerator2 {
    static public final PuzzleGenerator2 INSTANCE = new PuzzleGenerator2();

    // 每辆车 4 个数字: 行, 列, 长度, 方向 (1=横向).
    static public ArrayList<UnblockCar> decodeShapes(int ... raw) {
        // Groups the values four at a time, so car k reads raw[4k] to raw[4k+3]. List order is
        // kept, and index 0 becomes the car that isGoalPlacement and solveCover test.
        List<List<Integer>> chunks = CollectionUtils.chunked(ArrayUtils.asList(raw), 4);
        ArrayList<UnblockCar> dst = new ArrayList<>(ListUtils2.collectionSizeOrDefault(chunks, 10));
        for (List<Integer> g : chunks) {
            dst.add(new UnblockCar(
                g.get(0),
                g.get(1),
                g.get(2),
                g.get(3).intValue() == 1
            ));
        }
        return dst;
    }

    // 目标车的右端到达棋盘边界即为解开.
    static public boolean isGoalPlacement(List<UnblockCar> board) {
        // Only the first car is checked, and an empty list gives false. For example, a horizontal
        // length-2 car on row 2 at col 4 ends at 4 + 2 = 6 and counts as solved.
        UnblockCar t = (UnblockCar) CollectionUtils.firstOrNull(board);
        return t != null
            && t.horizontal
            && t.row == 2
            && t.col + t.length == 6;
    }

    // 按难度随机摆放车辆, 再随机挪动单辆车, 使最少解步数落在难度要求的区间内.
    // 失败返回 null.
    public final FrameSequence generateBoard(long baseSeed, Difficulty difficulty) {
        // Each retry seeds its own generator with baseSeed + retry. Retry 0 therefore uses
        // baseSeed itself, and null comes back only after 6000 failed retries.
        for (int retry = 0; retry < 6000; retry++) {
            CellPair carLimit;
            // The start and end ranges are read through first and last as the car-count and
            // length-3-car-count bounds. startIndex is used below as the minimum solution length
            // and endIndex as its cap.
            switch (difficulty.ordinal()) {
                case 0 -> carLimit = new CellPair(new IntRange2(10, 11, 1), new IntRange2(1, 2, 1), 6, 10);
                case 1 -> carLimit = new CellPair(new IntRange2(12, 13, 1), new IntRange2(2, 3, 1), 13, 18);
                case 2 -> carLimit = new CellPair(new IntRange2(14, 14, 1), new IntRange2(3, 3, 1), 20, 60);
                default -> {
                    Errors.fail();
                    return null;
                }
            }
            SeededRandom rng = new SeededRandom(baseSeed + retry);
            IntProgression carRange = carLimit.start;
            int carTarget = rng.nextIntInRange(carRange.first, carRange.last);
            IntProgression truckRange = carLimit.end;
            int truckTarget = rng.nextIntInRange(truckRange.first, truckRange.last);
            UnblockCar[] initial = new UnblockCar[1];
            // The target car sits on row 2 with length 2. Its column bound 5 is the number of
            // starting columns at which a length-2 car fits in six cells.
            initial[0] = new UnblockCar(2, rng.nextInt(5), 2, true);
            ArrayList board = ListUtils2.arrayListOf(initial);

            // One flag per cell of the 6×6 board, indexed by the numbers cells() returns.
            boolean[] taken = new boolean[36];
            for (Object cell : ((UnblockCar) board.get(0)).cells()) {
                taken[((Number) cell).intValue()] = true;
            }

            // 随机放置其余车辆, 前几辆长度为 3, 其余为 2.
            int attempts = 0;
            while (board.size() < carTarget) {
                int nextAttempt = attempts + 1;
                // The cap counts every attempt, including those dropped for row 2 or for an
                // overlap. A crowded board can therefore stop short of carTarget, and the board is
                // discarded below.
                if (attempts >= 400) {
                    break;
                }
                int carLength;
                // board already holds the target car, so sizes 1 to truckTarget give length 3.
                // With truckTarget 2, the cars at indices 1 and 2 are trucks and later cars have
                // length 2. A failed attempt retries the same length.
                if (board.size() <= truckTarget) {
                    carLength = 3;
                } else {
                    carLength = 2;
                }
                placement: {
                    UnblockCar car;
                    if (rng.nextBoolean()) {
                        int row = rng.nextInt(6);
                        // Horizontal cars stay off row 2, the target's row. The bound 7 -
                        // carLength is the number of start positions where a car of that length
                        // fits in six cells, for example 4 for a truck.
                        if (row == 2) {
                            break placement;
                        }
                        car = new UnblockCar(row, rng.nextInt(7 - carLength), carLength, true);
                    } else {
                        car = new UnblockCar(rng.nextInt(7 - carLength), rng.nextInt(6), carLength, false);
                    }
                    // All cells are checked before any is marked, so an overlapping car leaves
                    // taken unchanged.
                    for (Object cell : car.cells()) {
                        if (taken[((Number) cell).intValue()]) {
                            break placement;
                        }
                    }
                    for (Object cell : car.cells()) {
                        taken[((Number) cell).intValue()] = true;
                    }
                    board.add(car);
                }
                attempts = nextAttempt;
            }
            if (board.size() != carTarget) {
                board = null;
            }

            FrameSequence result;
            if (board != null) {
                // solveCover gives null when the state count reaches its capacity or when no
                // solved state is reachable, and both cases read as -1 here.
                AppInitializer verified = solveCover(this, board);
                int efficiency = verified != null ? verified.firstFixedOrMinusOne() : -1;
                byte needed = carLimit.startIndex;
                // Boards more than five moves below the minimum are not adjusted. With a minimum
                // of 13, a value of 8 proceeds and 7 is dropped.
                if (efficiency >= needed - 5) {
                    int adj = 0;
                    // Runs at most 15 rounds, each relocating one car, and stops early once the
                    // value reaches the minimum.
                    while ((verified != null ? verified.firstFixedOrMinusOne() : -1) < needed) {
                        int nextAdj = adj + 1;
                        if (adj >= 15) {
                            break;
                        }

                        // 取一个与当前最少步数相同的状态作为调整起点.
                        ArrayList solution;
                        if (verified != null) {
                            // The base is the first stored state whose distance equals the current
                            // value, so the relocation starts from a board that is already that
                            // far from solved.
                            CarLayout layout = (CarLayout) verified.store;
                            long[] visited = (long[]) verified.discovered;
                            int[] recorded = (int[]) verified.context;
                            int found = -1;
                            for (int ik = 0; ik < recorded.length; ik++) {
                                if (recorded[ik] == verified.firstFixedOrMinusOne()) {
                                    found = ik;
                                    break;
                                }
                            }
                            solution = layout.decodeCars(visited[found]);
                        } else {
                            solution = board;
                        }

                        // 随机选一辆非目标车, 为它找一个新的空闲位置.
                        int tid = rng.nextInt(solution.size() - 1) + 1;
                        // Every car except the chosen one is marked, so the new spot may reuse the
                        // chosen car's own old cells.
                        boolean[] occupied = new boolean[36];
                        int ix = 0;
                        for (Object item : solution) {
                            if (ix != tid) {
                                for (Object cell : ((UnblockCar) item).cells()) {
                                    occupied[((Number) cell).intValue()] = true;
                                }
                            }
                            ix++;
                        }

                        int len = ((UnblockCar) solution.get(tid)).length;
                        int bi = 0;
                        ArrayList ucS;
                        while (true) {
                            // Allows up to 20 tries, and a try lost to row 2, an unchanged spot or
                            // an overlap still counts. ucS stays null if all of them fail.
                            if (bi >= 20) {
                                ucS = null;
                                break;
                            }
                            attempt: {
                                UnblockCar cc;
                                if (rng.nextBoolean()) {
                                    int row = rng.nextInt(6);
                                    if (row == 2) {
                                        break attempt;
                                    }
                                    cc = new UnblockCar(row, rng.nextInt(7 - len), len, true);
                                } else {
                                    cc = new UnblockCar(rng.nextInt(7 - len), rng.nextInt(6), len, false);
                                }
                                // The unchanged placement is rejected so that an accepted
                                // relocation always alters the board.
                                if (!cc.equals(solution.get(tid))) {
                                    for (Object cell : cc.cells()) {
                                        if (occupied[((Number) cell).intValue()]) {
                                            break attempt;
                                        }
                                    }
                                    ucS = new ArrayList<>(ListUtils2.collectionSizeOrDefault(solution, 10));
                                    int iw = 0;
                                    for (Object item : solution) {
                                        int nextIw = iw + 1;
                                        if (iw < 0) {
                                            ListUtils2.throwIndexOverflow();
                                            throw null;
                                        }
                                        UnblockCar u = (UnblockCar) item;
                                        if (iw == tid) {
                                            u = cc;
                                        }
                                        ucS.add(u);
                                        iw = nextIw;
                                    }
                                    // This unlabeled break leaves the while loop with ucS filled,
                                    // whereas the labeled breaks only move on to the next try.
                                    break;
                                }
                            }
                            bi++;
                        }

                        // 调整后的局面步数不少于当前时采纳.
                        if (ucS != null) {
                            AppInitializer neighbor = solveCover(this, ucS);
                            // Ties are accepted, so the search can drift across boards of equal
                            // value instead of stalling.
                            if (neighbor != null && neighbor.firstFixedOrMinusOne() >= (verified != null ? verified.firstFixedOrMinusOne() : -1)) {
                                verified = neighbor;
                                board = ucS;
                            }
                        }
                        adj = nextAdj;
                    }

                    if (verified == null) {
                        result = null;
                    } else {
                        int firstFixedOrMinusOne = verified.firstFixedOrMinusOne();
                        long[] storeList = (long[]) verified.discovered;
                        // The value is capped at endIndex, so a value of 22 under a cap of 18
                        // picks 18. The backward search labels distance d only from a state at d -
                        // 1, so every distance up to a labelled one is held by some state.
                        int picked = Math.min(firstFixedOrMinusOne, carLimit.endIndex);
                        if (picked >= needed) {
                            // 随机取一个距解恰好 picked 步的状态作为起始局面.
                            IntProgression indices = new IntRange(0, storeList.length - 1, 1);
                            ArrayList candidates = new ArrayList<>();
                            Iterator iterator = indices.iterator();
                            while (((IntProgressionIterator) iterator).hasNext) {
                                Object cr = ((IntProgressionIterator) iterator).next();
                                if (((int[]) verified.context)[((Number) cr).intValue()] == picked) {
                                    candidates.add(cr);
                                }
                            }
                            ArrayList cxs = ((CarLayout) verified.store).decodeCars(storeList[((Number) rng.pickOne(candidates)).intValue()]);
                            CarLayout bH = new CarLayout(cxs);
                            // PathSearch runs on the chosen layout with 100000 as its bound, as a
                            // separate check. The puzzle is kept only when the returned path has
                            // exactly picked steps.
                            Outcome search = PathSearch.search(bH.encode(cxs), 100000, new ValueConverter((byte) 27),
                                    new SettingsWriter(2, bH, CarLayout.class, "moves", "moves(JLkotlin/jvm/functions/Function2;)V", 0,
                                    (byte) 11), new LayoutCallback(bH, (byte) 2));
                            // 再次搜索确认最短解长度与 picked 一致.
                            if (search instanceof SolvablePath && ((SolvablePath) search).path.size() == picked) {
                                result = new FrameSequence(picked, 0, cxs);
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    }
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
            if (result != null) {
                return result;
            }
        }
        return null;
    }

    public static final boolean isFreeCell(int row, int col, int[] grid) {
        // A cell is free when it lies on the board and its grid entry is negative.
        // computeSlideRange fills empty cells with -1.
        return row >= 0 && row < 6 && col >= 0 && col < 6 && grid[row * 6 + col] < 0;
    }

    // 返回第 index 辆车向后 (负) 和向前 (正) 能滑动的最大格数.
    static public Pair<Integer, Integer> computeSlideRange(int index, List<UnblockCar> cars) {
        // Each cell holds the index of the car covering it, or -1. The moving car's own cells are
        // marked too, but the scans start just past its ends and never reach them.
        int[] occupied = new int[36];
        int after = 0;
        for (int i = 0; i < 36; i++) occupied[i] = -1;
        int kx = 0;
        for (UnblockCar car : cars) {
            for (Object cell : car.cells()) occupied[((Number) cell).intValue()] = kx;
            kx++;
        }

        UnblockCar moving = cars.get(index);
        boolean horizontal = moving.horizontal;
        int clearLen = moving.length;
        int col = moving.col;
        int row = moving.row;
        int before;
        if (horizontal) {
            // For example, a horizontal length-2 car at col 2, with cols 0 and 1 free and col 4
            // taken, gives before 2 and after 0, returned as (-2, 0).
            for (before = 0; isFreeCell(row, col - before - 1, occupied); before++) {}
            for (; isFreeCell(row, col + clearLen + after, occupied); after++) {}
        } else {
            for (before = 0; isFreeCell(row - before - 1, col, occupied); before++) {}
            for (; isFreeCell(row + clearLen + after, col, occupied); after++) {}
        }
        return new Pair<>(-before, after);
    }

    // 把第 index 辆车沿自身方向移动 delta 格, 其余车不变.
    static public ArrayList<UnblockCar> shiftPiece(int index, int delta, List<UnblockCar> items) {
        // Builds a new list and leaves the input as it was. delta is applied without a check, so
        // keeping it within computeSlideRange's bounds is what keeps the car on free cells.
        ArrayList<UnblockCar> result = new ArrayList<>(ListUtils2.collectionSizeOrDefault(items, 10));
        int i = 0;
        for (UnblockCar car : items) {
            int next = i + 1;
            if (i < 0) {
                ListUtils2.throwIndexOverflow();
                throw null;
            }
            if (i == index) {
                // Horizontal cars change col and vertical cars change row, so a move stays on the
                // car's own axis.
                car = car.horizontal
                    ? UnblockCar.copy$default(car, 0, car.col + delta, 13)
                    : UnblockCar.copy$default(car, car.row + delta, 0, 14);
            }
            result.add(car);
            i = next;
        }
        return result;
    }

    static public AppInitializer solveCover(PuzzleGenerator2 generator, ArrayList cars) {
        // Each state is one long with three bits per car: car kv sits at bit kv * 3 and holds its
        // position along its axis. A visitedIndex slot with a negative value counts as unseen, and
        // a seen slot holds the state's queue index.
        CarLayout layout = new CarLayout(cars);
        LongArrayBuffer visitedIndex = new LongArrayBuffer((byte) 8);
        // At most 12000 states are stored. The checks before each insert return null instead of
        // overrunning queue.
        int capacity = 12000;
        long[] queue = new long[capacity];
        long start = layout.encode(cars);
        int iG = visitedIndex.slotFor(start);
        long[] keys = (long[]) visitedIndex.keys;
        keys[iG] = start;
        int[] values = (int[]) visitedIndex.values;
        values[iG] = 0;
        queue[0] = start;
        int insert_from = 0;
        int insert_to = 1;

        // 广度优先枚举所有可达状态, 超过容量则放弃.
        int carCount = layout.carCount;
        int[] spans = layout.spans;
        while (insert_from < insert_to) {
            long code = queue[insert_from++];
            long occupied = layout.occupiedMask(code);
            for (int kv = 0; kv < carCount; kv++) {
                int pos = CarLayout.decodeField(kv, code);
                int shift = kv * 3;
                // body is the state with car kv's field cleared, so OR-ing in c << shift places
                // that car at c and leaves the others as they were.
                long body = ~(7L << shift) & code;
                // Each free cell behind the car gives one move, one per distance, and the scan
                // stops at the first blocked cell or at the edge.
                for (int c = pos - 1; c >= 0 && (occupied >>> layout.index(kv, c) & 1L) == 0L; c--) {
                    long newCode = (long) c << shift | body;
                    if (values[visitedIndex.slotFor(newCode)] < 0) {
                        if (insert_to == capacity) return null;
                        int iO = visitedIndex.slotFor(newCode);
                        keys[iO] = newCode;
                        values[iO] = insert_to;
                        queue[insert_to++] = newCode;
                    }
                }
                for (int c = pos + 1; ; c++) {
                    // to is the cell the car's far end would reach. For a length-2 car at 3, c = 4
                    // gives to = 5, and c = 5 gives to = 6 and stops.
                    int to = spans[kv] + c - 1;
                    if (to >= 6 || (occupied >>> layout.index(kv, to) & 1L) != 0L) break;
                    long newCode = (long) c << shift | body;
                    if (values[visitedIndex.slotFor(newCode)] < 0) {
                        if (insert_to == capacity) return null;
                        int iO = visitedIndex.slotFor(newCode);
                        keys[iO] = newCode;
                        values[iO] = insert_to;
                        queue[insert_to++] = newCode;
                    }
                }
            }
        }

        // 从所有已解状态反向广度优先, 给每个状态标上到解的最少步数.
        int[] puz = new int[insert_to];
        for (int i2 = 0; i2 < insert_to; i2++) puz[i2] = -1;
        int[] order = new int[insert_to];
        int item_from = 0;
        for (int icA = 0; icA < insert_to; icA++) {
            // Solved states are those whose target car touches the edge. They seed the backward
            // search at distance 0, and order serves as its queue.
            if (CarLayout.decodeField(0, queue[icA]) + spans[0] == 6) {
                puz[icA] = 0;
                order[item_from] = icA;
                item_from++;
            }
        }
        // With no reachable solved state the board cannot be solved, and null is returned.
        if (item_from == 0) return null;

        for (int inStart = 0; inStart < item_from; inStart++) {
            int stateIndex = order[inStart];
            int depth = puz[stateIndex] + 1;
            long code = queue[stateIndex];
            long occupied = layout.occupiedMask(code);
            for (int kv = 0; kv < carCount; kv++) {
                int pos = CarLayout.decodeField(kv, code);
                int shift = kv * 3;
                long body = ~(7L << shift) & code;
                for (int c = pos - 1; c >= 0 && (occupied >>> layout.index(kv, c) & 1L) == 0L; c--) {
                    // Every neighbour is already in visitedIndex because the forward search
                    // enqueued all neighbours of each state it reached. The lookup therefore
                    // always yields a queue index.
                    int curPosition = values[visitedIndex.slotFor(body | (long) c << shift)];
                    // A state is labelled only once, at its first and therefore smallest distance.
                    if (puz[curPosition] < 0) {
                        puz[curPosition] = depth;
                        order[item_from] = curPosition;
                        item_from++;
                    }
                }
                for (int c = pos + 1; ; c++) {
                    int to = spans[kv] + c - 1;
                    if (to >= 6 || (occupied >>> layout.index(kv, to) & 1L) != 0L) break;
                    int curPosition = values[visitedIndex.slotFor(body | (long) c << shift)];
                    if (puz[curPosition] < 0) {
                        puz[curPosition] = depth;
                        order[item_from] = curPosition;
                        item_from++;
                    }
                }
            }
        }

        // Returns the layout, the states in discovery order with index 0 as the start, and their
        // distances. generateBoard reads these as store, discovered and context.
        return new AppInitializer(layout, Arrays.copyOf(queue, insert_to), puz);
    }
}
