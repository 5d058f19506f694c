/*
 * Checks StringUtil.toHexString: a byte above 0x7f gives two lowercase digits without sign
 * extension, and in the array form each byte gets prefix, suffix and a trailing separator, with
 * null meaning none.
 */
package com.velvera.jutility.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StringUtilTest {
    @Test
    public void toHexStringOfOneByteAbove0x7f() {
        assertEquals("ab", StringUtil.toHexString((byte)0xab));
    }

    @Test
    public void toHexStringOfBytesWithAndWithoutAffixes() {
        byte[] bytes = {0x01, (byte)0xff};
        assertEquals("0x01h 0xffh ", StringUtil.toHexString(bytes, "0x", "h", " "));
        assertEquals("01ff", StringUtil.toHexString(bytes, null, null, null));
    }
}
