package unnamed;

import java.util.Map;

/** MeasureScope under its short name (a layout modifier's measure block): k0 is layout(width, height, lines, placement). */
public interface tm1 extends MeasureScope {
    default LayoutResult k0(int width, int height, Map alignmentLines, Object placement) {
        return layout(width, height, alignmentLines, placement);
    }
}
