/*
 * Synthesizes short chime sounds for the ChimeCue list, where each cue owns a run of count
 * consecutive slots. startOffset maps a cue plus an index to a global slot by adding up the counts
 * of the cues listed before it. renderSamples walks the list the other way, then synthesizes the
 * chosen variant and converts it to 16-bit PCM. totalDuration is the sum of all counts, computed
 * once when the class loads.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ChimeSounds {
   public static final ChimeSounds INSTANCE = new ChimeSounds();
   public static final ChimeCue MISS = ChimeCue.MISS;
   public static final int[] melodyNotes = new int[]{72, 74, 76, 77, 79, 79, 79};
   public static final int[] bassNotes = new int[]{60, 62, 64, 67, 69, 72, 74, 76};
   public static final double[] pitchRatios = new double[]{1.0, 0.992, 1.008};
   public static final double[] SCALE = pitchRatios;
   public static final double[] volumes = new double[]{0.348, 0.45, 0.25};
   public static final int totalDuration;

   /**
    * This is equal-tempered tuning with MIDI note 69 at 440 Hz: note 81 gives 440 * 2^(12/12) =
    * 880 Hz, and note 60 gives about 261.6 Hz.
    */
   public static double midiToFrequency(double note) {
      return 440.0 * Math.pow(2.0, (note - 69.0) / (double)12);
   }

   /**
    * The loop collects the cues listed before the given one and stops at the first match. If the
    * first two cues had counts 8 and 7, index 2 of the third cue would map to 8 + 7 + 2 = 17. A
    * cue that is absent collects every entry.
    */
   public static int startOffset(ChimeCue cue, int index) {
      ArrayList preceding = new ArrayList();
      EntryIterator entries = new EntryIterator(ChimeCue.entries, (byte)0);

      while (entries.hasNext()) {
         Object entry = entries.next();
         if ((ChimeCue)entry == cue) {
            break;
         }

         preceding.add(entry);
      }

      Iterator precedingIterator = preceding.iterator();

      int offset;
      for(offset = 0; precedingIterator.hasNext(); offset += ((ChimeCue)precedingIterator.next()).count) {
      }

      return offset + index;
   }

   // Finds the cue that contains the offset and renders its variant as 16-bit PCM samples.
   public static short[] renderSamples(int offset) {
      for (ChimeCue cue : (Iterable<ChimeCue>)ChimeCue.entries) {
         int count = cue.count;
         boolean inCue;
         // When an offset lies past this cue, the cue's count is subtracted and the search moves
         // to the next cue, so slot 10 after a cue of count 8 becomes index 2 of the next cue.
         if (offset < count) {
            inCue = true;
         } else {
            inCue = false;
         }

         if (!inCue) {
            offset -= count;
            continue;
         }

         int ordinal = cue.ordinal();
         double[] cueVolumes = volumes;
         double[] cueRatios = pitchRatios;
         float[] samples;
         // The ordinal picks the recipe, and offset, now local to the cue, indexes that recipe's
         // table. Each cue's count must stay within its table's length (8 bass notes, 7 melody
         // notes, 3 ratios and volumes) or indexing throws. Kinds 5 and 6 ignore offset.
         switch(ordinal) {
            case 0:
               samples = PreferenceCodec.createChimeSamples(midiToFrequency((double)bassNotes[offset]), 0.15);
               break;
            case 1:
               samples = PreferenceCodec.createChimeSamples(midiToFrequency((double)melodyNotes[offset]), 0.12);
               break;
            case 2:
               samples = PreferenceCodec.synthesizeChime(PreferenceCodec.createChimeTones(cueRatios[offset]), 35720, cueVolumes[offset]);
               break;
            case 3:
               List baseTones = PreferenceCodec.createChimeTones(cueRatios[offset]);
               HarmonicPartial[] partials = new HarmonicPartial[]{new HarmonicPartial((cueRatios[offset] * 1318.51), 0.22, 0.6, 0.15), new HarmonicPartial((cueRatios[offset] * 1567.98), 0.33, 0.7, 0.13)};
               samples = PreferenceCodec.synthesizeChime(CollectionUtils.concat(baseTones, ListUtils2.listOf(partials)), 46746, cueVolumes[offset]);
               break;
            case 4:
               List richTones = PreferenceCodec.createChimeTones(cueRatios[offset]);
               HarmonicPartial[] richPartials = new HarmonicPartial[]{new HarmonicPartial((cueRatios[offset] * 1318.51), 0.22, 0.6, 0.14), new HarmonicPartial((cueRatios[offset] * 1567.98), 0.33, 0.7, 0.12), new HarmonicPartial((cueRatios[offset] * 2093.0), 0.44, 0.9, 0.11), new HarmonicPartial((cueRatios[offset] * 523.25), 0.44, 0.9, 0.11), new HarmonicPartial((cueRatios[offset] * 659.25), 0.44, 0.9, 0.08), new HarmonicPartial((cueRatios[offset] * 783.99), 0.44, 0.9, 0.08)};
               samples = PreferenceCodec.synthesizeChime(CollectionUtils.concat(richTones, ListUtils2.listOf(richPartials)), 59976, cueVolumes[offset]);
               break;
            case 5:
               HarmonicPartial[] bellPartials = new HarmonicPartial[]{new HarmonicPartial(1046.5, 0.0, 0.34, 0.11), new HarmonicPartial(1567.98, 0.07, 0.27, 0.13)};
               samples = PreferenceCodec.synthesizeSamples(ListUtils2.listOf(bellPartials), 14994, 0.3, 2.76, 9.0, 30.0, 0.003);
               break;
            case 6:
               HarmonicPartial[] notePartials = new HarmonicPartial[]{new HarmonicPartial(midiToFrequency((double)67), 0.0, 0.3, 0.13), new HarmonicPartial(midiToFrequency((double)64), 0.17, 0.55, 0.15)};
               samples = PreferenceCodec.synthesizeChime(ListUtils2.listOf(notePartials), 31752, 0.2);
               break;
            default:
               Errors.noWhenBranchMatched();
               return null;
         }

         // Each float sample is scaled by 32767 and truncated toward zero, so 1.0 becomes 32767
         // and -0.5 becomes -16383.
         short[] pcm = new short[samples.length];
         int index = 0;

         for(int length = samples.length; index < length; ++index) {
            pcm[index] = (short)((int)(samples[index] * 32767.0F));
         }

         return pcm;
      }

      // Reached only when offset is at least totalDuration, since a negative offset already counts
      // as inside the first cue.
      Errors.noSuchElement("Collection contains no element matching the predicate.");
      return null;
   }

   // Maps a step to one of eight slots spread over the remaining steps.
   public static final int stepIndex(int step, int stepCount) {
      // With two or fewer steps, every step maps to slot 0. Otherwise the step is lowered by one
      // (never below 0), scaled by 7 / (stepCount - 2) in integer arithmetic and capped at 7. For
      // example, stepCount 9 and step 5 give 4 * 7 / 7 = 4, and steps 0 and 1 both give 0.
      if (stepCount <= 2) {
         return 0;
      } else {
         if (step - 1 < 0) {
            step = 0;
         } else {
            step = step - 1;
         }

         int index = step * 7 / (stepCount - 2);
         return index > 7 ? 7 : index;
      }
   }

   public static final int stepOffset(int step) {
      // The step is clamped to 0..7 first, so any step beyond 7 reuses the last STEP slot.
      return startOffset(ChimeCue.STEP, Ranges.clamp(step, 0, 7));
   }

   public static final int wordOffset() {
      return startOffset(ChimeCue.WORD, 0);
   }

   static {
      EntryIterator entries = new EntryIterator(ChimeCue.entries, (byte)0);

      int total;
      for(total = 0; entries.hasNext(); total += ((ChimeCue)entries.next()).count) {
      }

      totalDuration = total;
   }
}
