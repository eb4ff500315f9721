/*
 * Converts between Java strings and UTF-8 bytes. Variant 0 uses hand-written loops: an ASCII fast
 * path, then per-character encoding or strictly validated per-sequence decoding. Other variants,
 * and variant 0 on an unpaired surrogate, hand encoding to TypefaceLoaderBase.encodeUtf8Into.
 * Other variants decode through the JDK decoder followed by a round-trip check. Malformed bytes
 * raise FontParseException, and a too-small output buffer raises ArrayIndexOutOfBoundsException.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class Utf8Coder extends Utf8Processor {
		/**
		 * Picks the code path in both methods: 0 for the hand-written loops, anything else for the
		 * library-based ones.
		 */
		public final byte variant;

		public Utf8Coder(byte variant) {
			super(0);
			this.variant = variant;
		}

		@Override
		public final int encodeToBytes(final String input, final byte[] out, final int off, final int len) {
			// Returns the offset just past the last byte written, not a byte count: off 10 with
			// the string "ab" returns 12.
			switch (variant) {
			case 0:

				int inputCount = input.length();
				int end = off + len;

				// Fast path: copy leading ASCII characters directly.
				int i = 0;

				while (i < inputCount && i + off < end) {
					char ich = input.charAt(i);
					if (ich >= 128) {
						break;
					}

					out[i + off] = (byte) ich;
					i += 1;
				}

				if (i == inputCount) {
					// we encoded everything
					return off + inputCount;
				}

				// We encoded a partial prefix of the string and now need to deal with
				// potential multi-byte encodings from this point onward
				int fastPathEnd = i;

				int outputOffset = off + fastPathEnd;
				while (i < inputCount) {
					char ich = input.charAt(i);
					// Each branch checks room for its whole sequence before writing. For example,
					// 'é' (U+00E9) needs the two bytes 0xC3 0xA9 and is written only when at least
					// two slots remain.
					if (ich < 128 && outputOffset < end) {

						out[outputOffset] = (byte) ich;
						outputOffset += 1;
					} else if (ich < 0x800 && outputOffset <= end - 2) {

						out[outputOffset] = (byte) (0xC0 | (ich >>> 6));
						outputOffset += 1;
						out[outputOffset] = (byte) (0x80 | (ich & 0x3F));
						outputOffset += 1;
					} else if ((ich < 0xD800 || ich > 0xDFFF) && outputOffset <= end - 3) {

						out[outputOffset] = (byte) (0xE0 | (ich >>> 12));
						outputOffset += 1;
						out[outputOffset] = (byte) (0x80 | ((ich >>> 6) & 0x3F));
						outputOffset += 1;
						out[outputOffset] = (byte) (0x80 | (ich & 0x3F));
						outputOffset += 1;
					} else if (outputOffset <= end - 4) {

						// A high surrogate at the very end of the input, or one not followed by a
						// low surrogate, falls through to the general encoder.
						if (i + 1 != input.length()) {

							char ich2 = input.charAt(i + 1);

							if (Character.isSurrogatePair(ich, ich2)) {

								int cp = Character.toCodePoint(ich, ich2);
								out[outputOffset] = (byte) (0xF0 | (cp >>> 18));
								outputOffset += 1;
								out[outputOffset] = (byte) (0x80 | ((cp >>> 12) & 0x3F));
								outputOffset += 1;
								out[outputOffset] = (byte) (0x80 | ((cp >>> 6) & 0x3F));
								outputOffset += 1;
								out[outputOffset] = (byte) (0x80 | (cp & 0x3F));
								outputOffset += 1;

								// Skip both the high and the low surrogate
								i += 2;

								continue;
							}
						}
						// An unpaired surrogate: fall back to the general encoder
						return TypefaceLoaderBase.encodeUtf8Into(input, out, off, len);
					} else {
						// Reached when the sequence does not fit. A non-surrogate or a valid pair
						// throws, while an unpaired surrogate is passed to the general encoder.
						if (ich < 0xD800 || 0xDFFF < ich) {
							/* Cannot write the rest of the string */
							throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
						}

						if (i + 1 == input.length() || !Character.isSurrogatePair(ich, input.charAt(i + 1))) {
							// An unpaired surrogate: fall back to the general encoder
							return TypefaceLoaderBase.encodeUtf8Into(input, out, off, len);
						}

						/* Cannot write the rest of the string */
						throw new ArrayIndexOutOfBoundsException("Not enough space in output buffer to encode UTF-8 string");
					}

					// Advances past the single char just written, since the surrogate-pair branch
					// already advanced by two and skipped this step.
					i += 1;
				}

				return outputOffset;
			default:
				return TypefaceLoaderBase.encodeUtf8Into(input, out, off, len);
			}
		}

		@Override
		public final String decodeUtf8(final byte[] bytes, int off, int len) throws FontParseException {
			switch (this.variant) {
			case 0:
				// ORing the three values sets the sign bit if any of them is negative. One test
				// thus rejects a negative offset, a negative length or a range past the array end.
				if ((off | len | (bytes.length - off - len)) < 0) {
	                throw new ArrayIndexOutOfBoundsException(
	                    String.format("buffer length=%d, index=%d, size=%d",
	                        bytes.length,off, len));
	            }
	            int end = off + len;

	            // Each input byte yields at most one char, and a four-byte sequence gives two
	            // chars, so len chars always suffice.
	            final char[] out = new char[len];
	            int out_end = 0;

	            // Fast path for leading ASCII bytes
	            while (off < end) {
	                byte b = bytes[off];
	                if (b >= 0) {
	                    off += 1;
	                    out[out_end++] = (char) b;
	                } else {
	                    break;
	                }
	            }

	            while (off < end) {
	                byte b = bytes[off];
	                if (b >= 0) {
	                    // 1 byte, 7 bits
	                    off += 1;
	                    out[out_end++] = (char) b;
	                } else if (b < (byte) 0xE0) {
	                    // 2 bytes, 11 bits
	                    if (off + 1 >= end) {
	                        // A lead byte needs all its continuation bytes inside the range, so a
	                        // sequence cut off at the end is rejected.
	                        throw FontParseException.invalidUtf8();
	                    }

	                    byte b1 = bytes[off + 1];
	                    off += 2;
	                    // The comparisons are on signed bytes, so this branch also catches stray
	                    // continuation bytes 0x80 to 0xBF. Those bytes, and the overlong leads
	                    // 0xC0 and 0xC1, fail the 0xC2 test.
	                    if (b < (byte) 0xC2 || LayoutUtils.isNotUtf8ContinuationByte(b1)) {
	                        throw FontParseException.invalidUtf8();
	                    }

	                    out[out_end++] = (char) (((b & 0x1F) << 6) | ((b1 & 0x3F)));
	                } else if (b < (byte) 0xF0) {
	                    // 3 bytes, 16 bits
	                    if (off + 2 >= end) {
	                        throw FontParseException.invalidUtf8();
	                    }

	                    byte b1 = bytes[off + 1];
	                    byte b2 = bytes[off + 2];
	                    off += 3;

	                    // Rejects overlong three-byte forms (0xE0 followed by a byte below 0xA0)
	                    // and encoded surrogates U+D800 to U+DFFF (0xED followed by 0xA0 or more).
	                    if (LayoutUtils.isNotUtf8ContinuationByte(b1) ||
	                        (b == (byte) 0xE0 && b1 < (byte) 0xA0) ||
	                        (b == (byte) 0xED && b1 >= (byte) 0xA0) ||
	                        LayoutUtils.isNotUtf8ContinuationByte(b2)) {
	                        throw FontParseException.invalidUtf8();
	                    }

	                    out[out_end++] = (char) (((b & 0xF) << 12) | ((b1 & 0x3F) << 6) | ((b2 & 0x3F)));
	                } else {
	                    // 4 bytes, 21 bits; produces a surrogate pair
	                    if (off + 3 >= end) {
	                        throw FontParseException.invalidUtf8();
	                    }

	                    byte b1 = bytes[off + 1];
	                    byte b2 = bytes[off + 2];
	                    byte b3 = bytes[off + 3];
	                    off += 4;

	                    if (LayoutUtils.isNotUtf8ContinuationByte(b1) ||
	                        // rejects overlong forms and code points above U+10FFFF
	                        (b1 + 112 + (b << 28)) >> 30 != 0 ||
	                        LayoutUtils.isNotUtf8ContinuationByte(b2) ||
	                        LayoutUtils.isNotUtf8ContinuationByte(b3)) {

	                        throw FontParseException.invalidUtf8();
	                    }

	                    int cp = ((b & 0x7) << 18) | ((b1 & 0x3F) << 12) | (b2 & 0x3F) << 6 | (b3 & 0x3F);

	                    // Splits the code point into a surrogate pair. For U+1F600 the remainder
	                    // is 0xF600, giving lead 0xD800 + 0x3D = 0xD83D and trail 0xDC00 + 0x200 =
	                    // 0xDE00.
	                    int antipossibleCodePoint = cp - 65536;
	                    int leadSurrogate = 0xD800 + (antipossibleCodePoint >>> 10);
	                    int trailSurrogate = 0xDC00 + (antipossibleCodePoint & 0x3FF);

	                    out[out_end++] = (char) leadSurrogate;
	                    out[out_end++] = (char) trailSurrogate;
	                }
	            }

	            return new String(out, 0, out_end);
			default:
				// A replacement character may stem from malformed input; verify by re-encoding

				String t2 = new String(bytes, off, len, StandardCharsets.UTF_8);

				// The JDK decoder replaces malformed input with U+FFFD instead of failing.
				// Re-encoding and comparing with the source slice tells a real U+FFFD in the
				// input, which round-trips, from a replacement, which does not.
				if (t2.indexOf('\uFFFD') >= 0) {
					if (!Arrays.equals(t2.getBytes(StandardCharsets.UTF_8), Arrays.copyOfRange(bytes, off, (off + len)))) {

						throw FontParseException.invalidUtf8();
					}
				}
				return t2;
			}
		}
	}
