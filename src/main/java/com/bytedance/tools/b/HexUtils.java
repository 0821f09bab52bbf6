/*
 * Converts bytes to lowercase hexadecimal text, two characters per byte; the whole-array overload
 * passes its full range to the ranged one.
 */
package com.bytedance.tools.b;

import java.util.Objects;

public class HexUtils {
    private static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    public static String bytesToHex(byte[] bytes) {
        Objects.requireNonNull(bytes, "bytes is null");
        return bytesToHex(bytes, 0, bytes.length);
    }

    public static String bytesToHex(byte[] bytes, int offset, int length) {
        Objects.requireNonNull(bytes, "bytes is null");
        // Rejects a negative offset or a range past the array end; a negative length instead fails
        // at the char array allocation.
        if (offset < 0 || offset + length > bytes.length) {
            throw new IndexOutOfBoundsException();
        }
        char[] hexChars = new char[length * 2];
        int pos = 0;
        for (int index = 0; index < length; index++) {
            // Masking with 255 maps a signed byte to 0–255, so -1 becomes 255 and yields "ff".
            int value = bytes[index + offset] & 255;
            hexChars[pos++] = HEX_DIGITS[value >> 4];
            hexChars[pos++] = HEX_DIGITS[value & 15];
        }
        return new String(hexChars, 0, pos);
    }
}
