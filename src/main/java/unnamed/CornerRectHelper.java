/*
 * Caches rectangle lists and inset overrides for ten single-bit flags, 1 through 512, each stored
 * at slot CellFactory.flagIndex(flag). The constructor fills both rect tables from the provider's
 * source straight away. setInsetsForFlags records overrides, and applyCombinedInsets later passes
 * them to the subclass hooks. For slots 0 and 1, a missing override falls back to the source's
 * insets.
 */
package unnamed;

import android.graphics.Rect;

import java.util.List;

public abstract class CornerRectHelper {

  public final Config provider;

  public final Rect[][] rectsByFlag = new Rect[10][];

  public final Rect[][] fallbackRects = new Rect[10][];

  public Spacing[] insetsByFlag;
  
  public abstract Config createProvider();

  public CornerRectHelper() {
    this(new Config());
  }

  public CornerRectHelper(Config provider) {
    this.provider = provider;
    this.cacheRects(provider);
  }

  public void cacheRects(Config provider) {
    // Doubles from 1 to 512, which gives ten flags and matches the length of the arrays.
    for (int i = 1; i <= 512; i <<= 1) {
      List measurablesFor = provider.source.rectsFor(i);
      int i2 = CellFactory.flagIndex(i);
      this.rectsByFlag[i2] = (Rect[]) measurablesFor.toArray(new Rect[measurablesFor.size()]);
      // Flag 8 gets no fallback list, so fallbackRects stays null at its slot.
      if (i != 8) {
        List largerFallbackRects = provider.source.fallbackRectsFor(i);
        this.fallbackRects[i2] = (Rect[]) largerFallbackRects.toArray(new Rect[largerFallbackRects.size()]);
      }
    }
  }

  public void setInsetsForFlags(int n, Spacing spacing) {
    // The array is created lazily, so applyCombinedInsets does nothing until at least one override
    // has been set.
    if (this.insetsByFlag == null) this.insetsByFlag = new Spacing[10];

    for (int i = 1; i <= 512; i <<= 1) {
      // n may carry several bits. For example, n = 48 stores the same spacing for both flag 16 and
      // flag 32.
      if ((n & i) != 0) {
        this.insetsByFlag[CellFactory.flagIndex(i)] = spacing;
      }
    }
  }

  public abstract void applyStartInsets(Spacing spacing);

  public abstract void applyEndInsets(Spacing spacing);

  public void applyInsetsAt16(Spacing spacing) {
  }

  public void applyInsetsAt32(Spacing spacing) {
  }

  public void applyInsetsAt64(Spacing spacing) {
  }

  public final void applyCombinedInsets() {
    Spacing[] insetsByFlag = this.insetsByFlag;
    if (insetsByFlag != null) {
      Spacing startInsets = insetsByFlag[0];
      Spacing endInsets = insetsByFlag[1];

      Config provider = this.provider;
      // Slot 1 falls back to insetsFor(2) and slot 0 to insetsFor(1). The two are then combined
      // and passed to applyEndInsets.
      if (endInsets == null)
        endInsets = provider.source.insetsFor(2);
      if (startInsets == null)
        startInsets = provider.source.insetsFor(1);

      this.applyEndInsets(Spacing.combine(startInsets, endInsets));

      // The hooks for 16, 32 and 64 run only when that flag has an override. Their default bodies
      // do nothing.
      Spacing spacing16 = this.insetsByFlag[CellFactory.flagIndex(16)];
      if (spacing16 != null) {
        this.applyInsetsAt16(spacing16);
      }

      Spacing spacing32 = this.insetsByFlag[CellFactory.flagIndex(32)];
      if (spacing32 != null) {
        this.applyInsetsAt32(spacing32);
      }

      Spacing spacing64 = this.insetsByFlag[CellFactory.flagIndex(64)];
      if (spacing64 != null) {
        this.applyInsetsAt64(spacing64);
      }
    }
  }
}
