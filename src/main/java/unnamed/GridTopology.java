package unnamed;

/**
 * Square grid of n*n cells with edges between orthogonal neighbours. Each cell owns four direction
 * slots at cell*4+direction, holding -1 where no neighbour exists.
 */
public final class GridTopology {
   /**
    * Indexed by side length, so only sizes 0 to 31 can be cached.
    */
   public static final GridTopology[] CACHE = new GridTopology[32];
   public static final GridTopology[] cache = CACHE;
   public final int size;
   public final int cellCount;
   public final int horizontalCount;
   public final int edgeCount;
   public final int[] neighborEdges;
   public final int[] neighbors;
   public final int[] edgeStart;
   public final int[] edgeEnd;
   // The same numbers under the names the loop boards read: the cells are the loop's dots and
   // an edge is a pair of neighbouring cells (firstCells/secondCells its two ends).
   public final int dotCount;
   public final int horizontalEdgeCount;
   public final int pairCount;
   public final int[] firstCells;
   public final int[] secondCells;

   public GridTopology(int n) {
      this.size = n;
      this.cellCount = n * n;
      // Horizontal edges are numbered first, n-1 per row. For n=3 that gives 6 horizontal edges
      // out of 12 in total.
      this.horizontalCount = (n - 1) * n;
      this.edgeCount = (n - 1) * (n << 1);
      int slots = this.cellCount << 2;
      int[] edges = new int[slots];
      for (int k = 0; k < slots; ++k) {
         edges[k] = -1;
      }

      this.neighborEdges = edges;
      int cellSlots = this.cellCount << 2;
      int[] cells = new int[cellSlots];
      for (int k = 0; k < cellSlots; ++k) {
         cells[k] = -1;
      }

      this.neighbors = cells;
      this.edgeStart = new int[this.edgeCount];
      this.edgeEnd = new int[this.edgeCount];
      this.dotCount = this.cellCount;
      this.horizontalEdgeCount = this.horizontalCount;
      this.pairCount = this.edgeCount;
      this.firstCells = this.edgeStart;
      this.secondCells = this.edgeEnd;

      // horizontal edges between a cell and its right neighbour
      for (int row = 0; row < this.size; ++row) {
         int columns = this.size - 1;
         for (int col = 0; col < columns; ++col) {
            int width = this.size;
            int cell = width * row + col;
            // Horizontal edge id is (n-1)*row+col; direction 1 points right.
            link((width - 1) * row + col, cell, cell + 1, 1);
         }
      }

      // vertical edges between a cell and the one below it
      int rows = this.size - 1;
      for (int row = 0; row < rows; ++row) {
         int columns = this.size;
         for (int col = 0; col < columns; ++col) {
            int width = this.size;
            int edge = TextBuilder.gridIndex(row, width, this.horizontalCount, col);
            int cell = row * width + col;
            // Direction 2 points down; vertical edge ids start after horizontalCount.
            link(edge, cell, width + cell, 2);
         }
      }
   }

   public final int findEdge(int cell, int neighbor) {
      for (int direction = 0; direction < 4; ++direction) {
         int slot = (cell << 2) + direction;
         if (this.neighbors[slot] == neighbor) {
            return this.neighborEdges[slot];
         }
      }

      // Returns -1 when the two cells are not adjacent.
      return -1;
   }

   /** findEdge under the boards' names: the edge between two neighbouring cells, -1 if none. */
   public final int edgeBetween(int cell, int neighbor) {
      return findEdge(cell, neighbor);
   }

   public final int edgeIndex(int cell, int neighbor) {
      return findEdge(cell, neighbor);
   }

   /** getNeighbor under the loop board's name: the edge leaving cell in direction, -1 at the border. */
   public final int edgeFrom(int cell, int direction) {
      return getNeighbor(cell, direction);
   }

   public final int getEdge(int cell, int direction) {
      return this.neighbors[(cell << 2) + direction];
   }

   public final void link(int edge, int from, int to, int direction) {
      this.edgeStart[edge] = from;
      this.edgeEnd[edge] = to;
      int fromSlot = (from << 2) + direction;
      int[] edges = this.neighborEdges;
      edges[fromSlot] = edge;
      // The opposite direction is (direction+2)%4, so right (1) pairs with 3 and down (2) with 0.
      // Both cells then see the same edge.
      int toSlot = (direction + 2) % 4 + (to << 2);
      edges[toSlot] = edge;
      int[] cells = this.neighbors;
      cells[fromSlot] = to;
      cells[toSlot] = from;
   }

   public final int getNeighbor(int cell, int direction) {
      return this.neighborEdges[(cell << 2) + direction];
   }
}
