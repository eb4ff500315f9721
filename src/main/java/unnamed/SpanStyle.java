/*
 * An immutable set of text span attributes. A color style carries color, brush and alpha,
 * alongside font settings, spacing, baseline shift, geometric transform, locales, background,
 * decoration, shadow and draw style. The long fields fontSize, letterSpacing and background hold
 * packed values handled through helper classes. Secondary constructors build the color style from
 * a raw color and can reset chosen arguments to defaults by bit mask. Equality is split into
 * isStyleEqual and isDecorationEqual, which equals requires together. hashCode draws on the same
 * fields, and mergeWith combines two styles through SpanStyles.merge.
 */
package unnamed;

public final class SpanStyle implements StyleAnnotation {
   /**
    * It is compared as a whole in isDecorationEqual. For hashing, printing and merging it is read
    * through getColor, getBrush and getAlpha.
    */
   public final StyleValue colorStyle;
   /**
    * A packed text unit, compared with TextUnits.equal and printed with TextUnits.format rather
    * than as a raw number.
    */
   public final long fontSize;
   public final FontWeight fontWeight;
   public final FontStyle fontStyle;
   public final FontSynthesis fontSynthesis;
   public final FontFamily fontFamily;
   public final String fontFeatureSettings;
   /**
    * Packed like fontSize and handled by the same TextUnits helpers.
    */
   public final long letterSpacing;
   public final BaselineShift baselineShift;
   public final TextGeometricTransform textGeometricTransform;
   public final LocaleList localeList;
   /**
    * A packed color, compared with PackedLongs.equal and printed through StringFormat.appendColor.
    */
   public final long background;
   public final TextDecoration textDecoration;
   public final Shadow shadow;
   /**
    * Only the primary constructor can set this field; both color-based constructors end with null
    * here.
    */
   public final EmptyArrays drawStyle;

   /**
    * Stores every argument as given, without checks. Null fields are later hashed as 0 and
    * compared with ObjectsUtil.areEqual.
    */
   public SpanStyle(StyleValue brush, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, EmptyArrays drawStyle) {
      super();
      this.colorStyle = brush;
      this.fontSize = fontSize;
      this.fontWeight = fontWeight;
      this.fontStyle = fontStyle;
      this.fontSynthesis = fontSynthesis;
      this.fontFamily = fontFamily;
      this.fontFeatureSettings = fontFeatureSettings;
      this.letterSpacing = letterSpacing;
      this.baselineShift = baselineShift;
      this.textGeometricTransform = textGeometricTransform;
      this.localeList = localeList;
      this.background = background;
      this.textDecoration = textDecoration;
      this.shadow = shadow;
      this.drawStyle = drawStyle;
   }

   // each set bit of mask replaces the matching argument with its default value
   public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, int mask) {
      // Bit n covers the (n+1)th argument in order. For example, mask 0x81 (bits 0 and 7) replaces
      // color and letterSpacing with their unspecified values and keeps everything else. The mask
      // is not forwarded, and the call lands in the constructor below, so drawStyle ends null.
      this((mask & 1) != 0 ? Tint.UNSPECIFIED : color,
            (mask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize,
            (mask & 4) != 0 ? null : fontWeight,
            (mask & 8) != 0 ? null : fontStyle,
            (mask & 0x10) != 0 ? null : fontSynthesis,
            (mask & 0x20) != 0 ? null : fontFamily,
            (mask & 0x40) != 0 ? null : fontFeatureSettings,
            (mask & 0x80) != 0 ? TextUnits.UNSPECIFIED : letterSpacing,
            (mask & 0x100) != 0 ? null : baselineShift,
            (mask & 0x200) != 0 ? null : textGeometricTransform,
            (mask & 0x400) != 0 ? null : localeList,
            (mask & 0x800) != 0 ? Tint.UNSPECIFIED : background,
            (mask & 0x1000) != 0 ? null : textDecoration,
            (mask & 0x2000) != 0 ? null : shadow);
   }

   public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow) {
      // A color equal to 16 maps to the shared StyleDefaults.unspecified style instead of a new
      // ColorStyle; any other value is wrapped in its own ColorStyle.
      this(color != 16L ? new ColorStyle(color) : StyleDefaults.unspecified, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, null);
   }

   /**
    * Compares the layout-related fields plus background. The color style, decoration, shadow and
    * draw style are left to isDecorationEqual, so this can be true for styles that differ only in
    * color.
    */
   public final boolean isStyleEqual(SpanStyle other) {
      if (this != other) {
         if (TextUnits.equal(this.fontSize, other.fontSize) && ObjectsUtil.areEqual(this.fontWeight, other.fontWeight) && ObjectsUtil.areEqual(this.fontStyle, other.fontStyle) && ObjectsUtil.areEqual(this.fontSynthesis, other.fontSynthesis) && ObjectsUtil.areEqual(this.fontFamily, other.fontFamily) && ObjectsUtil.areEqual(this.fontFeatureSettings, other.fontFeatureSettings) && TextUnits.equal(this.letterSpacing, other.letterSpacing) && ObjectsUtil.areEqual(this.baselineShift, other.baselineShift) && ObjectsUtil.areEqual(this.textGeometricTransform, other.textGeometricTransform) && ObjectsUtil.areEqual(this.localeList, other.localeList)) {
            long otherBackground = other.background;
            int marker = Tint.marker;
            // Background is the last check, reached only when every earlier field matched.
            if (PackedLongs.equal(this.background, otherBackground)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Covers exactly the fields isStyleEqual skips: color style, decoration, shadow and draw style.
    */
   public final boolean isDecorationEqual(SpanStyle other) {
      if (!ObjectsUtil.areEqual(this.colorStyle, other.colorStyle)) {
         return false;
      } else if (!ObjectsUtil.areEqual(this.textDecoration, other.textDecoration)) {
         return false;
      } else if (!ObjectsUtil.areEqual(this.shadow, other.shadow)) {
         return false;
      } else {
         return ObjectsUtil.areEqual(this.drawStyle, other.drawStyle);
      }
   }

   public final SpanStyle mergeWith(SpanStyle other) {
      if (other == null) {
         // A null argument returns this same instance, not a copy.
         return this;
      } else {
         StyleValue otherStyle = other.colorStyle;
         // The other style's color style is unpacked into color, brush and alpha, and each of its
         // fields is handed to SpanStyles.merge with this style as the base.
         return SpanStyles.merge(this, otherStyle.getColor(), otherStyle.getBrush(), otherStyle.getAlpha(), other.fontSize, other.fontWeight, other.fontStyle, other.fontSynthesis, other.fontFamily, other.fontFeatureSettings, other.letterSpacing, other.baselineShift, other.textGeometricTransform, other.localeList, other.background, other.textDecoration, other.shadow, other.drawStyle);
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SpanStyle)) {
         return false;
      } else {
         SpanStyle otherStyle = (SpanStyle)other;
         // Both partial checks must pass, so every field takes part in equality.
         return this.isStyleEqual(otherStyle) && this.isDecorationEqual(otherStyle);
      }
   }

   @Override
   public final int hashCode() {
      long color = this.colorStyle.getColor();
      int marker = Tint.marker;
      // Color, brush and alpha are hashed separately, in that order, with a null brush counting as
      // 0.
      int result = Long.hashCode(color) * 31;
      ListUtils brush = this.colorStyle.getBrush();
      int brushHash = 0;
      if (brush != null) {
         brushHash = brush.hashCode();
      }

      result = (result + brushHash) * 31 + Float.hashCode(this.colorStyle.getAlpha());
      TextUnitType[] unitTypes = TextUnits.TYPES;
      // The packed long fields fontSize, letterSpacing and background are folded in through
      // StringFormat.mixLong. Each other field adds its value, or 0 when null, and is then
      // multiplied by 31.
      result = StringFormat.mixLong(result * 31, 31, this.fontSize);
      FontWeight fontWeight = this.fontWeight;
      int part;
      if (fontWeight != null) {
         // For font weight, style and synthesis, only their numeric values enter the hash, not the
         // objects' hashCode.
         part = fontWeight.weight;
      } else {
         part = 0;
      }

      result = (result + part) * 31;
      FontStyle fontStyle = this.fontStyle;
      if (fontStyle != null) {
         part = fontStyle.value;
      } else {
         part = 0;
      }

      result = (result + part) * 31;
      FontSynthesis fontSynthesis = this.fontSynthesis;
      if (fontSynthesis != null) {
         part = fontSynthesis.value;
      } else {
         part = 0;
      }

      result = (result + part) * 31;
      FontFamily fontFamily = this.fontFamily;
      if (fontFamily != null) {
         part = fontFamily.hashCode();
      } else {
         part = 0;
      }

      result = (result + part) * 31;
      String fontFeatureSettings = this.fontFeatureSettings;
      if (fontFeatureSettings != null) {
         part = fontFeatureSettings.hashCode();
      } else {
         part = 0;
      }

      result = StringFormat.mixLong((result + part) * 31, 31, this.letterSpacing);
      BaselineShift baselineShift = this.baselineShift;
      if (baselineShift != null) {
         // Only the shift's multiplier is hashed.
         part = Float.hashCode(baselineShift.multiplier);
      } else {
         part = 0;
      }

      result = (result + part) * 31;
      TextGeometricTransform textGeometricTransform = this.textGeometricTransform;
      if (textGeometricTransform != null) {
         part = textGeometricTransform.hashCode();
      } else {
         part = 0;
      }

      result = (result + part) * 31;
      LocaleList localeList = this.localeList;
      if (localeList != null) {
         // The locale list contributes through its inner locales list.
         part = localeList.locales.hashCode();
      } else {
         part = 0;
      }

      result = StringFormat.mixLong((result + part) * 31, 31, this.background);
      TextDecoration textDecoration = this.textDecoration;
      if (textDecoration != null) {
         // The decoration's mask value is used directly as its hash part.
         part = textDecoration.mask;
      } else {
         part = 0;
      }

      result = (result + part) * 31;
      Shadow shadow = this.shadow;
      if (shadow != null) {
         part = shadow.hashCode();
      } else {
         part = 0;
      }

      // the extra factor of 31 stands for the platform style, which is always null
      result = (result + part) * 31 * 31;
      EmptyArrays drawStyle = this.drawStyle;
      part = 0;
      if (drawStyle != null) {
         part = drawStyle.hashCode();
      }

      // drawStyle is added last, without a further multiply by 31.
      return result + part;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SpanStyle(color=");
      // Color and the text-unit fields are formatted by Tint.format and TextUnits.format instead
      // of printing the raw packed longs.
      builder.append(Tint.format(this.colorStyle.getColor()));
      builder.append(", brush=");
      builder.append(this.colorStyle.getBrush());
      builder.append(", alpha=");
      builder.append(this.colorStyle.getAlpha());
      builder.append(", fontSize=");
      builder.append(TextUnits.format(this.fontSize));
      builder.append(", fontWeight=");
      builder.append(this.fontWeight);
      builder.append(", fontStyle=");
      builder.append(this.fontStyle);
      builder.append(", fontSynthesis=");
      builder.append(this.fontSynthesis);
      builder.append(", fontFamily=");
      builder.append(this.fontFamily);
      builder.append(", fontFeatureSettings=");
      builder.append(this.fontFeatureSettings);
      builder.append(", letterSpacing=");
      builder.append(TextUnits.format(this.letterSpacing));
      builder.append(", baselineShift=");
      builder.append(this.baselineShift);
      builder.append(", textGeometricTransform=");
      builder.append(this.textGeometricTransform);
      builder.append(", localeList=");
      builder.append(this.localeList);
      builder.append(", background=");
      // appendColor receives the next label, ", textDecoration=", which is why no separate append
      // for that label follows.
      StringFormat.appendColor(this.background, builder, ", textDecoration=");
      builder.append(this.textDecoration);
      builder.append(", shadow=");
      builder.append(this.shadow);
      builder.append(", platformStyle=");
      // platformStyle is printed as null because this class has no such field.
      builder.append((Object)null);
      builder.append(", drawStyle=");
      builder.append(this.drawStyle);
      builder.append(')');
      return builder.toString();
   }
}
