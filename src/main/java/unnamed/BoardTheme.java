package unnamed;

/**
 * The colours a game board draws with, as packed colour longs, provided through ConfigKey.localTheme
 * (LocalBoardTheme). The files read each base colour under several names; every alias field holds
 * its base colour. a, p, r and A are the names the obfuscated files read.
 */
public class BoardTheme {
    /** The board background (light); also a, boardBackgroundLight. */
    public final long background;
    public final long a;
    public final long boardBackgroundLight;

    /** The board background (dark); also boardBackgroundDark. */
    public final long backgroundDark;
    public final long boardBackgroundDark;

    /** Cells; also surfaceColor, cellColor, cellBackground, r. */
    public final long surface;
    public final long surfaceColor;
    public final long cellColor;
    public final long cellBackground;
    public final long r;
    /** The flat tile fill of the classic theme (ShadowUtils.createColors): the surface colour. */
    public final long brushColor;

    /** Digits, letters and marks; also onSurface, onSurfaceColor, givenText, lampTextColor, A. */
    public final long textColor;
    /**
     * The colour content takes on a game's tone (ColorTones, its only reader): the surface. GUESS: ColorTones searches
     * light tones only downward (dark ones only upward) for contrast 3 against this and the background, so both
     * stand on one side; the text colour (the other side) left purple light tones and bright dark ones with none.
     */
    public final long foreground;
    public final long onSurface;
    public final long onSurfaceColor;
    public final long givenText;
    public final long lampTextColor;
    public final long A;

    /** Secondary text; also secondaryTextColor. */
    public final long muted;
    public final long secondaryTextColor;

    /**
     * The accent: focus, lamps, indicators; also accentColor, primary, primaryColor, focus, focusColor,
     * indicatorColor, iconColour, lampColor.
     */
    public final long accent;
    public final long accentColor;
    public final long primary;
    public final long primaryColor;
    public final long focus;
    public final long focusColor;
    public final long indicatorColor;
    public final long iconColour;
    public final long lampColor;

    /** Marks and crosses; also markedColor, crossMarkColor. */
    public final long secondaryColor;
    public final long markedColor;
    public final long crossMarkColor;

    /** The selection and hint highlight; also selectionColor, selectedBorder, shadeColor. */
    public final long highlightColor;
    public final long selectionColor;
    public final long selectedBorder;
    public final long shadeColor;

    /** Text on the highlight. */
    public final long highlightText;

    /**
     * Grid lines, tracks and outlines; also gridLine, gridLineColor, gridColor, lineColor, track,
     * trackColor, p.
     */
    public final long outlineColor;
    public final long gridLine;
    public final long gridLineColor;
    public final long gridColor;
    public final long lineColor;
    public final long track;
    public final long trackColor;
    public final long p;

    /** Conflicts and mistakes; also errorColor, conflictColor, conflictTextColor. */
    public final long error;
    public final long errorColor;
    public final long conflictColor;
    public final long conflictTextColor;

    /** A solved board. */
    public final long success;

    /** Notices and warnings; also noticeColor. */
    public final long warningColor;
    public final long noticeColor;

    public BoardTheme(long background, long backgroundDark, long surface, long textColor, long muted,
            long accent, long secondaryColor, long highlightColor, long highlightText, long outlineColor,
            long error, long success, long warningColor) {
        this.background = background;
        this.a = background;
        this.boardBackgroundLight = background;
        this.backgroundDark = backgroundDark;
        this.boardBackgroundDark = backgroundDark;
        this.surface = surface;
        this.surfaceColor = surface;
        this.cellColor = surface;
        this.cellBackground = surface;
        this.r = surface;
        this.brushColor = surface;
        this.textColor = textColor;
        this.onSurface = textColor;
        this.onSurfaceColor = textColor;
        this.givenText = textColor;
        this.lampTextColor = textColor;
        this.A = textColor;
        this.foreground = surface;
        this.muted = muted;
        this.secondaryTextColor = muted;
        this.accent = accent;
        this.accentColor = accent;
        this.primary = accent;
        this.primaryColor = accent;
        this.focus = accent;
        this.focusColor = accent;
        this.indicatorColor = accent;
        this.iconColour = accent;
        this.lampColor = accent;
        this.secondaryColor = secondaryColor;
        this.markedColor = secondaryColor;
        this.crossMarkColor = secondaryColor;
        this.highlightColor = highlightColor;
        this.selectionColor = highlightColor;
        this.selectedBorder = highlightColor;
        this.shadeColor = highlightColor;
        this.highlightText = highlightText;
        this.outlineColor = outlineColor;
        this.gridLine = outlineColor;
        this.gridLineColor = outlineColor;
        this.gridColor = outlineColor;
        this.lineColor = outlineColor;
        this.track = outlineColor;
        this.trackColor = outlineColor;
        this.p = outlineColor;
        this.error = error;
        this.errorColor = error;
        this.conflictColor = error;
        this.conflictTextColor = error;
        this.success = success;
        this.warningColor = warningColor;
        this.noticeColor = warningColor;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BoardTheme)) {
            return false;
        }
        BoardTheme that = (BoardTheme) other;
        return this.background == that.background
                && this.backgroundDark == that.backgroundDark
                && this.surface == that.surface
                && this.textColor == that.textColor
                && this.muted == that.muted
                && this.accent == that.accent
                && this.secondaryColor == that.secondaryColor
                && this.highlightColor == that.highlightColor
                && this.highlightText == that.highlightText
                && this.outlineColor == that.outlineColor
                && this.error == that.error
                && this.success == that.success
                && this.warningColor == that.warningColor;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        hash = hash * 31 + Long.hashCode(this.background);
        hash = hash * 31 + Long.hashCode(this.backgroundDark);
        hash = hash * 31 + Long.hashCode(this.surface);
        hash = hash * 31 + Long.hashCode(this.textColor);
        hash = hash * 31 + Long.hashCode(this.muted);
        hash = hash * 31 + Long.hashCode(this.accent);
        hash = hash * 31 + Long.hashCode(this.secondaryColor);
        hash = hash * 31 + Long.hashCode(this.highlightColor);
        hash = hash * 31 + Long.hashCode(this.highlightText);
        hash = hash * 31 + Long.hashCode(this.outlineColor);
        hash = hash * 31 + Long.hashCode(this.error);
        hash = hash * 31 + Long.hashCode(this.success);
        hash = hash * 31 + Long.hashCode(this.warningColor);
        return hash;
    }

    @Override
    public String toString() {
        return "BoardTheme(background=" + Long.toHexString(this.background) + ", backgroundDark=" + Long.toHexString(this.backgroundDark) + ", surface=" + Long.toHexString(this.surface) + ", textColor=" + Long.toHexString(this.textColor) + ", muted=" + Long.toHexString(this.muted) + ", accent=" + Long.toHexString(this.accent) + ", secondaryColor=" + Long.toHexString(this.secondaryColor) + ", highlightColor=" + Long.toHexString(this.highlightColor) + ", highlightText=" + Long.toHexString(this.highlightText) + ", outlineColor=" + Long.toHexString(this.outlineColor) + ", error=" + Long.toHexString(this.error) + ", success=" + Long.toHexString(this.success) + ", warningColor=" + Long.toHexString(this.warningColor) + ")";
    }
}
