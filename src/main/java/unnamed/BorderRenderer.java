/*
 * A draw callback that takes a DrawScope, reads three mutable states and an animated float, and
 * packs them with the captured board data into a BoardDrawState. It then hands that state,
 * together with the shape, layout, colour scheme, colour map and coordinates, to
 * DominoesPuzzle.drawBoard. The states are read on every invocation, so each draw uses their
 * current values. thumbColor must hold a Pair, trackColor an Offset and tickColor an Integer, or
 * the casts fail.
 */
package unnamed;

import java.util.Map;

public final class BorderRenderer implements Function1 {
    public final GridState shape;
    public final GridLayout config;
    public final BoardColorScheme values;
    public final Map colors;
    public final TrackModel state;
    public final boolean[] model;
    public final boolean[] progress;
    public final BoardHighlight layoutInfo;
    public final long callback;
    public final LazyValue2 orientation;
    public final ListItemAnimState layoutCoordinates;
    public final MutableState thumbColor;
    public final MutableState trackColor;
    public final MutableState tickColor;
    public final boolean brush;
    
    public BorderRenderer(final GridState shape, final GridLayout config, final BoardColorScheme values, final int[] array, final Map colors, final TrackModel state, final boolean[] model, final boolean[] progress, final BoardHighlight layoutInfo, final long callback, final LazyValue2 orientation, final ListItemAnimState layoutCoordinates, final MutableState thumbColor, final MutableState trackColor, final MutableState tickColor, final boolean brush) {
        super();
        this.shape = shape;
        this.config = config;
        this.values = values;
        this.colors = colors;
        this.state = state;
        this.model = model;
        this.progress = progress;
        this.layoutInfo = layoutInfo;
        this.callback = callback;
        this.orientation = orientation;
        this.layoutCoordinates = layoutCoordinates;
        this.thumbColor = thumbColor;
        this.trackColor = trackColor;
        this.tickColor = tickColor;
        this.brush = brush;
    }
    
    @Override
    public final Object invoke(final Object o) {
        final DrawScope nc = (DrawScope)o;
        nc.getClass();
        final DominoesPuzzle instance = DominoesPuzzle.INSTANCE;
        final Pair pair = (Pair)this.thumbColor.getValue();
        final Offset offset = (Offset)this.trackColor.getValue();
        final Integer tick = (Integer)this.tickColor.getValue();
        // When brush is false, the tick is dropped to null, so the draw state receives no tick
        // even when tickColor holds one.
        final Integer shownTick = !this.brush ? null : tick;
        // The orientation value may be any Number, since it is read through floatValue.
        final float orientationValue = ((Number)this.orientation.getValue()).floatValue();
        // The same packed ARGB constant is converted twice: once for the draw state and once as
        // drawBoard's last argument.
        final long tone = ColorTones.tone(4287585750L);
        final BoardDrawState item = new BoardDrawState(this.state, pair, offset, shownTick, this.model, this.progress, this.layoutInfo, this.callback, orientationValue, tone, 1024);
        final long tone2 = ColorTones.tone(4287585750L);
        DominoesPuzzle.drawBoard(nc, this.shape, this.config, this.values, this.colors, item, this.layoutCoordinates, tone2);
        return Unit.INSTANCE;
    }
}
