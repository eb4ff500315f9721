/*
 * Bundles three unrelated five-argument actions in one class, chosen by kind. Kind 0 makes two
 * composer calls and returns NoOpModifier.INSTANCE. Kinds 1 and 2 run identical change-tracking
 * steps, then either call Container.render or skip. Every other kind sends the selected part of a
 * text to an activity through the PROCESS_TEXT intent. Arguments arrive as Object and are cast per
 * branch.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

public final class ProcessTextLambda implements Action2 {
   /**
    * Fixed at construction; any value other than 0, 1 or 2 reaches the text branch.
    */
   public final byte kind;

   public ProcessTextLambda(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object first,
                              Object second,
                              Object third,
                              Object fourth,
                              Object fifth) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)fourth;
         composer.X(-1260908245);
         composer.q(false);
         return NoOpModifier.INSTANCE;
      }
      case 1: {
         Releasable releasable = (Releasable)first;
         TimeMetric metric = (TimeMetric)second;
         Supplier supplier = (Supplier)third;
         Composer composer = (Composer)fourth;
         int flags = (Integer)fifth;
         int dirty;
         // Collect which arguments changed; rendering is skipped when none did.
         if ((flags & 6) == 0) {
            // The first argument owns flag bits 2 and 4 (mask 6). When both are clear, the
            // composer is queried about it, with bit 8 choosing between g and i; true sets 4 and
            // false sets 2.
            dirty = (((flags & 8) == 0 ? composer.g(releasable) : composer.i(releasable)) ? 4 : 2) | flags;
         } else {
            dirty = flags;
         }

         // The second argument follows the same pattern with mask 48, switch bit 64 and results 32
         // or 16. The third uses mask 384 with results 256 or 128.
         if ((flags & 48) == 0) {
            dirty |= ((flags & 64) == 0 ? composer.g(metric) : composer.i(metric)) ? 32 : 16;
         }

         if ((flags & 384) == 0) {
            dirty |= composer.i(supplier) ? 256 : 128;
         }

         // 1170 is 2+16+128+1024. With flags 0 and every answer false, dirty is 146, and 146 &
         // 1171 is not 1170, so true is passed. dirty & 1022 keeps bit values 2 to 512.
         if (composer.O(dirty & 1, (dirty & 1171) != 1170)) {
            Container.render(releasable, metric, supplier, composer, dirty & 1022);
         } else {
            composer.R();
         }

         return unit;
      }
      // Repeats the kind 1 steps unchanged.
      case 2: {
         Releasable releasable = (Releasable)first;
         TimeMetric metric = (TimeMetric)second;
         Supplier supplier = (Supplier)third;
         Composer composer = (Composer)fourth;
         int flags = (Integer)fifth;
         int dirty;
         if ((flags & 6) == 0) {
            dirty = (((flags & 8) == 0 ? composer.g(releasable) : composer.i(releasable)) ? 4 : 2) | flags;
         } else {
            dirty = flags;
         }

         if ((flags & 48) == 0) {
            dirty |= ((flags & 64) == 0 ? composer.g(metric) : composer.i(metric)) ? 32 : 16;
         }

         if ((flags & 384) == 0) {
            dirty |= composer.i(supplier) ? 256 : 128;
         }

         if (composer.O(dirty & 1, (dirty & 1171) != 1170)) {
            Container.render(releasable, metric, supplier, composer, dirty & 1022);
         } else {
            composer.R();
         }

         return unit;
      }
      default: {
         Context context = (Context)first;
         ResolveInfo resolveInfo = (ResolveInfo)second;
         boolean readOnly = (Boolean)third;
         CharSequence text = (CharSequence)fourth;
         TextRange selection = (TextRange)fifth;
         // Only the selected range is sent, cut by the two offsets read from
         // selection.packedValue.
         String selectedText = text.subSequence(TextRange.c(selection.packedValue), TextRange.b(selection.packedValue)).toString();
         Intent intent = (new Intent()).setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", readOnly);
         ActivityInfo activityInfo = resolveInfo.activityInfo;
         // setClassName targets exactly the activity in resolveInfo instead of letting the system
         // choose.
         context.startActivity(intent.setClassName(activityInfo.packageName, activityInfo.name).putExtra("android.intent.extra.PROCESS_TEXT", selectedText));
         return unit;
      }
      }
   }
}
