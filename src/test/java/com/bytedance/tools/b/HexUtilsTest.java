/*
 * Checks HexUtils.bytesToHex. A whole array becomes lowercase hex with two digits per byte, and
 * the range arguments 1 and 2 yield the second and third bytes. A range that starts before the
 * array or runs past its end throws IndexOutOfBoundsException.
 */
package com.bytedance.tools.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class HexUtilsTest {

    private static final byte[] BYTES = {0x00, 0x1f, (byte) 0xab, 0x7f};

    @Test
    public void writesWholeArrayAndRangesAsLowerCaseHex() {
        assertEquals("001fab7f", HexUtils.bytesToHex(BYTES));
        assertEquals("1fab", HexUtils.bytesToHex(BYTES, 1, 2));
    }

    @Test
    public void refusesRangeOutsideArray() {
        assertThrows(IndexOutOfBoundsException.class, () -> HexUtils.bytesToHex(BYTES, -1, 2));
        assertThrows(IndexOutOfBoundsException.class, () -> HexUtils.bytesToHex(BYTES, 3, 2));
    }
}
