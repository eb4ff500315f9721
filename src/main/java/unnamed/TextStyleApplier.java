/*
 * Two callbacks share one class, and the kind byte chooses between them. Kind 0 handles a drag
 * step on an AppContext: once the gate accepts the start offset, it launches the state-machine
 * coroutine on first use, draws the input and sends the distance as a PositionEvent over the
 * context's channel. The other kind resolves a typeface for a font request and applies it as a
 * span to a range of a Spannable.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

public final class TextStyleApplier implements ComposableFunction3 {
   public final byte kind;
   public final Object spannable;
   public final Object fontContext;

   public TextStyleApplier(Object spannable, Object fontContext, byte kind) {
      this.kind = kind;
      this.spannable = spannable;
      this.fontContext = fontContext;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      byte kind = this.kind;
      Unit result = Unit.INSTANCE;
      Object fontContext = this.fontContext;
      Object spannable = this.spannable;
      switch (kind) {
         case 0: {
            AppContext context = (AppContext)spannable;
            TextInput input = (TextInput)fontContext;
            Offset start = (Offset)first;
            Offset current = (Offset)second;
            LongBox delta = (LongBox)third;
            // elapsed is reset on every call, even when the gate rejects the start.
            context.elapsed = 0L;
            if ((Boolean)context.gate.check(start)) {
               if (!context.started) {
                  // The channel is created before the coroutine is launched and only if absent, so
                  // a channel left from an earlier start is reused.
                  if (context.channel == null) {
                     context.channel = ComposeUtils.channel(Integer.MAX_VALUE, 6, null);
                  }

                  context.started = true;
                  Colors.launch(context.scope(), null, new StateMachineCoroutine(context, null), 3);
               }

               TextDrawer.draw(input, start, 0L);
               long distance = LongBox.distanceTo(current.position, delta.value);
               Channel channel = context.channel;
               if (channel != null) {
                  channel.trySend(new PositionEvent(distance));
               }
            }

            return result;
         }
         default: {
            Spannable text = (Spannable)spannable;
            FontContext context = (FontContext)fontContext;
            FontRequest request = (FontRequest)first;
            int start = (Integer)second;
            int end = (Integer)third;
            FontFamily family = request.family;
            Fonts fonts = request.fonts;
            Fonts resolvedFonts;
            if (fonts == null) {
               resolvedFonts = Fonts.DEFAULT;
            } else {
               resolvedFonts = fonts;
            }

            FontStyle style = request.style;
            int styleValue;
            if (style != null) {
               styleValue = style.style;
            } else {
               styleValue = 0;
            }

            FontWeight weight = request.weight;
            int weightValue;
            if (weight != null) {
               weightValue = weight.weight;
            } else {
               // A missing style defaults to 0 and a missing weight to 65535 before both go to the
               // resolver.
               weightValue = 65535;
            }

            FontCache cache = context.cache;
            FontResult resolved = ((FontResolver)cache.resolver).resolve(family, resolvedFonts, styleValue, weightValue);
            Typeface typeface;
            // A result that is not a ResolvedFont is wrapped in a new FallbackTypeface, chained to
            // the previous one and stored in the cache; the typeface of that new entry is then
            // used.
            if (!(resolved instanceof ResolvedFont)) {
               FallbackTypeface fallback = cache.fallback;
               Object value = (cache.fallback = new FallbackTypeface(resolved, fallback)).typeface;
               value.getClass();
               typeface = (Typeface)value;
            } else {
               Object value = ((ResolvedFont)resolved).typeface;
               value.getClass();
               typeface = (Typeface)value;
            }

            // Flag 33 is Spannable.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of the
            // start..end range does not take the typeface.
            text.setSpan(new TypefaceSpan(typeface, (byte)1), start, end, 33);
            return result;
         }
      }
   }
}
