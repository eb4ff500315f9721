/*
 * Turns one value into a saveable form, with the constructor's opcode choosing which conversion
 * runs on each invoke. Most opcodes take a HintContext as the first argument and a typed holder as
 * the second. Simple holders yield their inner value, while compound ones build a list whose
 * entries are nested values encoded through Codecs with that same context. Absent or special
 * values often become Boolean.FALSE rather than a list. Opcode 26 and the default case use the
 * first argument as data instead of as a context.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Save functions for text values, selected by opcode.
public final class ValueMapper2 implements TwoArgFunction {
   /**
    * Fixed at construction. Any value without its own case, including negative bytes, falls
    * through to the list-concatenating default.
    */
   public final byte opcode;

   public ValueMapper2(byte opcode) {
      this.opcode = opcode;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      byte opcode = this.opcode;
      // Stays null when a case assigns nothing, which only case 26 can do.
      Object item = null;

      // Each case casts its arguments to the types it expects, so pairing an opcode with other
      // argument types throws ClassCastException.
      switch (opcode) {
         case 0: {
            HintContext ctx = (HintContext) p0;
            // Opcodes 0 to 3 unwrap a single holder and return its value field unchanged.
            item = ((IntHolder) p1).value;
            break;
         }
         case 1: {
            HintContext ctx = (HintContext) p0;
            item = ((IntHolder2) p1).value;
            break;
         }
         case 2: {
            HintContext ctx = (HintContext) p0;
            item = ((FontStyleSpan) p1).value;
            break;
         }
         case 3: {
            HintContext ctx = (HintContext) p0;
            item = ((TextDecorationSpan) p1).value;
            break;
         }
         case 4: {
            HintContext ctx = (HintContext) p0;
            TextUnitUtils maybeUnspecified = (TextUnitUtils) p1;
            long unspecified = TextUnitUtils.UNSPECIFIED;

            // A value equal to the unspecified marker is saved as FALSE. Anything else becomes a
            // two-entry list of its unit type and its numeric part, the latter wrapped in a
            // TimeHolder and encoded with TIME_CODEC.
            if (maybeUnspecified != null && TextUnitUtils.isSame(maybeUnspecified.packedValue, unspecified)) {
               item = Boolean.FALSE;
            } else {
               Object[] array = new Object[2];
               array[0] = TextUnitUtils.typeOf(maybeUnspecified.packedValue);
               long unitValue = TextUnitUtils.unitValue(maybeUnspecified.packedValue);
               // The nested encode gets the same context, so inner codecs see the caller's
               // HintContext.
               array[1] = Codecs.encode(new TimeHolder(unitValue), Codecs.TIME_CODEC, ctx);
               item = ListUtils2.listOfItems(array);
            }
            break;
         }
         case 5: {
            Object[] array = new Object[2];
            HintContext ctx = (HintContext) p0;
            ClickableItem clickable = (ClickableItem) p1;

            array[0] = clickable.tag;
            // Saves the tag as it is and the styles through CLICKABLE_CODEC, giving a two-entry
            // list.
            array[1] = Codecs.encode(clickable.styles, Codecs.CLICKABLE_CODEC, ctx);
            item = ListUtils2.listOfItems(array);
            break;
         }
         case 6: {
            HintContext ctx = (HintContext) p0;
            long value = ((TimeHolder) p1).value;

            // Two recognised packed values map to the integers 0 and 1; any other value is saved
            // as FALSE.
            item = TimeHolder.isSame(value, 8589934592L) ? Integer.valueOf(0)
                  : (TimeHolder.isSame(value, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE);
            break;
         }
         case 7: {
            HintContext ctx = (HintContext) p0;
            PackedOffset offset = (PackedOffset) p1;

            // A value matching the fixed marker is saved as FALSE. Otherwise the upper and lower
            // 32 bits are each reinterpreted as float bits; for example, an upper word of
            // 0x3F800000 and a lower word of 0x40000000 give the list [1.0, 2.0].
            item = (offset != null && PackedOffset.isSame(offset.packedValue, 9205357640488583168L)) ? Boolean.FALSE :
                  ListUtils2.listOfItems(new Float[]{
                     Float.valueOf(Float.intBitsToFloat((int) (offset.packedValue >> 32))),
                     Float.valueOf(Float.intBitsToFloat((int) (offset.packedValue & 4294967295L)))});
            break;
         }
         case 8: {
            HintContext ctx = (HintContext) p0;
            AnnotatedRange r = (AnnotatedRange) p1;
            ElementKind kindId;
            Object data = r.item;

            // The runtime type of the range's item picks its kind. The first matching instanceof
            // wins, and an item of any other type throws UnsupportedOperationException.
            if (data instanceof ParagraphData) {
               kindId = ElementKind.Paragraph;
            } else if (data instanceof SpanStyleData) {
               kindId = ElementKind.Span;
            } else if (data instanceof VerbatimTts) {
               kindId = ElementKind.VerbatimTts;
            } else if (data instanceof UrlMark) {
               kindId = ElementKind.Url;
            } else if (data instanceof LinkItem) {
               kindId = ElementKind.Link;
            } else if (data instanceof ClickableItem) {
               kindId = ElementKind.Clickable;
            } else if (data instanceof StringHolder) {
               kindId = ElementKind.String;
            } else {
               throw new UnsupportedOperationException();
            }

            Object result;

            // Each case casts data to the type matched above, so these case numbers must follow
            // the ordinal order of the ElementKind constants as assigned there. A mismatch ends in
            // a ClassCastException.
            switch (kindId.ordinal()) {
               case 0:
                  // Each kind goes through its own codec with the caller's context.
                  result = Codecs.encode((ParagraphData) data, Codecs.PARAGRAPH_CODEC, ctx);
                  break;
               case 1:
                  result = Codecs.encode((SpanStyleData) data, Codecs.SPAN_CODEC, ctx);
                  break;
               case 2:
                  result = Codecs.encode((VerbatimTts) data, Codecs.VERBATIM_CODEC, ctx);
                  break;
               case 3:
                  result = Codecs.encode((UrlMark) data, Codecs.URL_CODEC, ctx);
                  break;
               case 4:
                  result = Codecs.encode((LinkItem) data, Codecs.LINK_CODEC, ctx);
                  break;
               case 5:
                  result = Codecs.encode((ClickableItem) data, Codecs.CLICKABLE_ITEM_CODEC, ctx);
                  break;
               case 6:
                  // Plain strings are stored as they are, with no codec.
                  result = ((StringHolder) data).value;
                  break;
               default:
                  Errors.fail();
                  return null;
            }

            // Saved as five entries: kind, encoded item, start, end and tag.
            item = ListUtils2.listOfItems(kindId, result, r.start, r.end, r.tag);
            break;
         }
         case 9: {
            HintContext ctx = (HintContext) p0;
            List slots = ((ListHolder) p1).items;
            // Each element is encoded with ITEM_CODEC in turn, keeping list order. The result list
            // is sized up front to the input count.
            ArrayList<Object> realSlots = new ArrayList<>(slots.size());
            int j = 0;

            for (int size = slots.size(); j < size; j = j + 1) {
               ItemHolder entry = (ItemHolder) slots.get(j);
               realSlots.add(Codecs.encode(entry, Codecs.ITEM_CODEC, ctx));
            }

            item = realSlots;
            break;
         }
         case 10: {
            HintContext ctx = (HintContext) p0;
            ItemHolder holder = (ItemHolder) p1;
            // Only the locale's language tag is kept.
            item = holder.locale.toLanguageTag();
            break;
         }
         case 11: {
            Object[] array = new Object[3];
            HintContext ctx = (HintContext) p0;
            ThreeFloats floats = (ThreeFloats) p1;

            // Three entries in fixed order (fraction, alignment, trim), each wrapped in its own
            // holder before encoding.
            array[0] = Codecs.encode(new FloatHolder(floats.fraction), Codecs.FLOAT_CODEC, ctx);
            array[1] = Codecs.encode(new IntHolder3(floats.alignment), Codecs.INT_CODEC, ctx);
            array[2] = Codecs.encode(new IntHolder4(floats.trim), Codecs.INT_CODEC_2, ctx);
            item = ListUtils2.listOfItems(array);
            break;
         }
         case 12: {
            HintContext ctx = (HintContext) p0;
            FloatHolder value2 = (FloatHolder) p1;
            // Opcodes 12 to 15 and 17, 21, 22 and 24 likewise unwrap a single holder's value.
            item = value2.value;
            break;
         }
         case 13: {
            HintContext ctx = (HintContext) p0;
            IntHolder3 value3 = (IntHolder3) p1;
            item = value3.value;
            break;
         }
         case 14: {
            HintContext ctx = (HintContext) p0;
            IntHolder4 value4 = (IntHolder4) p1;
            item = value4.value;
            break;
         }
         case 15: {
            HintContext ctx = (HintContext) p0;
            VerbatimTts verbatim = (VerbatimTts) p1;
            item = verbatim.value;
            break;
         }
         case 16: {
            Object[] array = new Object[9];
            HintContext ctx = (HintContext) p0;
            ParagraphData para = (ParagraphData) p1;
            // Nine entries whose array position alone identifies the field: alignment, direction,
            // line height, indent, platform style, line-height style, line break, hyphens and
            // motion.
            array[0] = Codecs.encode(new IntHolder8(para.alignment), Codecs.PARAGRAPH_INT_CODEC, ctx);
            array[1] = Codecs.encode(new IntHolder(para.direction), Codecs.PARAGRAPH_INT_CODEC_2, ctx);
            array[2] = Codecs.encode(new TextUnitUtils(para.lineHeight), Codecs.TEXT_UNIT_CODEC, ctx);
            IndentValue defaultIndent = IndentValue.DEFAULT;
            array[3] = Codecs.encode(para.indent, Codecs.DIMENSION_CODEC, ctx);
            // Platform style, line break and motion use FlowUtils2 specs rather than Codecs
            // entries, but go through the same Codecs.encode call.
            array[4] = Codecs.encode(para.platformStyle, FlowUtils2.SLIDE_IN_SPEC, ctx);
            ThreeFloats defaultLineHeightStyle = ThreeFloats.DEFAULT;
            array[5] = Codecs.encode(para.lineHeightStyle, Codecs.THREE_FLOATS_CODEC, ctx);
            array[6] = Codecs.encode(new IntHolder6(para.lineBreak), FlowUtils2.FADE_IN_SPEC, ctx);
            array[7] = Codecs.encode(new IntHolder2(para.hyphens), Codecs.INT_CODEC_3, ctx);
            array[8] = Codecs.encode(para.motion, FlowUtils2.FADE_OUT_SPEC, ctx);
            item = ListUtils2.listOfItems(array);
            break;
         }
         case 17: {
            HintContext ctx = (HintContext) p0;
            UrlMark url = (UrlMark) p1;
            item = url.value;
            break;
         }
         case 18: {
            Object[] array = new Object[14];
            HintContext ctx = (HintContext) p0;
            SpanStyleData style = (SpanStyleData) p1;
            // Fourteen positional entries. The foreground is reduced to a colour value and wrapped
            // in Color2 before encoding, as is the background at slot 11.
            array[0] = Codecs.encode(new Color2(style.foreground.colour()), Codecs.COLOUR_CODEC, ctx);
            array[1] = Codecs.encode(new TextUnitUtils(style.fontSize), Codecs.TEXT_UNIT_CODEC, ctx);
            FontWeightValue defaultWeight = FontWeightValue.DEFAULT;
            array[2] = Codecs.encode(style.fontWeight, Codecs.FONT_WEIGHT_CODEC, ctx);
            array[3] = Codecs.encode(style.fontStyle, Codecs.FONT_STYLE_CODEC, ctx);
            array[4] = Codecs.encode(style.fontSynthesis, Codecs.FONT_SYNTHESIS_CODEC, ctx);
            // Slot 5 always holds -1, whatever the style.
            array[5] = -1;
            array[6] = style.fontFeatureSettings;
            array[7] = Codecs.encode(new TextUnitUtils(style.letterSpacing), Codecs.TEXT_UNIT_CODEC, ctx);
            array[8] = Codecs.encode(style.baselineShift, Codecs.BASELINE_SHIFT_CODEC, ctx);
            array[9] = Codecs.encode(style.textGeometricTransform, Codecs.GEOMETRIC_TRANSFORM_CODEC, ctx);
            ListHolder defaultLocales = ListHolder.DEFAULT;
            // Slots 8 to 13 follow the same pattern: one codec per field, with the position fixed
            // by the index.
            array[10] = Codecs.encode(style.localeList, Codecs.LOCALE_LIST_CODEC, ctx);
            array[11] = Codecs.encode(new Color2(style.background), Codecs.COLOUR_CODEC, ctx);
            array[12] = Codecs.encode(style.textDecoration, Codecs.TEXT_DECORATION_CODEC, ctx);
            ShadowValue defaultShadow = ShadowValue.DEFAULT;
            array[13] = Codecs.encode(style.shadow, Codecs.SHADOW_CODEC, ctx);
            item = ListUtils2.listOfItems(array);
            break;
         }
         case 19: {
            Object[] array = new Object[4];
            HintContext ctx = (HintContext) p0;
            Quad quad = (Quad) p1;
            // All four parts use SPAN_CODEC, in order from first to fourth.
            array[0] = Codecs.encode(quad.first, Codecs.SPAN_CODEC, ctx);
            array[1] = Codecs.encode(quad.second, Codecs.SPAN_CODEC, ctx);
            array[2] = Codecs.encode(quad.third, Codecs.SPAN_CODEC, ctx);
            array[3] = Codecs.encode(quad.fourth, Codecs.SPAN_CODEC, ctx);
            item = ListUtils2.listOfItems(array);
            break;
         }
         case 20: {
            Object[] array = new Object[2];
            HintContext ctx = (HintContext) p0;
            PlatformParagraphData style2 = (PlatformParagraphData) p1;
            array[0] = style2.value;
            un0 baseCodec = Codecs.BASE_CODEC;
            // The raw value is stored directly, while the emoji mode is wrapped in EmojiMode and
            // encoded, giving a two-entry list.
            array[1] = Codecs.encode(new EmojiMode(style2.emojiMode), FlowUtils2.SCALE_SPEC, ctx);
            item = ListUtils2.listOfItems(array);
            break;
         }
         case 21: {
            HintContext ctx = (HintContext) p0;
            EmojiMode match = (EmojiMode) p1;
            item = match.value;
            break;
         }
         case 22: {
            HintContext ctx = (HintContext) p0;
            IntHolder6 spec = (IntHolder6) p1;
            item = spec.value;
            break;
         }
         case 23: {
            Object[] array = new Object[2];
            HintContext ctx = (HintContext) p0;
            IntTriple triple2 = (IntTriple) p1;
            // The kind is wrapped and encoded, while the option is stored unchanged.
            array[0] = Codecs.encode(new IntHolder7(triple2.kind), FlowUtils2.ENTRY_CODEC, ctx);
            array[1] = triple2.option;
            item = ListUtils2.listOfItems(array);
            break;
         }
         case 24: {
            HintContext ctx = (HintContext) p0;
            IntHolder7 spec2 = (IntHolder7) p1;
            item = spec2.value;
            break;
         }
         case 25: {
            HintContext ctx = (HintContext) p0;
            MotionController controller = (MotionController) p1;
            // Saves the current value of the controller's start value, read at the moment of
            // saving.
            item = controller.startValue.current();
            break;
         }
         case 26: {
            ns1 backEnd = (ns1) p0; // a selectable between the ends (StateFactory2.createGroup): its whole text
            boolean anchored = (Boolean) p1;
            // With no current selection, nothing is assigned and the result is null. For example,
            // anchored true and a selection with ends x then y saves a selection with ends y then
            // x and its flag set to true.
            TextSelection pair = backEnd.currentSelection();

            // A set flag yields the pair with its ends swapped.
            if (pair != null) {
               if (anchored) {
                  pair = new TextSelection(pair.b, pair.a, true);
               }
               item = pair;
            }

            break;
         }
         case 27: {
            HintContext ctx = (HintContext) p0;
            ScrollState counter = (ScrollState) p1; // the scroll position (value.get()); GUESS: no caller builds kind 27
            item = counter.value.get();
            break;
         }
         case 28: {
            HintContext ctx = (HintContext) p0;
            SelectionHolder holder = (SelectionHolder) p1;
            // Each item of the state's current list is converted in order into realSlots, which
            // becomes the first of eight entries.
            List stack = (List) holder.itemsState.getValue();
            ArrayList<Object> realSlots = new ArrayList<>(stack.size());
            int j = 0;

            for (int size = stack.size(); j < size; j = j + 1) {
               AnnotatedText annot = (AnnotatedText) stack.get(j);
               realSlots.add(new ValueDispatcher((byte) 19).invoke(ctx, annot)); // the annotated text saver's save half
            }

            // For each end of the selection, its offset, selectable id and kind name are read
            // separately, and a missing selection, end or kind makes that entry null. getSelected
            // is called again before each read rather than once.
            TextSelection selected = holder.getSelected();
            Info info;
            InfoKind kind;
            Integer id1;
            if (selected != null && (info = selected.a) != null) {
               id1 = info.offset;
            } else {
               id1 = null;
            }

            selected = holder.getSelected();
            Long init1;
            if (selected != null && (info = selected.a) != null) {
               init1 = info.selectableId;
            } else {
               init1 = null;
            }

            selected = holder.getSelected();
            String compId1;
            if (selected != null && (info = selected.a) != null && (kind = info.kind) != null) {
               compId1 = kind.name();
            } else {
               compId1 = null;
            }

            selected = holder.getSelected();
            Integer id2;
            if (selected != null && (info = selected.b) != null) {
               id2 = info.offset;
            } else {
               id2 = null;
            }

            selected = holder.getSelected();
            Long init2;
            if (selected != null && (info = selected.b) != null) {
               init2 = info.selectableId;
            } else {
               init2 = null;
            }

            selected = holder.getSelected();
            String compId2;
            if (selected != null && (info = selected.b) != null && (kind = info.kind) != null) {
               compId2 = kind.name();
            } else {
               compId2 = null;
            }

            selected = holder.getSelected();
            // The last entry is the selection's c flag, or null when there is no selection. The
            // saved list holds the items, three start fields, three end fields, then this flag.
            Boolean swapped = selected != null ? Boolean.valueOf(selected.c) : null;

            item = ListUtils2.listOf(realSlots, id1, init1, compId1, id2, init2, compId2,
                  swapped);
            break;
         }
         default: {
            // A null first list is replaced by EmptyListHolder.INSTANCE before both lists go to
            // CollectionUtils.concat.
            List data = (List) p0;
            List data2 = (List) p1;
            item = CollectionUtils.concat(data == null ? EmptyListHolder.INSTANCE : data, data2);
            break;
         }
      }

      return item;
   }
}
