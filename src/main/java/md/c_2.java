/*
 * Runs error correction over the bytes that a_2.a() returns and passes the result to b_2.a. b
 * first corrects the opening 20 bytes as one block, then reads a mode from the low four bits of
 * byte 0. It then corrects the rest as two interleaved blocks whose sizes depend on that mode. A
 * failed correction surfaces as ChecksumException and an unknown mode as FormatException.
 */
package md;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import fd.e_2;

import java.util.Map;

public final class c_2 {

    private final hd.c_2 a;

    public c_2() {
        a = new hd.c_2(hd.a_2.o);
    }

    public e_2 b(fd.b_2 bmp, Map<DecodeHintType, ?> params) throws FormatException, ChecksumException {
        a_2 maxi = new a_2(bmp);
        byte[] codes = maxi.a();
        // Only bytes 0 to 9 are written back, so the mode is read from corrected data; bytes 10 to
        // 19 are later dropped.
        a(codes, 0, 10, 10, 0);

        byte mode = (byte) (codes[0] & 0x0F);
        int totalByteSize;
        switch (mode) {
            case 2:
            case 3:
            case 4:
                a(codes, 20, 84, 40, 1);
                a(codes, 20, 84, 40, 2);
                totalByteSize = 94;
                break;

            case 5:
                a(codes, 20, 68, 56, 1);
                a(codes, 20, 68, 56, 2);
                totalByteSize = 78;
                break;

            default:
                throw FormatException.getFormatInstance();
        }

        // Example for modes 2 to 4: the first 10 bytes plus 84 from index 20 give 94; mode 5 takes
        // 68 for 78.
        byte[] corrected = new byte[totalByteSize];
        System.arraycopy(codes, 0, corrected, 0, 10);
        System.arraycopy(codes, 20, corrected, 10, corrected.length - 10);

        return b_2.a(corrected, mode);
    }

    private void a(byte[] bytes, int start, int total, int data, int offset)
            throws ChecksumException {

        int lengthPerBlock = total + data;
        // Example: total 84, data 40, offset 1 gives 124 positions, whose 62 even ones (indices 20
        // to 142) fill eightBits, so bytes needs at least 144 entries.
        int blocksNeeded = lengthPerBlock / (offset == 0 ? 1 : 2);
        int[] eightBits = new int[blocksNeeded];

        // offset 0 takes every byte, offset 1 and 2 take the even and odd positions
        for (int i = 0; i < lengthPerBlock; i++) {
            if (offset == 0 || i % 2 == (offset - 1)) {
                eightBits[i / (offset == 0 ? 1 : 2)] = bytes[i + start] & 0xFF;
            }
        }

        try {
            a.a(eightBits, data / (offset == 0 ? 1 : 2));
        } catch (ReedSolomonException ignored) {
            throw ChecksumException.getChecksumInstance();
        }

        // Only the first total positions are copied back, so trailing correction bytes stay as
        // read; offset 1 with total 84 writes 42.
        for (int i = 0; i < total; i++) {
            if (offset == 0 || i % 2 == (offset - 1)) {
                bytes[i + start] = (byte) eightBits[i / (offset == 0 ? 1 : 2)];
            }
        }
    }

}
