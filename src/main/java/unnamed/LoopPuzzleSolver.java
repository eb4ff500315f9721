/*
 * Checks whether the filled cells of a square grid are bounded by exactly one closed loop. Cells
 * come row by row in a boolean array with size-1 cells per side. They sit on a lattice of size
 * points per side, and a per-size GridTopology supplies the edge endpoints. hasSingleLoop refills
 * edgeMask, degree and adjacency on each call, and isValidEdge then reads that adjacency.
 */
package unnamed;

import java.util.Arrays;

public final class LoopPuzzleSolver {
    public final int[] adjacency;
    public final int[] degree;
    public int edgeCount;
    public final boolean[] edgeMask;
    public final GridTopology graph;
    public final int size;

    public LoopPuzzleSolver(int i) {
        this.size = i;
        // Each size's topology is built once and kept in the static cache for all later solvers.
        GridTopology[] gridTopologyArr = GridTopology.CACHE;
        GridTopology gridTopology = gridTopologyArr[i];
        if (gridTopology == null) {
            gridTopology = new GridTopology(i);
            gridTopologyArr[i] = gridTopology;
        }
        this.graph = gridTopology;
        this.edgeMask = new boolean[gridTopology.edgeCount];
        int i2 = gridTopology.cellCount;
        // Two neighbour slots per point, the most a point on one loop can have.
        this.adjacency = new int[i2 << 1];
        this.degree = new int[i2];
    }

    /**
     * Out-of-range cells count as empty, so filled cells on the border still produce outer edges.
     */
    public static final boolean isOn(int i, boolean[] zArr, int i2, int i3) {
        if (i2 < 0 || i2 >= i) {
            return false;
        }
        if (i3 < 0 || i3 >= i) {
            return false;
        }
        return zArr[(i2 * i) + i3];
    }

    // Marks the borders between filled and empty cells and checks they form one closed loop.
    public final boolean hasSingleLoop(boolean[] zArr) {
        int i = this.size;
        int i2 = i - 1;
        int[] iArr = this.degree;
        Arrays.fill(iArr, 0, iArr.length, 0);
        this.edgeCount = 0;
        int i3 = 0;
        boolean[] zArr2;
        while (true) {
            zArr2 = this.edgeMask;
            if (i3 >= i) {
                break;
            }
            for (int i4 = 0; i4 < i2; i4++) {
                // An edge is on wherever the cells on its two sides differ, for horizontal and
                // vertical edges alike.
                zArr2[(i3 * i2) + i4] = isOn(i2, zArr, i3 - 1, i4) != isOn(i2, zArr, i3, i4);
            }
            i3++;
        }
        int i5 = 0;
        GridTopology gridTopology;
        while (true) {
            gridTopology = this.graph;
            if (i5 >= i2) {
                break;
            }
            for (int i6 = 0; i6 < i; i6++) {
                zArr2[TextBuilder.edgeIndex(i5, i, gridTopology.horizontalCount, i6)] = isOn(i2, zArr, i5, i6 - 1) != isOn(i2, zArr, i5, i6);
            }
            i5++;
        }
        int i7 = gridTopology.edgeCount;
        boolean z = true;
        int[] iArr2 = this.adjacency;
        for (int i9 = 0; i9 < i7; i9++) {
            if (zArr2[i9]) {
                this.edgeCount++;
                int i10 = gridTopology.edgeStart[i9];
                int i11 = gridTopology.edgeEnd[i9];
                int i12 = iArr[i10];
                // A third edge at one point means more than two edges meet there, as where filled
                // cells touch only at a corner, and it rejects the loop.
                if (i12 == 2 || iArr[i11] == 2) {
                    z = false;
                } else {
                    iArr[i10] = i12 + 1;
                    iArr2[(i10 << 1) + i12] = i11;
                    int i13 = (i11 << 1) + iArr[i11];
                    iArr[i11] = iArr[i11] + 1;
                    iArr2[i13] = i10;
                }
            }
        }
        if (!z || this.edgeCount == 0) {
            return false;
        }
        int i14 = gridTopology.cellCount;
        int i15 = -1;
        for (int i16 = 0; i16 < i14; i16++) {
            int i17 = iArr[i16];
            // A dangling end rejects the grid; a degree-2 start point must exist because edgeCount
            // is positive.
            if (i17 == 1) {
                return false;
            }
            if (i17 == 2 && i15 < 0) {
                i15 = i16;
            }
        }
        int[] i18 = iArr2;
        int i19 = i18[i15 << 1];
        int i20 = 1;
        int i21 = i15;
        while (i19 != i15) {
            int i22 = i19 << 1;
            int i23 = i18[i22];
            if (i23 == i21) {
                i23 = i18[i22 + 1];
            }
            i20++;
            i21 = i19;
            i19 = i23;
        }
        // The walk must cover every on edge: one filled cell gives 4 edges in 4 steps, while two
        // separate cells give 8 edges but only 4 steps.
        return i20 == this.edgeCount;
    }

    /**
     * Returns true when the two loop neighbours of point i, numbered row*size+column, differ in
     * both row and column, that is, when the loop turns there. With size 5, neighbours 6 and 12
     * give true, and 6 and 8 give false.
     */
    public final boolean isValidEdge(int i) {
        int i2 = i << 1;
        int[] iArr = this.adjacency;
        int i3 = iArr[i2];
        int i4 = iArr[i2 + 1];
        int i5 = this.size;
        return (i3 / i5 == i4 / i5 || i3 % i5 == i4 % i5) ? false : true;
    }
}
