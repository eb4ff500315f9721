/*
 * Precomputes lookup tables for a square grid of size × size cells, where values gives each cell's
 * region number. From values it derives the cells of each region, each cell's region size, each
 * cell's neighbour mask, each cell's conflict set and the largest region size, all filled in the
 * constructor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RegionGrid {
    public final int size;
    public final List values;
    public final int groupCount;
    public final ArrayList groups;
    public final int[] groupSizes;
    public final ArrayList neighbors;
    public final ArrayList conflicts;
    public final int maxGroupSize;

    public RegionGrid(int n, List list) {
        this.size = n;
        this.values = list;
        Integer last = (Integer)CollectionUtils.lastOrNull(list);
        // The region count is the last value plus one, so regions must be numbered from 0 with the
        // highest number on the last cell. Values ending in 5 give 6 regions, and an empty list
        // gives 0.
        this.groupCount = (last != null ? last.intValue() : -1) + 1;
        // Cells of each region, indexed by region number
        ArrayList list2 = new ArrayList(this.groupCount);
        int n2 = 0;
        // Each region scans every cell and keeps those that carry its number, in ascending order,
        // which costs regions × cells steps.
        while (n2 < this.groupCount) {
            IndexRange indices = ListUtils2.getIndices(this.values);
            ArrayList collection = new ArrayList();
            Iterator iterator = indices.iterator();
            while (((IndexRangeIterator)iterator).hasMore) {
                Object object3 = ((IndexRangeIterator)iterator).next();
                if (((Number)this.values.get(((Number)object3).intValue())).intValue() == n2) {
                    collection.add(object3);
                }
            }
            list2.add(collection);
            ++n2;
        }
        this.groups = list2;
        int cells = this.size * this.size;
        int[] nArray = new int[cells];
        n2 = 0;
        while (n2 < cells) {
            // Needs at least size × size values, each a valid region number, or get throws. For
            // size 2 and values [0, 1, 1, 1] the sizes are [1, 3, 3, 3].
            nArray[n2] = ((List)this.groups.get(((Number)this.values.get(n2)).intValue())).size();
            ++n2;
        }
        this.groupSizes = nArray;
        ArrayList neighborList = new ArrayList(this.size * this.size);
        n2 = 0;
        while (n2 < this.size * this.size) {
            List directions = PuzzleGenerator.DIRECTIONS;
            // Each cell's neighbour positions come from buildMask for this side length and cell,
            // and are stored as an int array.
            neighborList.add(CollectionUtils.toIntArray(PuzzleGenerator.buildMask(this.size, n2)));
            ++n2;
        }
        this.neighbors = neighborList;
        // For each cell: the other cells of its region and of its neighbour mask
        ArrayList conflictList = new ArrayList(this.size * this.size);
        n2 = 0;
        while (n2 < this.size * this.size) {
            boolean[] blArray = new boolean[this.size * this.size];
            Iterator iterator = ((List)this.groups.get(((Number)this.values.get(n2)).intValue())).iterator();
            while (iterator.hasNext()) {
                blArray[((Number)iterator.next()).intValue()] = true;
            }
            int[] near = (int[])this.neighbors.get(n2);
            int length = near.length;
            for (int n3 = 0; n3 < length; n3++) {
                blArray[near[n3]] = true;
            }
            // The cell was marked as a member of its own region, so it is cleared after both
            // fills; a cell is never its own conflict.
            blArray[n2] = false;
            // Scanning from 0 up to the cell count keeps each conflict array in ascending order.
            IndexRange range = Ranges.until(0, this.size * this.size);
            ArrayList marked = new ArrayList();
            Iterator iterator2 = range.iterator();
            while (((IndexRangeIterator)iterator2).hasMore) {
                Object object = ((IndexRangeIterator)iterator2).next();
                if (blArray[((Number)object).intValue()]) {
                    marked.add(object);
                }
            }
            conflictList.add(CollectionUtils.toIntArray(marked));
            ++n2;
        }
        this.conflicts = conflictList;
        // Takes the largest region size, falling back to 1 when there are no regions. For size 2
        // and values [0, 1, 1, 1] the result is 3.
        Iterator iterator = this.groups.iterator();
        Integer object;
        if (!iterator.hasNext()) {
            object = null;
        } else {
            object = ((List)iterator.next()).size();
            while (iterator.hasNext()) {
                Integer object8 = ((List)iterator.next()).size();
                if (object.compareTo(object8) < 0) {
                    object = object8;
                }
            }
        }
        this.maxGroupSize = object != null ? object.intValue() : 1;
    }
}
