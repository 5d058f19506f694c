/*
 * Checks SecretUtility's AES round trip, which keys only on the seed's first 16 bytes, and its
 * Base64 helpers, including line-broken output and non-Base64 input.
 */
package com.velvera.jutility.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class SecretUtilityTest {
    /**
     * Longer than 16 bytes, so the test can show that bytes past the sixteenth are ignored.
     */
    private static final byte[] SEED = "a seed longer than sixteen bytes".getBytes();

    @Test
    public void aESRoundTripKeysOnTheSeedsFirst16Bytes() throws Exception {
        String text = "sixteen bytes!!!";
        String encrypted = SecretUtility.aESEncrypt(SEED, text);
        // Sixteen bytes of text come out as 32 bytes, so a whole padding block is added even when
        // the text fills a block.
        assertEquals(32, SecretUtility.base64ToByte(encrypted).length);
        assertEquals(text, SecretUtility.aESDecrypt(Arrays.copyOf(SEED, 16), encrypted));
        // An "AES," prefix before the Base64 text is accepted as well.
        assertEquals(text, SecretUtility.aESDecrypt(SEED, "AES," + encrypted));
        // Leading and trailing whitespace and the newline must survive the round trip.
        String spaced = " two words\n";
        assertEquals(spaced, SecretUtility.aESDecrypt(SEED, SecretUtility.aESEncrypt(SEED, spaced)));
    }

    @Test
    public void aESDecryptGivesBackTextThatIsNotBase64() throws Exception {
        // Input that is not Base64 must come back unchanged rather than throw.
        assertEquals("not base64!", SecretUtility.aESDecrypt(SEED, "not base64!"));
    }

    @Test
    public void base64() throws Exception {
        assertEquals("aGVsbG8=", SecretUtility.byteToBase64("hello".getBytes()));
        assertArrayEquals("hello".getBytes(), SecretUtility.base64ToByte("aGVsbG8="));

        byte[] bytes = new byte[100];
        Arrays.fill(bytes, (byte)7);
        String text = SecretUtility.byteToBase64(bytes);
        // 100 bytes encode to 136 characters, which the encoder splits with a line break that
        // base64ToByte must skip.
        assertTrue(text.contains("\n"));
        assertArrayEquals(bytes, SecretUtility.base64ToByte(text));
    }
}
