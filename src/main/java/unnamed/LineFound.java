package unnamed;

import java.util.List;

/**
 * One direct thermometers deduction (HintBuilder2.buildHintFromCase): kind 0 a thermometer filling from its bulb
 * (thermometer), kinds 1-4 the line rules line-done, line-room, tip-cannot, bulb-must on line (rows, then columns;
 * kinds 3 and 4 also name the thermometer they act on, else -1). fill and cross are the squares it settles.
 */
public final class LineFound {
    public final byte kind;
    public final int line;
    public final int thermometer;
    public final List fill;
    public final List cross;

    public LineFound(byte kind, int line, int thermometer, List fill, List cross) {
        this.kind = kind;
        this.line = line;
        this.thermometer = thermometer;
        this.fill = fill;
        this.cross = cross;
    }
}
