/*
 * Decodes a whole GIF stream into one full-screen ARGB bitmap per image block and adds them as
 * looping AnimationDrawable frames. The constructor walks the blocks in order through a shared
 * cursor, pos, which u8, u16, colours, skipBlocks and lzw all advance. The picture array keeps the
 * composed canvas from one frame to the next. A graphic control block sets the delay, transparent
 * index and disposal for the next image only.
 */
package dranevo.live.ass;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Arrays;

public class GifAnimationDrawable extends AnimationDrawable {
	private static final int DEFAULT_DELAY = 100;

	private final byte[] data;
	private int pos;

	public GifAnimationDrawable(InputStream in) {
		try (in) {
			data = in.readAllBytes();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		// Skips the 6-byte signature; after the screen width, height and flags, the background
		// index and aspect bytes are skipped.
		pos = 6;
		int width = u16(), height = u16(), flags = u8();
		pos += 2;
		int[] global = colours(flags);
		int[] picture = new int[width * height];
		int delay = 0, transparent = -1, dispose = 0;
		for (int block; (block = u8()) != 0x3B;) {
			// The second u8 consumes the extension label even when it is not 0xF9, so skipBlocks
			// starts at the first sub-block.
			if (block == 0x21 && u8() == 0xF9) {
				pos++;
				int control = u8();
				// The delay is given in hundredths of a second, so 5 becomes 50 ms.
				delay = u16() * 10;
				int index = u8();
				transparent = (control & 1) != 0 ? index : -1;
				dispose = (control >> 2) & 7;
				pos++;
			} else if (block == 0x21) {
				skipBlocks();
			} else if (block == 0x2C) {
				int x = u16(), y = u16(), w = u16(), h = u16(), f = u8();
				int[] table = (f & 0x80) != 0 ? colours(f) : global;
				byte[] pixels = lzw(w * h);
				boolean interlaced = (f & 0x40) != 0;
				// Interlaced rows are stored in four passes: 0, 8, 16…, then 4, 12…, then 2, 6…,
				// then the odd rows. i steps through the stored rows in that order.
				int[] starts = interlaced ? new int[] { 0, 4, 2, 1 } : new int[] { 0 };
				int[] steps = interlaced ? new int[] { 8, 8, 4, 2 } : new int[] { 1 };
				int i = 0;
				for (int p = 0; p < starts.length; p++)
					for (int row = starts[p]; row < h; row += steps[p], i += w)
						for (int col = 0; col < w; col++) {
							int c = pixels[i + col] & 0xFF;
							// Transparent pixels keep whatever the earlier frames left there.
							if (c != transparent)
								picture[(y + row) * width + x + col] = table[c];
						}
				// Each frame is a snapshot of the whole canvas. A delay of 0 becomes 100 ms.
				addFrame(new BitmapDrawable(Bitmap.createBitmap(picture, width, height, Bitmap.Config.ARGB_8888)),
						delay > 0 ? delay : DEFAULT_DELAY);
				// Disposal 2 clears this frame's rectangle to 0 only after the snapshot, so the
				// next frame starts from a clear area.
				if (dispose == 2)
					for (int row = y; row < y + h; row++)
						Arrays.fill(picture, row * width + x, row * width + x + w, 0);
				delay = 0;
				transparent = -1;
				dispose = 0;
			} else {
				throw new IllegalArgumentException("not a GIF block: " + block);
			}
		}
		setOneShot(false);
	}

	private int u8() {
		return data[pos++] & 0xFF;
	}

	private int u16() {
		return u8() | u8() << 8;
	}

	private int[] colours(int flags) {
		if ((flags & 0x80) == 0)
			return null;
		// Flags size field 2 gives 2 << 2 = 8 entries of 3 bytes each.
		int[] table = new int[2 << (flags & 7)];
		for (int i = 0; i < table.length; i++)
			table[i] = 0xFF000000 | u8() << 16 | u8() << 8 | u8();
		return table;
	}

	private void skipBlocks() {
		for (int n; (n = u8()) > 0;)
			pos += n;
	}

	/**
	 * Joins the sub-blocks, then reads codes least significant bit first, growing the code width
	 * as the dictionary fills.
	 */
	private byte[] lzw(int size) {
		int minSize = u8(), clear = 1 << minSize;
		ByteArrayOutputStream packed = new ByteArrayOutputStream();
		for (int n; (n = u8()) > 0; pos += n)
			packed.write(data, pos, n);
		byte[] out = new byte[size];
		byte[][] dict = new byte[4096][];
		byte[] prev = null;
		int codeSize = minSize + 1, next = clear + 2, bits = 0, acc = 0, n = 0;
		for (byte b : packed.toByteArray()) {
			acc |= (b & 0xFF) << bits;
			bits += 8;
			// Stops at size pixels even when codes remain.
			while (bits >= codeSize && n < size) {
				int code = acc & ((1 << codeSize) - 1);
				acc >>>= codeSize;
				bits -= codeSize;
				if (code == clear) {
					codeSize = minSize + 1;
					next = clear + 2;
					prev = null;
					continue;
				}
				if (code == clear + 1)
					return out;
				// A code equal to next is not in the dictionary yet; its entry is prev plus prev's
				// first byte.
				byte[] entry = code < clear ? new byte[] { (byte) code } : code < next ? dict[code] : null;
				if (entry == null) {
					entry = Arrays.copyOf(prev, prev.length + 1);
					entry[prev.length] = prev[0];
				}
				if (prev != null && next < 4096) {
					byte[] added = Arrays.copyOf(prev, prev.length + 1);
					added[prev.length] = entry[0];
					dict[next++] = added;
					// The code width grows once next reaches 2^codeSize, to at most 12 bits, which
					// matches the 4096-entry dictionary.
					if (next == 1 << codeSize && codeSize < 12)
						codeSize++;
				}
				// Pixels beyond size are dropped.
				System.arraycopy(entry, 0, out, n, Math.min(entry.length, size - n));
				n += entry.length;
				prev = entry;
			}
		}
		return out;
	}
}
