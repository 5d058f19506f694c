/*
 * Turns bytes into lowercase two-digit hex, either one byte at a time or as a whole array with
 * optional text around each byte.
 */
package com.velvera.jutility.util;

public class StringUtil {
    private static final char[] HEX_DIGITS =
        {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd',
        'e', 'f'
    };

    public static String toHexString(byte abyte) {
        StringBuilder sb = new StringBuilder(2);
        // Masking turns the signed byte into 0 to 255: (byte)-1 becomes 255, which prints as "ff".
        int b = abyte & 0xff;
        sb.append(HEX_DIGITS[b >> 4]);
        sb.append(HEX_DIGITS[b & 0xf]);
        return sb.toString();
    }

    public static String toHexString(byte[] bytes, String prefix, String postfix, String space) {
        StringBuilder sb = new StringBuilder();
        for (byte aByte : bytes) {
            int b = aByte & 0xff;
            // Each null prefix, postfix or space is skipped. The others are added around every
            // byte, so the separator also follows the last one: bytes 0x0a and 0xff with prefix
            // "0x" and space " " give "0x0a 0xff ".
            if (null != prefix) {
                sb.append(prefix);
            }
            sb.append(HEX_DIGITS[b >> 4]);
            sb.append(HEX_DIGITS[b & 0xf]);
            if (null != postfix) {
                sb.append(postfix);
            }
            if (null != space) {
                sb.append(space);
            }
        }
        return sb.toString();
    }
}
