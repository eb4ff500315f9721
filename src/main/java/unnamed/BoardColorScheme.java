package unnamed;

import java.util.ArrayList;

/**
 * Computed color scheme for the board. In classic mode most colors come
 * from the [BoardInfo] colors; in dynamic mode they come from [Colour]
 * and [ThemeColors].
 *
 * One stop color and one tone color is computed for each given hue index.
 */
public final class BoardColorScheme {
   public final Colour baseColors;
   public final long primary;
   public final long secondary;
   public final long tertiary;
   public final long surface;
   public final long onSurface;
   public final long outline;
   public final long background;
   public final long error;
   public final long highlight;
   public final long shadow;
   public final long contrast;
   public final boolean dark;
   public final boolean dynamicColor;
   public final ThemeColors palette;
   public final ArrayList<Color2> stops;
   public final ArrayList<Color2> tones;
   // The dominoes board's names (DominoesPuzzle): the region fills and strong region colours as ColorValues, and
   // the tile, pip, grid and state colours taken from the fields above.
   public final ArrayList<ColorValue> regionFills;
   public final ArrayList<ColorValue> regionColors;
   public final long shadowColor;
   public final long dominoFill;
   public final long pipColor;
   public final long ghostPipColor;
   public final long dominoOutline;
   public final long gridColor;
   public final long cellColor;
   public final long borderColor;
   public final long dimColor;
   public final long brokenColor;
   public final long satisfiedColor;

   public BoardColorScheme(BoardInfo info, boolean dark, int[] hueIndices) {
      long contrastColor = info.contrast;
      this.dark = dark;
      // Dynamic colour is on exactly when the classic theme is off.
      this.dynamicColor = DefaultSelector.isClassicTheme() ^ true;
      this.baseColors = ComposeUtils.colourFor(info);
      ThemeColors themeColors;
      if (dark) {
         themeColors = ThemeColors.DARK;
      } else {
         themeColors = ThemeColors.LIGHT;
      }

      this.palette = themeColors;
      long color;
      if (this.dynamicColor) {
         color = this.baseColors.primary;
      } else {
         color = info.primary;
      }

      this.primary = color;
      if (this.dynamicColor) {
         color = this.baseColors.secondary;
      } else {
         color = info.secondary;
      }

      this.secondary = color;
      if (this.dynamicColor) {
         // In dynamic mode tertiary reuses secondary. Classic mode uses the muted colour at 55%
         // alpha.
         color = this.baseColors.secondary;
      } else {
         color = Color2.withAlpha(0.55F, info.mutedColor);
      }

      this.tertiary = color;
      // stops and tones have the same length and order as hueIndices. Each index selects an entry
      // of ListKt.HUES, so an index outside HUES fails construction.
      ArrayList<Color2> stopColors = new ArrayList<>(hueIndices.length);
      int[] indices = hueIndices;
      int position = 0;

      for(int count = hueIndices.length; position < count; ++position) {
         long cellColor = ListKt.cellColor(((Number) ListKt.HUES.get(indices[position])).floatValue(), dark);
         float alpha;
         // Stops are more opaque on dark backgrounds: 75% against 55% on light.
         if (dark) {
            alpha = 0.75F;
         } else {
            alpha = 0.55F;
         }

         stopColors.add(new Color2(Color2.withAlpha(alpha, cellColor)));
      }

      this.stops = stopColors;
      ArrayList<Color2> toneColors = new ArrayList<>(hueIndices.length);
      int[] toneIndices = hueIndices;
      position = 0;

      for(int count = hueIndices.length; position < count; ++position) {
         toneColors.add(new Color2(ListKt.toneColor(((Number) ListKt.HUES.get(toneIndices[position])).floatValue(), dark)));
      }

      this.tones = toneColors;
      if (this.dynamicColor) {
         color = this.palette.surface;
      } else {
         // The classic surface comes from the fixed hue 145 and is the same for dark and light.
         color = ListKt.toneFromHue(145.0F);
      }

      this.surface = color;
      if (this.dynamicColor) {
         color = this.baseColors.onSurface;
      } else {
         color = info.onSurface;
      }

      this.onSurface = color;
      if (this.dynamicColor) {
         color = this.palette.outline;
      } else if (dark) {
         color = ColorUtils.color(4292662467L);
      } else {
         color = Color2.LIGHT_OUTLINE;
      }

      this.outline = color;
      if (this.dynamicColor) {
         color = this.palette.background;
      } else {
         // The classic background is a single constant for both dark and light.
         color = DominoesPuzzle.ACCENT_COLOR;
      }

      this.background = color;
      if (this.dynamicColor) {
         color = this.palette.error;
      } else if (dark) {
         color = ColorUtils.color(4287267440L);
      } else {
         // The classic light error is the contrast colour at 45% alpha.
         color = Color2.withAlpha(0.45F, contrastColor);
      }

      this.error = color;
      if (this.dynamicColor) {
         color = this.palette.highlight;
      } else {
         // The classic highlight is the shade at 35% alpha when dark and 16% when light.
         color = Color2.SHADE;
         float alpha;
         if (dark) {
            alpha = 0.35F;
         } else {
            alpha = 0.16F;
         }

         color = Color2.withAlpha(alpha, color);
      }

      this.highlight = color;
      // Shadow and contrast always come from info, whatever the mode.
      this.shadow = info.shadow;
      this.contrast = contrastColor;
      ArrayList<ColorValue> fills = new ArrayList<>(stopColors.size());
      for (Color2 stop : stopColors) {
         fills.add(new ColorValue(stop.value));
      }
      this.regionFills = fills;
      ArrayList<ColorValue> strong = new ArrayList<>(toneColors.size());
      for (Color2 tone : toneColors) {
         strong.add(new ColorValue(tone.value));
      }
      this.regionColors = strong;
      // A domino is a surface tile with pips in the colour drawn on that surface (classic: onSurface on the hue
      // tone; dynamic: the palette's own onSurface, as the tile is the palette's surface, opaque, on which the
      // board colours' text would not show) and an outline; the board's cells take the background, the
      // grid lines the outline and the thick region borders the contrast colour; a dimmed square fades to the
      // background, a broken region shows the error colour and a satisfied one the highlight.
      this.shadowColor = this.shadow;
      this.dominoFill = this.surface;
      this.pipColor = this.dynamicColor ? this.palette.onSurface : this.onSurface;
      this.ghostPipColor = this.pipColor;
      this.dominoOutline = this.outline;
      this.gridColor = this.outline;
      this.cellColor = this.background;
      this.borderColor = this.contrast;
      this.dimColor = this.background;
      this.brokenColor = this.error;
      this.satisfiedColor = this.highlight;
   }
}
