/*
 * Draws one glyph as a replacement span. getSize measures the glyph and stores its scale and
 * advance width. draw then paints an optional background of that width and the glyph's two chars
 * in the glyph table's typeface. draw depends on getSize having run first, because advanceWidth
 * stays -1 until then. Drawing uses either a cached copy of the paint with the text's other
 * character styles applied, or the given paint itself, and any typeface, color or style change is
 * restored afterwards.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;
import android.text.style.ReplacementSpan;

import java.nio.ByteBuffer;

public final class RasterizerSpan extends ReplacementSpan
{
	public final CodepointTable rasterizer;
	/**
	 * Stays -1 until getSize computes the scaled advance; draw uses it as the width of the
	 * background.
	 */
	public short advanceWidth = -1;
	public float scale = 1.0f;
	/**
	 * Reused across draw calls, so a new TextPaint is made only once.
	 */
	public TextPaint cachedPaint;
	/**
	 * Scratch metrics, filled from the paint on each getSize call.
	 */
	public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
	
	public RasterizerSpan(CodepointTable rasterizer)
	{
		PuzzleUtils.requireNotNullWith(rasterizer, "rasterizer cannot be null");
		this.rasterizer = rasterizer;
	}
	
	@Override
	public final void draw(Canvas canvas, CharSequence charSequence, int i, int i2, float f, int height, int baseLine, int bottom, Paint paint)
	{
		TextPaint textPaint = null;
		
		STATE_SKIP:
		{
			if (charSequence instanceof Spanned)
			{
				Spanned spanned = (Spanned) charSequence;
				CharacterStyle[] spans = spanned.getSpans(i, i2, CharacterStyle.class);
				// A separate paint is needed only when spans other than this one cover the range;
				// with no spans, or with only this span, the given paint is used as it is.
				if (spans.length != 0 && (spans.length != 1 || spans[0] != this))
				{
					TextPaint cachedTextPaint = this.cachedPaint;
					if (cachedTextPaint == null)
					{
						cachedTextPaint = new TextPaint();
						this.cachedPaint = cachedTextPaint;
					}
					// Copying first keeps the caller's paint free of the span styles, and
					// metric-affecting spans are skipped, so size-related settings stay as copied.
					cachedTextPaint.set(paint);
					int length = spans.length;
					for (int i3 = 0; i3 < length; i3++)
					{
						CharacterStyle characterStyle = spans[i3];
						if (!(characterStyle instanceof MetricAffectingSpan))
						{
							characterStyle.updateDrawState(cachedTextPaint);
						}
					}
					textPaint = cachedTextPaint;
					break STATE_SKIP;
				}
			}
			
			if (paint instanceof TextPaint)
			{
				textPaint = (TextPaint) paint;
			}
		}
		
		// The background is painted only when a text paint with a non-zero bgColor exists, from x
		// to x plus advanceWidth, between the height argument and bottom. Color and style are
		// restored afterwards so the glyph keeps the paint's own color.
		if (textPaint != null && textPaint.bgColor != 0)
		{
			float right = f + this.advanceWidth;
			int color = textPaint.getColor();
			Paint.Style style = textPaint.getStyle();
			textPaint.setColor(textPaint.bgColor);
			textPaint.setStyle(Paint.Style.FILL);
			canvas.drawRect(f, height, right, bottom, textPaint);
			textPaint.setStyle(style);
			textPaint.setColor(color);
		}
	
		UnicodeData.instance().getClass();
		
		float y = baseLine;
		Paint alteredPaint = textPaint != null ? textPaint : paint;
		CodepointTable codepointTable = this.rasterizer;
		GlyphTable glyphTable = codepointTable.source;
		Typeface typeface = (Typeface) glyphTable.typeface;
		Typeface originalPaintTypeface = alteredPaint.getTypeface();
		alteredPaint.setTypeface(typeface);
		// Each glyph takes two chars, so the entry at index starts at index times 2; index 5, for
		// example, draws chars 10 and 11.
		char[] chars = (char[]) glyphTable.chars;
		int index = codepointTable.index;
		int position = index << 1;
		canvas.drawText(chars, position, 2, f, y, alteredPaint);
		// Restoring the typeface leaves the paint drawing other text in its own face.
		alteredPaint.setTypeface(originalPaintTypeface);
	}
	
	@Override
	public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fontMetricsInt)
	{
		Paint.FontMetricsInt fontMetrics = this.fontMetrics;
		paint.getFontMetricsInt(fontMetrics);
		// Text height comes from the paint's metrics; ascent -32 and descent 8, for example, give
		// 40.
		float fontHeight = Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1.0f;
		CodepointTable rasterizer = this.rasterizer;
		TableReader reader = rasterizer.obtainTable();
		int emOffset = reader.offsetOf(14);
		// A missing field reads as 0, and the float division below then gives infinity for scale,
		// or NaN if the height is also 0.
		short unitsPerEm = emOffset != 0 ? ((ByteBuffer) reader.buffer).getShort(emOffset + reader.position) : 0;
		this.scale = fontHeight / unitsPerEm;
		CodepointTable rasterizer2 = this.rasterizer;
		TableReader headReader = rasterizer2.obtainTable();
		int headEmOffset = headReader.offsetOf(14);
		if (headEmOffset != 0)
		{
			((ByteBuffer) headReader.buffer).getShort(headEmOffset + headReader.position);
		}
		CodepointTable codepointTable = this.rasterizer;
		TableReader reader3 = codepointTable.obtainTable();
		int width = reader3.offsetOf(12);
		int width2 = width != 0 ? ((ByteBuffer) reader3.buffer).getShort(width + reader3.position) : 0;
		float width216 = (float) ((short) width2);
		// The advance is the stored width times scale, truncated to short. With height 40,
		// unitsPerEm 2048 and width 1200 it is 1200 × 40 / 2048 = 23.4, so 23.
		short advanceWidth = (short) (int) (width216 * scale);
		this.advanceWidth = advanceWidth;
		// Copying the paint's metrics into the caller's object gives the span the line height of
		// the surrounding text.
		if (fontMetricsInt != null)
		{
			fontMetricsInt.ascent = fontMetrics.ascent;
			fontMetricsInt.descent = fontMetrics.descent;
			fontMetricsInt.top = fontMetrics.top;
			fontMetricsInt.bottom = fontMetrics.bottom;
		}
		return advanceWidth;
	}
	
}
