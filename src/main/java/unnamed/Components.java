package unnamed;

import java.util.List;

/**
 * Two boards' derived structures under one name.
 * - The loop games' connected pieces (LineSolver.buildComponents): per dot the label of its piece
 *   (the root dot, -1 for a dot no line touches), per label the number of lines in that piece, per
 *   dot its degree, and the number of lines drawn in all.
 * - The thermometers board (new Components(size, lines)): the thermometers (cells from bulb to top)
 *   and, per cell, which thermometer holds it and at what position (-1 for neither).
 */
public final class Components {
    /** Loop pieces: label per dot (also read as labels, roots, root, ids). */
    public final int[] component;
    public final int[] labels;
    public final int[] roots;
    public final int[] root;
    public final int[] ids;
    /** Lines per piece, by label (also componentLines). */
    public final int[] sizes;
    public final int[] componentLines;
    /** Lines at each dot (also degrees). */
    public final int[] degree;
    public final int[] degrees;
    /** Lines drawn in all (also count, lineCount, total). */
    public final int selected;
    public final int count;
    public final int lineCount;
    public final int total;
    /** The label of the piece with the most lines (the lowest label on a tie), -1 with no line. */
    public final int id;

    /** Thermometers: side length, the thermometers, and per cell its thermometer and position. */
    public final int size;
    public final List thermometers;
    public final int[] thermometerOf;
    public final int[] positionOf;
    public final int[] positions;

    public Components(int[] component, int[] sizes, int[] degree, int selected) {
        this.component = component;
        this.labels = component;
        this.roots = component;
        this.root = component;
        this.ids = component;
        this.sizes = sizes;
        this.componentLines = sizes;
        this.degree = degree;
        this.degrees = degree;
        this.selected = selected;
        this.count = selected;
        this.lineCount = selected;
        this.total = selected;
        int best = -1;
        for (int label = 0; label < sizes.length; label++) {
            if (sizes[label] > 0 && (best < 0 || sizes[label] > sizes[best])) {
                best = label;
            }
        }
        this.id = best;
        this.size = 0;
        this.thermometers = null;
        this.thermometerOf = null;
        this.positionOf = null;
        this.positions = null;
    }

    public Components(int size, List lines) {
        lines.getClass();
        this.size = size;
        this.thermometers = lines;
        int[] thermometerOf = new int[size * size];
        int[] positionOf = new int[size * size];
        java.util.Arrays.fill(thermometerOf, -1);
        java.util.Arrays.fill(positionOf, -1);
        for (int t = 0; t < lines.size(); t++) {
            List line = (List) lines.get(t);
            for (int position = 0; position < line.size(); position++) {
                int cell = ((Number) line.get(position)).intValue();
                thermometerOf[cell] = t;
                positionOf[cell] = position;
            }
        }
        this.thermometerOf = thermometerOf;
        this.positionOf = positionOf;
        this.positions = positionOf;
        this.component = null;
        this.labels = null;
        this.roots = null;
        this.root = null;
        this.ids = null;
        this.sizes = null;
        this.componentLines = null;
        this.degree = null;
        this.degrees = null;
        this.selected = 0;
        this.count = 0;
        this.lineCount = 0;
        this.total = 0;
        this.id = -1;
    }
}
