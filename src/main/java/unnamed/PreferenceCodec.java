/*
 * Gathers unrelated static helpers behind one byte-tagged class, whose kind field selects
 * behaviour in several interface methods. The statics cover a grid line puzzle with 'b' and 'w'
 * clue cells, where edge state 1 is a line, 2 blocks an edge and 0 marks edges the deductions may
 * still set. They also serialise a preferences map to a protobuf message and parse it back,
 * convert HSL to colour, and sum decaying sines into chime waveforms at 44100 samples per second.
 * Instance methods choose equality checks, child arrangement and names by kind, compute window
 * metrics, and merge unknown protobuf fields into an UnknownFieldSetLite.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class PreferenceCodec implements Measurer, ColorProvider, Drawable2, im3, Named, Keyed, Modifier2, Modifier3 {
   /**
    * Shared zero-length array handed to Header for empty edge lists, so those results allocate
    * nothing new.
    */
   public static final int[] EMPTY = new int[0];
   public static final PreferenceCodec KIND_1 = new PreferenceCodec((byte) 1);
   /**
    * Kind 3: equivalent compares by reference and toString gives ReferentialEqualityPolicy.
    */
   public static final PreferenceCodec REFERENTIAL_EQUALITY = new PreferenceCodec((byte) 3);
   public static final PreferenceCodec KIND_4 = new PreferenceCodec((byte) 4);
   public static final PreferenceCodec KIND_5 = new PreferenceCodec((byte) 5);
   public static final PreferenceCodec KIND_6 = new PreferenceCodec((byte) 6);
   public static final ArrangementType ARRANGEMENT_TYPE_0 = new ArrangementType((byte) 0);
   public static final ArrangementType ARRANGEMENT_TYPE_1 = new ArrangementType((byte) 1);
   public static final ArrangementType ARRANGEMENT_TYPE_2 = new ArrangementType((byte) 2);
   public static final ArrangementType ARRANGEMENT_TYPE_3 = new ArrangementType((byte) 3);
   /** The adjustment a selection drag starts with: kind 2 (word; the kinds read none, character, word, paragraph). */
   public static final ArrangementType ARRANGEMENT_START = ARRANGEMENT_TYPE_2;
   /**
    * Kind 8: equivalent defers to ListUtils2.areEqual and toString gives StructuralEqualityPolicy.
    */
   public static final PreferenceCodec STRUCTURAL_EQUALITY = new PreferenceCodec((byte) 8);
   public static final PreferenceCodec KIND_9 = new PreferenceCodec((byte) 9);
   public static final PreferenceCodec KIND_11 = new PreferenceCodec((byte) 11);
   public static final PreferenceCodec KIND_13 = new PreferenceCodec((byte) 13);
   public static final PreferenceCodec KIND_14 = new PreferenceCodec((byte) 14);
   public static final PreferenceCodec COMPOSITION_ERROR_CONTEXT = new PreferenceCodec((byte) 29);
   /** The key of a DataStore's update-scope element (ScopedDataStore). */
   public static final PreferenceCodec START_ARRANGEMENT = new PreferenceCodec((byte) 30);
   public static final EmptyModifier EMPTY_MODIFIER = new EmptyModifier();
   /**
    * Selects behaviour in equivalent (3 compares by reference), in arrangeHorizontally and
    * arrangeVertically (21 centre, 22 space between, anything else space evenly) and in toString.
    */
   public final byte kind;

   public PreferenceCodec(byte kind) {
      this.kind = kind;
   }

   /**
    * Works out what a straight pass through cell forces. Axis 0 or 1 (directions d and d+2) is
    * open when both its edges exist and are not blocked, neither side edge ((d+1)%4, (d+3)%4)
    * holds a line, and the line beyond the cell does not already continue past both ends. A tag-14
    * Header with no edges comes back when both axes hold a line, neither axis is open, or a lined
    * axis is closed. Null comes back when the axis cannot be chosen or nothing new follows.
    */
   public static Header deduceStraight(int cell, GridTopology grid, int[] states) {
      boolean[] open = new boolean[2];
      int dir = 0;
      while (true) {
         boolean passable = true;
         if (dir >= 2) {
            break;
         }
         int opposite = dir + 2;
         int edge = grid.getNeighbor(cell, dir);
         int oppositeEdge;
         // A missing edge (negative index) or a blocked one (state 2) closes the axis. The last
         // clause closes it only when lines run on past both neighbouring cells.
         if (edge < 0 || states[edge] == 2 || (oppositeEdge = grid.getNeighbor(cell, opposite)) < 0 || states[oppositeEdge] == 2
               || isLine(grid.getNeighbor(cell, (dir + 1) % 4), states) || isLine(grid.getNeighbor(cell, (dir + 3) % 4), states)
               || isLine(grid.getNeighbor(grid.getEdge(cell, dir), dir), states) && isLine(grid.getNeighbor(grid.getEdge(cell, opposite), opposite), states)) {
            passable = false;
         }
         open[dir] = passable;
         dir++;
      }
      // lined[a] is true when either edge on axis a already carries a line.
      boolean[] lined = new boolean[2];
      for (int axis = 0; axis < 2; axis++) {
         lined[axis] = isLine(grid.getNeighbor(cell, axis), states) || isLine(grid.getNeighbor(cell, axis + 2), states);
      }
      boolean firstLined = lined[0];
      int[] empty = PreferenceCodec.EMPTY;
      if (!firstLined || !lined[1]) {
         boolean firstOpen = open[0];
         if ((firstOpen || open[1]) && (!firstLined || firstOpen)) {
            boolean secondLined = lined[1];
            if (!secondLined || open[1]) {
               int axis;
               // Axis 1 is picked when axis 0 has no line and axis 1 is open. If neither axis has
               // a line and both are open, the pass could go either way and null is returned.
               // Example with no lines: open = {true, false} picks axis 0, and open = {false,
               // true} picks axis 1.
               if (!firstLined && open[1]) {
                  if (!secondLined && firstOpen) {
                     return null;
                  }
                  axis = 1;
               } else {
                  axis = 0;
               }
               // Growable buffers that Arrays.copyOf doubles when full, though at most two edges
               // are added to each here.
               int[] lineEdges = new int[8];
               int[] crossEdges = new int[8];
               int[] alongDirs = new int[2];
               int oppositeDir = axis + 2;
               alongDirs[0] = axis;
               alongDirs[1] = oppositeDir;
               int lineCount = 0;
               for (int index = 0; index < 2; index++) {
                  int edge = grid.getNeighbor(cell, alongDirs[index]);
                  // Only undecided (state 0) edges are listed, so a line already drawn is not
                  // reported again. No bounds check is needed because the chosen axis is always
                  // open, so both its edges exist.
                  if (states[edge] == 0) {
                     if (lineCount == lineEdges.length) {
                        lineEdges = Arrays.copyOf(lineEdges, lineCount << 1);
                     }
                     int next = lineCount + 1;
                     lineEdges[lineCount] = edge;
                     lineCount = next;
                  }
               }
               int[] sideDirs = {(axis + 1) % 4, (axis + 3) % 4};
               int crossCount = 0;
               for (int index = 0; index < 2; index++) {
                  int edge = grid.getNeighbor(cell, sideDirs[index]);
                  // Undecided side edges are listed for blocking, since a straight pass rules out
                  // any line leaving sideways.
                  if (edge >= 0 && states[edge] == 0) {
                     if (crossCount == crossEdges.length) {
                        crossEdges = Arrays.copyOf(crossEdges, crossCount << 1);
                     }
                     int next = crossCount + 1;
                     crossEdges[crossCount] = edge;
                     crossCount = next;
                  }
               }
               // Tag 1 carries the edges to draw as lines and the side edges to block, trimmed to
               // their counts.
               if (lineCount + crossCount > 0) {
                  return new Header(1, cell, Arrays.copyOf(lineEdges, lineCount), Arrays.copyOf(crossEdges, crossCount));
               }
               // With nothing left to set on the cell itself, the code looks past each end. If the
               // line already continues straight beyond one end, the undecided edge beyond the
               // other end is returned under tag 2, in the list used above for side edges.
               int[] ends = {axis, oppositeDir};
               for (int index = 0; index < 2; index++) {
                  int endDir = ends[index];
                  if (isLine(grid.getNeighbor(grid.getEdge(cell, endDir), endDir), states)) {
                     // endDir + 2, taken mod 4, turns to the opposite end; for example, end
                     // direction 3 gives (3 + 2) % 4 = 1.
                     endDir += 2;
                     int otherDir = endDir % 4;
                     int edge = grid.getNeighbor(grid.getEdge(cell, otherDir), otherDir);
                     if (edge >= 0 && states[edge] == 0) {
                        return new Header(2, cell, empty, new int[]{edge});
                     }
                  }
               }
               return null;
            }
         }
      }
      return new Header(14, cell, empty, empty);
   }

   /**
    * Converts each entry of the snapshot's map into a ValueProto chosen by the value's runtime
    * type: Boolean, Float, Double, Integer, Long, String, a Set of strings, or byte[]. Each result
    * goes into the PreferencesProto map under the key's name, and the built message is then
    * written through a CodedOutput over output. A value of any other type goes to Failures.raise,
    * and the method returns without writing anything.
    */
   public static void writeTo(Object snapshot, FileOutputStreamWrapper output) {
      Map map = ((PreferencesSnapshot) snapshot).asMap();
      MessageBuilder builder = PreferencesProto.newBuilder();
      for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
         Name key = (Name) entry.getKey();
         Object value = entry.getValue();
         String name = key.name;
         ValueProto proto;
         if (value instanceof Boolean) {
            MessageBuilder valueBuilder = ValueProto.newBuilder();
            boolean booleanValue = (Boolean) value;
            valueBuilder.copyOnWrite();
            ((ValueProto) valueBuilder.instance).setBoolean(booleanValue);
            proto = (ValueProto) valueBuilder.build();
         } else if (value instanceof Float) {
            MessageBuilder valueBuilder = ValueProto.newBuilder();
            float floatValue = ((Number) value).floatValue();
            valueBuilder.copyOnWrite();
            ((ValueProto) valueBuilder.instance).setFloat(floatValue);
            proto = (ValueProto) valueBuilder.build();
         } else if (value instanceof Double) {
            MessageBuilder valueBuilder = ValueProto.newBuilder();
            double doubleValue = ((Number) value).doubleValue();
            valueBuilder.copyOnWrite();
            ((ValueProto) valueBuilder.instance).setDouble(doubleValue);
            proto = (ValueProto) valueBuilder.build();
         } else if (value instanceof Integer) {
            MessageBuilder valueBuilder = ValueProto.newBuilder();
            int intValue = ((Number) value).intValue();
            valueBuilder.copyOnWrite();
            ((ValueProto) valueBuilder.instance).setInteger(intValue);
            proto = (ValueProto) valueBuilder.build();
         } else if (value instanceof Long) {
            MessageBuilder valueBuilder = ValueProto.newBuilder();
            long longValue = ((Number) value).longValue();
            valueBuilder.copyOnWrite();
            ((ValueProto) valueBuilder.instance).setLong(longValue);
            proto = (ValueProto) valueBuilder.build();
         } else if (value instanceof String) {
            MessageBuilder valueBuilder = ValueProto.newBuilder();
            String stringValue = (String) value;
            valueBuilder.copyOnWrite();
            ((ValueProto) valueBuilder.instance).setString(stringValue);
            proto = (ValueProto) valueBuilder.build();
         } else if (value instanceof Set) {
            MessageBuilder valueBuilder = ValueProto.newBuilder();
            MessageBuilder setBuilder = StringSetProto.newBuilder();
            Iterable iterable = (Iterable) (Set) value;
            setBuilder.copyOnWrite();
            ((StringSetProto) setBuilder.instance).addAllStrings(iterable);
            valueBuilder.copyOnWrite();
            ((ValueProto) valueBuilder.instance).setStringSet((StringSetProto) setBuilder.build());
            proto = (ValueProto) valueBuilder.build();
         } else {
            // byte[] is the last accepted type; any other value is reported by its class name.
            if (!(value instanceof byte[])) {
               Failures.raise("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
               return;
            }
            MessageBuilder valueBuilder = ValueProto.newBuilder();
            byte[] data = (byte[]) value;
            int length = data.length;
            ByteChunk bytes;
            try {
               if (false) {
                  throw (FontParseException) null;
               }
               bytes = lk.b(data, 0, length);
            } catch (FontParseException exception) {
               throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                     exception);
            }
            valueBuilder.copyOnWrite();
            ((ValueProto) valueBuilder.instance).setBytes(bytes);
            proto = (ValueProto) valueBuilder.build();
         }
         builder.getClass();
         // A null key name fails here with NullPointerException before anything is put into the
         // map.
         Objects.requireNonNull(name);
         builder.copyOnWrite();
         ((PreferencesProto) builder.instance).getMutablePreferencesMap().put(name, proto);
      }
      uo0 message = (PreferencesProto) builder.build();
      // The value message.a(null) returns sizes the buffer, capped at 4096 and raised to at least
      // 20 below: 100 gives 100, 5 gives 20 and 10000 gives 4096.
      int bufferSize = message.a(null);
      if (bufferSize > 4096) {
         bufferSize = 4096;
      }
      CodedOutput out = new CodedOutput();
      out.output = output;
      // The check runs before Math.max, which would otherwise turn a negative size into 20.
      if (bufferSize < 0) {
         Errors.illegalArgument("bufferSize must be >= 0");
         throw null;
      }
      int capacity = Math.max(bufferSize, 20);
      out.buffer = new byte[capacity];
      out.limit = capacity;
      message.k(out);
      // Bytes still held in the buffer after message.k are flushed to output; when position is 0,
      // nothing is left to flush.
      if (out.position > 0) {
         out.flush();
      }
   }

   /**
    * Bit 0x10 of flags limits LineSolver.search to depth 6; without it, the depth is
    * Integer.MAX_VALUE. The grid and clue string are wrapped in a PearlLayout for the search.
    */
   public static Deduction2 deduce(int flags, GridTopology grid, String cells, int[] states) {
      int depth = (flags & 0x10) != 0 ? 6 : Integer.MAX_VALUE;
      cells.getClass();
      return LineSolver.search(new PearlLayout(grid, cells), states, false, depth);
   }

   /**
    * True when a line can leave cell in direction dir and run straight through the next cell. That
    * needs four things: the edge in dir exists and is not blocked, the next cell (found through
    * getEdge) is not 'b', the edge beyond it in the same direction exists and is not blocked, and
    * neither side edge of the next cell holds a line.
    */
   public static boolean canExtend(int cell, int dir, GridTopology grid, String cells, int[] states) {
      cells.getClass();
      int edge = grid.getNeighbor(cell, dir);
      if (edge >= 0 && states[edge] != 2) {
         int next = grid.getEdge(cell, dir);
         if (cells.charAt(next) != 'b') {
            int nextEdge = grid.getNeighbor(next, dir);
            if (nextEdge >= 0 && states[nextEdge] != 2 && !isLine(grid.getNeighbor(next, (dir + 1) % 4), states)
                  && !isLine(grid.getNeighbor(next, (dir + 3) % 4), states)) {
               return true;
            }
         }
      }
      return false;
   }

   /**
    * Checks how the line must leave cell along each axis, testing directions dir and dir+2 with
    * canExtend and for an existing line. A tag-13 Header with no edges comes back when an axis has
    * lines on both sides, neither side can extend, or a side holds a line it cannot extend.
    * Otherwise the forced lines and blocks are collected under tag 0, or null comes back when
    * nothing new is forced.
    */
   public static Header deduceFromClue(int cell, GridTopology grid, String cells, int[] states) {
      cells.getClass();
      int[] lineEdges = new int[8];
      int[] crossEdges = new int[8];
      int lineCount = 0;
      int crossCount = 0;
      for (int dir = 0; dir < 2; dir++) {
         int chosen = dir + 2;
         boolean forward = canExtend(cell, dir, grid, cells, states);
         boolean backward = canExtend(cell, chosen, grid, cells, states);
         boolean forwardLine = isLine(grid.getNeighbor(cell, dir), states);
         boolean backwardLine = isLine(grid.getNeighbor(cell, chosen), states);
         if (forwardLine && backwardLine || !forward && !backward || forwardLine && !forward || backwardLine && !backward) {
            int[] empty;
            return new Header(13, cell, empty = PreferenceCodec.EMPTY, empty);
         }
         // A line on the forward side, or a backward side that cannot extend, forces dir. A
         // backward side that can extend forces dir+2, unless the forward side can also extend and
         // the backward side has no line; then chosen is -1 and the axis stays open. Example: both
         // sides extendable with no lines gives -1, and forward not extendable gives dir+2.
         if (!forwardLine && backward) {
            if (!backwardLine && forward) {
               chosen = -1;
            }
         } else {
            chosen = dir;
         }
         if (chosen >= 0) {
            // The chosen side's edge and the edge beyond it are both to become lines. states[] is
            // indexed unchecked because canExtend already showed that both edges exist.
            int edge = grid.getNeighbor(cell, chosen);
            int farEdge = grid.getNeighbor(grid.getEdge(cell, chosen), chosen);
            if (states[edge] == 0) {
               if (lineCount == lineEdges.length) {
                  lineEdges = Arrays.copyOf(lineEdges, lineCount << 1);
               }
               int next = lineCount + 1;
               lineEdges[lineCount] = edge;
               lineCount = next;
            }
            if (states[farEdge] == 0) {
               if (lineCount == lineEdges.length) {
                  lineEdges = Arrays.copyOf(lineEdges, lineCount << 1);
               }
               int next = lineCount + 1;
               lineEdges[lineCount] = farEdge;
               lineCount = next;
            }
            // chosen + 2, taken mod 4, is the opposite side. Its edge is listed for blocking,
            // since lines on both sides of an axis are treated above as a contradiction.
            chosen += 2;
            int backEdge = grid.getNeighbor(cell, chosen % 4);
            if (backEdge >= 0 && states[backEdge] == 0) {
               if (crossCount == crossEdges.length) {
                  crossEdges = Arrays.copyOf(crossEdges, crossCount << 1);
               }
               int next = crossCount + 1;
               crossEdges[crossCount] = backEdge;
               crossCount = next;
            }
         }
      }
      // Null means every forced edge was already decided.
      if (lineCount + crossCount == 0) {
         return null;
      }
      return new Header(0, cell, Arrays.copyOf(lineEdges, lineCount), Arrays.copyOf(crossEdges, crossCount));
   }

   /** The sRGB colour of a hue (degrees), saturation and lightness (0 to 1), fully opaque. */
   public static long hslToColor(float hue, float saturation, float lightness) {
      return Color2.hsl(hue, saturation, lightness, 1.0f);
   }

   /** The structural-equality policy (WrappedValueFactory's provided values): kind 8, a Measurer. */
   public static final PreferenceCodec STRUCTURAL_POLICY = STRUCTURAL_EQUALITY;

   /**
    * Two partials whose base frequencies, 783.99 and 1046.5, are multiplied by scale; the other
    * three arguments of each are unscaled.
    */
   public static List createChimeTones(double scale) {
      return ListUtils2.listOf(new HarmonicPartial[]{new HarmonicPartial(783.99 * scale, 0.0, 0.5, 0.218), new HarmonicPartial(1046.5 * scale, 0.11, 0.61, 0.184)});
   }

   /**
    * Encodes the edge states in edge order as '-' for each line (state 1) and '.' for anything
    * else, then defers to checkSolution with the grid's size.
    */
   public static boolean isSolved(GridTopology grid, String cells, int[] states) {
      cells.getClass();
      int edgeCount = grid.edgeCount;
      char[] pattern = new char[edgeCount];
      for (int index = 0; index < edgeCount; index++) {
         pattern[index] = states[index] == 1 ? '-' : '.';
      }
      String edges = new String(pattern);
      return checkSolution(grid.size, cells, edges);
   }

   /**
    * Validates hue in 0..360 and saturation and lightness in 0..1, passing out-of-range input to
    * Requirements.illegalArgument. It then builds an opaque sRGB colour from three hslComponent
    * calls with offsets 0, 8 and 4.
    */
   public static long hsl(float hue, float saturation, float lightness) {
      int marker = Color2.TYPE_MARKER;
      RgbSpace space = ColorSpaceRegistry.SRGB;
      // Written as negated comparisons, so a NaN component also fails the check.
      if (!(0.0F <= hue) || !(hue <= 360.0F) || !(0.0F <= saturation) || !(saturation <= 1.0F) || !(0.0F <= lightness) || !(lightness <= 1.0F)) {
         Requirements.illegalArgument(StringBuilders.start("HSL (", hue, ", ", saturation, ", ").append(lightness).append(") must be in range (0..360, 0..1, 0..1)")
               .toString());
      }
      return ColorMath.fromComponents(hslComponent(0, hue, saturation, lightness), hslComponent(8, hue, saturation, lightness), hslComponent(4, hue, saturation, lightness), 1.0F, space);
   }

   /**
    * Computes position = (hue/30 + offset) mod 12 and chroma = saturation × min(lightness, 1 −
    * lightness), then returns lightness − clamp(min(position − 3, 9 − position), −1, 1) × chroma.
    * Example: hue 0, saturation 1 and lightness 0.5 give chroma 0.5. Offset 0 gives position 0,
    * clamp −1 and result 1.0; offset 8 gives position 8, clamp 1 and result 0.0.
    */
   public static float hslComponent(int offset, float hue, float saturation, float lightness) {
      float position = (hue / 30.0F + offset) % 12.0F;
      float chroma = Math.min(lightness, 1.0F - lightness) * saturation;
      return lightness - Math.max(-1.0F, Math.min(position - 3.0F, Math.min(9.0F - position, 1.0F))) * chroma;
   }

   /**
    * links holds two cell indices per cell, at 2×cell and 2×cell+1. The cell is a turn when those
    * two differ in both row (index / size) and column (index % size). With size 5, links 6 and 12
    * are in rows 1 and 2 and columns 1 and 2, so they form a turn; 6 and 8 share row 1, so the
    * path is straight.
    */
   public static final boolean isBentAt(int size, int cell, int[] links) {
      int base = cell << 1;
      int first = links[base];
      int second = links[base + 1];
      return first / size != second / size && first % size != second % size;
   }

   /**
    * Negative edge indices mean no edge and count as no line, so callers can pass getNeighbor
    * results unchecked.
    */
   public static boolean isLine(int edge, int[] states) {
      return edge >= 0 && states[edge] == 1;
   }

   /**
    * Gets the grid for size, asks LineSolver.connections for each cell's two linked cells from the
    * edge string, and returns false when that gives null. Every clued cell (not '.') must then
    * have a second link that is not negative, and each 'w' and 'b' cell must meet its turning
    * rule.
    */
   public static boolean checkSolution(int size, String cells, String edges) {
      cells.getClass();
      edges.getClass();
      // The cache is indexed by size and filled on first use, so later calls with the same size
      // share one GridTopology.
      GridTopology[] cache = GridTopology.cache;
      GridTopology grid = cache[size];
      if (grid == null) {
         grid = new GridTopology(size);
         cache[size] = grid;
      }
      int cellCount = grid.cellCount;
      int[] links = LineSolver.connections(grid, new StringFunction(edges, (byte) 9));
      if (links != null) {
         for (int cell = 0; cell < cellCount; cell++) {
            if (cells.charAt(cell) != '.' && links[(cell << 1) + 1] < 0) {
               return false;
            }
         }
         // Black cells turn with straight neighbours; white cells go straight with a turn beside them.
         for (int cell = 0; cell < cellCount; cell++) {
            char clue = cells.charAt(cell);
            if (clue != 'b') {
               if (clue == 'w') {
                  if (isTurnAt(size, cell, links)) {
                     return false;
                  }
                  // A 'w' cell passes if either linked cell turns; the index moves to the second
                  // link slot only when the first linked cell does not turn.
                  int index = cell << 1;
                  if (!isTurnAt(size, links[index], links)) {
                     index++;
                     if (!isTurnAt(size, links[index], links)) {
                        return false;
                     }
                  }
               }
            } else {
               if (!isTurnAt(size, cell, links)) {
                  return false;
               }
               int index = cell << 1;
               if (isTurnAt(size, links[index], links)) {
                  return false;
               }
               index++;
               if (isTurnAt(size, links[index], links)) {
                  return false;
               }
            }
         }
         return true;
      }
      return false;
   }

   /**
    * Same row-and-column test as isBentAt; checkSolution uses this one.
    */
   public static final boolean isTurnAt(int size, int cell, int[] links) {
      int base = cell << 1;
      int first = links[base];
      int second = links[base + 1];
      return first / size != second / size && first % size != second % size;
   }

   /**
    * Renders one partial at the given frequency and amplitude into 17640 samples, which is 0.4 s
    * at 44100 per second. ChimeSounds.SCALE[0] is the overtone gain.
    */
   public static float[] createChimeSamples(double frequency, double amplitude) {
      return synthesizeChime(ListUtils2.listOfSingle(new HarmonicPartial(frequency, 0.0, 0.4, amplitude)), 17640, ChimeSounds.SCALE[0]);
   }

   /**
    * Parses a PreferencesProto from stream and rebuilds a snapshot by setting each entry under a
    * Name of its key. The value case decides the type: boolean, float, double, int, long, string,
    * a set built from the string list, or the bytes from j(). A parse failure, value case 0 or
    * switch case 9 raises SuspendFailure, and any Throwable inside is rethrown unchecked through
    * sneakyThrow.
    */
   public static PreferencesSnapshot readFrom(FileInputStream stream) {
      try {
         PreferencesProto proto;
         try {
            if (false) {
               throw (FontParseException) null;
            }
            proto = PreferencesProto.parseFrom(stream);
         } catch (FontParseException exception) {
            throw new SuspendFailure("Unable to parse preferences proto. Consider providing a CorruptionHandler to the DataStore factory to handle such scenarios.",
                  exception);
         }
         PreferenceCallback[] initial = new PreferenceCallback[0];
         PreferencesSnapshot snapshot = new PreferencesSnapshot(false);
         PreferenceCallback[] pairs = Arrays.copyOf(initial, 0);
         snapshot.ensureMutable();
         if (pairs.length > 0) {
            PreferenceCallback pair = pairs[0];
            throw null;
         }
         Map map = proto.getPreferencesMap();
         map.getClass();
         for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            ValueProto value = (ValueProto) entry.getValue();
            key.getClass();
            value.getClass();
            int valueCase = value.getValueCase();
            // Value case 0 maps straight to -1 without the table lookup; every other case goes
            // through ValueCases.ordinalOf and the switch-mapping table.
            switch (valueCase == 0 ? -1 : DirectionSwitchMap.$EnumSwitchMapping$0[ValueCases.ordinalOf(valueCase)]) {
               case -1:
                  throw new SuspendFailure("Value case is null.", null);
               case 1:
                  snapshot.set(new Name(key), value.getBoolean());
                  continue;
               case 2:
                  snapshot.set(new Name(key), value.getFloat());
                  continue;
               case 3:
                  snapshot.set(new Name(key), value.getDouble());
                  continue;
               case 4:
                  snapshot.set(new Name(key), value.getInteger());
                  continue;
               case 5:
                  snapshot.set(new Name(key), value.getLong());
                  continue;
               case 6:
                  snapshot.set(new Name(key), value.getString());
                  continue;
               case 7:
                  {
                     Name name = new Name(key);
                     StringList strings = value.getStringSet().getStringsList();
                     strings.getClass();
                     snapshot.set(name, CollectionUtils.toSet(strings));
                     continue;
                  }
               case 8:
                  snapshot.set(new Name(key), value.getBytes().j());
                  continue;
               case 9:
                  throw new SuspendFailure("Value not set.", null);
               default:
                  Errors.unexpectedBranch();
                  return null;
            }
         }
         // The entries are copied into a new LinkedHashMap, keeping the snapshot's iteration
         // order, and wrapped in a fresh snapshot created with true rather than the false used
         // above.
         Map entries = snapshot.asMap();
         LinkedHashMap copy = new LinkedHashMap<>(entries);
         return new PreferencesSnapshot(copy, true);
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Renders each partial at 44100 samples per second from sample start×44100 up to
    * (start+duration)×44100, capped at sampleCount. It adds into one shared array, so overlapping
    * partials sum. Each sample mixes a sine at the partial's frequency decaying by exp(−decay·t)
    * with a sine at overtoneRatio times that frequency, scaled by overtoneGain and decaying by
    * exp(−overtoneDecay·t). The mix is scaled by amplitude, a linear fade-in over attack seconds
    * and a linear fade-out over the last 0.002 s.
    */
   public static float[] synthesizeSamples(List partials, int sampleCount, double overtoneGain, double overtoneRatio, double decay, double overtoneDecay, double attack) {
      float[] samples = new float[sampleCount];
      for (HarmonicPartial partial : (List<HarmonicPartial>) partials) {
         double start = partial.start;
         double frequency = partial.frequency;
         double duration = partial.duration;
         // Example: start 0 and duration 0.4 end at sample 17640, so with sampleCount 17640 the
         // whole partial fits.
         int end = Math.min(sampleCount, (int) ((start + duration) * 44100.0));
         for (int index = (int) (start * 44100.0); index < end; index++) {
            // time runs from the partial's own start, so each decay envelope begins at 1 and the
            // fade-in at 0.
            double time = index / 44100.0 - partial.start;
            double envelope = Math.exp(-decay * time);
            double angular = 6.283185307179586 * frequency;
            double fundamental = Math.sin(angular * time) * envelope;
            double overtoneEnvelope = Math.exp(-overtoneDecay * time) * overtoneGain;
            double mixed = Math.sin(angular * overtoneRatio * time) * overtoneEnvelope + fundamental;
            double fadeIn = Math.min(time / attack, 1.0);
            // (duration − time)/0.002 drops below 1 only in the final 2 ms and reaches 0 at the
            // end; 1 ms before the end, it is 0.5.
            double fadeOut = Math.min((duration - time) / 0.002, 1.0);
            samples[index] += (float) (partial.amplitude * fadeIn * fadeOut * mixed);
         }
      }
      return samples;
   }

   /**
    * Fixes the overtone at 4 times the frequency, the fundamental's decay rate at 7.05, the
    * overtone's decay rate at 22 and the attack at 0.002 s.
    */
   public static float[] synthesizeChime(List partials, int sampleCount, double overtoneGain) {
      return synthesizeSamples(partials, sampleCount, overtoneGain, 4.0, 7.05, 22.0, 0.002);
   }

   @Override
   public final float getSpacing() {
      byte kind = this.kind;
      return 0.0F;
   }

   @Override
   public final float getUnspecified() {
      return Float.NaN;
   }

   /**
    * Only kind 3 compares by reference; every other kind, including 8, defers to
    * ListUtils2.areEqual.
    */
   @Override
   public final boolean equivalent(Object first, Object second) {
      switch (kind) {
         case 3:
            return first == second;
         default:
            return ListUtils2.areEqual(first, second);
      }
   }

   @Override
   public final long getColor() {
      int marker = Color2.TYPE_MARKER;
      return Color2.DEFAULT_COLOR;
   }

   /**
    * Kind 21 centres, 22 spaces between, and any other kind spaces evenly. The last flag passed to
    * IndexUtils is false only when layoutDirection is g81.Ltr.
    */
   @Override
   public final void arrangeHorizontally(DensityScope scope, int totalSize, int[] sizes, g81 layoutDirection, int[] outPositions) {
      byte kind = this.kind;
      g81 ltr = g81.Ltr;
      if (kind != 21) {
         if (kind != 22) {
            if (layoutDirection == ltr) {
               IndexUtils.arrangeSpaceEvenly(totalSize, sizes, outPositions, false);
               return;
            }

            IndexUtils.arrangeSpaceEvenly(totalSize, sizes, outPositions, true);
            return;
         }

         if (layoutDirection == ltr) {
            IndexUtils.arrangeSpaceBetween(totalSize, sizes, outPositions, false);
            return;
         }

         IndexUtils.arrangeSpaceBetween(totalSize, sizes, outPositions, true);
         return;
      }

      if (layoutDirection == ltr) {
         IndexUtils.arrangeCenter(totalSize, sizes, outPositions, false);
      } else {
         IndexUtils.arrangeCenter(totalSize, sizes, outPositions, true);
      }
   }

   @Override
   public final Shader3 getShader() {
      return null;
   }

   /**
    * Same kind mapping as arrangeHorizontally, always with the flag false, since no layout
    * direction is passed here.
    */
   @Override
   public final void arrangeVertically(DensityScope scope, int totalSize, int[] sizes, int[] outPositions) {
      switch (this.kind) {
      case 21:
         IndexUtils.arrangeCenter(totalSize, sizes, outPositions, false);
         return;
      case 22:
         IndexUtils.arrangeSpaceBetween(totalSize, sizes, outPositions, false);
         return;
      default:
         IndexUtils.arrangeSpaceEvenly(totalSize, sizes, outPositions, false);
      }
   }

   /**
    * For an Activity, bounds come from the implementation chosen by SDK level (30 and up, 29, 28,
    * older) and density from densityProvider. For an InputMethodService or Application, the bounds
    * are the default display's real size from 0,0. Any other resolved context goes to
    * Errors.illegalArgument, and null is returned.
    */
   @Override
   public final em3 computeWindowMetrics(Context context, DensityProvider densityProvider) {
      // Unwrap to the nearest UI context; if none is found, fall back to the given context.
      Context unwrapped = context;
      while (true) {
         if (!(unwrapped instanceof ContextWrapper)) {
            unwrapped = context;
            break;
         }
         if (unwrapped instanceof Activity || unwrapped instanceof InputMethodService) {
            break;
         }
         ContextWrapper wrapper = (ContextWrapper) unwrapped;
         // A wrapper with no base context stops the walk, leaving unwrapped at that wrapper.
         if (wrapper.getBaseContext() == null) {
            break;
         }
         unwrapped = wrapper.getBaseContext();
         unwrapped.getClass();
      }
      if (unwrapped instanceof Activity) {
         Activity activity = (Activity) unwrapped;
         WindowMetricsHelper.INSTANCE.getClass();
         int sdk = Build.VERSION.SDK_INT;
         Rect rect = (sdk >= 30 ? WindowBoundsApi30.INSTANCE : sdk >= 29 ? LineSolver.BOUNDS_API_29 : sdk >= 28 ? LineSolver.BOUNDS_API_28 : LineSolver.BOUNDS_LEGACY).computeBounds(activity);
         WindowBounds bounds = new WindowBounds(rect);
         float density = densityProvider.density(activity);
         return new em3(bounds, density);
      }
      if (!(unwrapped instanceof InputMethodService) && !(unwrapped instanceof Application)) {
         Errors.illegalArgument("Must provide a UiContext or Application Context");
         return null;
      }
      // The original context, not the unwrapped one, supplies the window service and the density
      // here.
      Object systemService = context.getSystemService("window");
      systemService.getClass();
      Display defaultDisplay = ((WindowManager) systemService).getDefaultDisplay();
      defaultDisplay.getClass();
      Point point = new Point();
      // getRealSize reports the whole display, not only the area left after system decorations.
      defaultDisplay.getRealSize(point);
      int width = point.x;
      int height = point.y;
      Rect rect = new Rect(0, 0, width, height);
      float density = densityProvider.density(context);
      return new em3(rect, density);
   }

   /**
    * The shared UnknownFieldSetLite.EMPTY is swapped for a fresh instance before any write, so the
    * default itself is never changed.
    */
   public final UnknownFieldSetLite mutableUnknownFields(Object message) {
      uo0 owner = (uo0) message;
      UnknownFieldSetLite unknownFields = owner.unknownFields;
      if (unknownFields == UnknownFieldSetLite.EMPTY) {
         // The fresh set is built with the same arguments as the groups in mergeOneField and
         // stored back on the message, so later calls return this same instance.
         unknownFields = new UnknownFieldSetLite(0, new int[8], new Object[8], true);
         owner.unknownFields = unknownFields;
      }
      return unknownFields;
   }

   /** Keyed: the composition error context element (kind 29) is its own context key, as every kind here is. */
   @Override
   public final Object getKey() {
      return this;
   }

   /**
    * Names kinds 3, 8, 21, 22, 23, 28 and 29; every other kind falls back to Object.toString.
    */
   @Override
   public final String toString() {
      byte kind = this.kind;
      String name = "ReferentialEqualityPolicy";
      if (kind != 3) {
         if (kind != 8) {
            if (kind != 21) {
               if (kind != 22) {
                  if (kind != 23) {
                     if (kind != 28) {
                        if (kind != 29) {
                           return super.toString();
                        }

                        name = "CompositionErrorContext";
                     } else {
                        name = "Empty";
                     }
                  } else {
                     name = "Arrangement#SpaceEvenly";
                  }
               } else {
                  name = "Arrangement#SpaceBetween";
               }
            } else {
               name = "Arrangement#Center";
            }
         } else {
            name = "StructuralEqualityPolicy";
         }
      }

      return name;
   }

   /**
    * Reads the field whose tag reader already holds, splitting it into field number (tag >>> 3)
    * and wire type (tag & 7). The value is added to target under a tag rebuilt with the same wire
    * type; for example, tag 26 is field 3 with wire type 2, a length-delimited value stored as 26.
    * It returns false only for an end-group tag inside a group, which ends the caller's loop.
    */
   public final boolean mergeOneField(int depth, ProtoReader reader, Object target) throws IOException {
      gj input = (gj) reader.input;
      int tag = reader.tag;
      int fieldNumber = tag >>> 3;
      int wireType = tag & 7;
      if (wireType != 0) {
         if (wireType != 1) {
            if (wireType != 2) {
               if (wireType != 3) {
                  if (wireType != 4) {
                     if (wireType != 5) {
                        throw FontParseException.invalidWireType();
                     }
                     reader.requireWireType(5);
                     int fixed32 = input.t();
                     ((UnknownFieldSetLite) target).addField(fieldNumber << 3 | 5, fixed32);
                     return true;
                  }
                  // At depth 0 no group is open, so an end-group tag is an error.
                  if (depth == 0) {
                     throw new FontParseException("Protocol message end-group tag did not match expected tag.");
                  }
                  return false;
               }
               UnknownFieldSetLite group = new UnknownFieldSetLite(0, new int[8], new Object[8], true);
               int fieldTag = fieldNumber << 3;
               int endTag = fieldTag | 4;
               int nextDepth = depth + 1;
               // Nesting is capped: a start-group read at depth 99 makes nextDepth 100 and throws.
               if (nextDepth >= 100) {
                  throw new FontParseException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
               }
               // Reads nested fields into group until the input ends (nextFieldNumber returns
               // Integer.MAX_VALUE) or a nested end-group makes the recursive call return false.
               while (reader.nextFieldNumber() != Integer.MAX_VALUE && mergeOneField(nextDepth, reader, group)) {}
               // The tag last read must be the end-group for this same field number, fieldNumber
               // << 3 | 4.
               if (endTag != reader.tag) {
                  throw new FontParseException("Protocol message end-group tag did not match expected tag.");
               }
               // The finished group is frozen, then added to target as one value under wire type
               // 3.
               if (group.isMutable) {
                  group.isMutable = false;
               }
               ((UnknownFieldSetLite) target).addField(fieldTag | 3, group);
               return true;
            }
            lk bytes = reader.readBytes();
            ((UnknownFieldSetLite) target).addField(fieldNumber << 3 | 2, bytes);
            return true;
         }
         reader.requireWireType(1);
         long fixed64 = input.u();
         ((UnknownFieldSetLite) target).addField(fieldNumber << 3 | 1, fixed64);
         return true;
      }
      reader.requireWireType(0);
      long varint = input.B();
      ((UnknownFieldSetLite) target).addField(fieldNumber << 3, varint);
      return true;
   }

   /**
    * Returns true when intent is present, resultCode is -1 (Activity.RESULT_OK) and at least one
    * grant result is 0 (PackageManager.PERMISSION_GRANTED). A missing array or any other result
    * code gives false.
    */
   public final Boolean parseResult(Intent intent, int resultCode) {
      if (intent != null && resultCode == -1) {
         int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
         boolean granted = false;
         if (grantResults != null) {
            for (int result : grantResults) {
               if (result == 0) {
                  granted = true;
                  break;
               }
            }
         }
         return granted;
      }
      return Boolean.FALSE;
   }

   /**
    * The cast to T is erased at run time, so any Throwable, checked or not, is thrown as is
    * without being declared. The RuntimeException return type only lets callers write throw
    * sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
