/*
 * Encrypts and decrypts strings with AES in CBC mode without cipher padding, using the first 16
 * bytes of a seed as the key and the shared iv. Encryption zero-pads the default-charset bytes to
 * a multiple of 16 and returns Base64 text. Decryption drops everything up to the first comma,
 * decodes the Base64, decrypts, and strips trailing NUL characters, which undoes the padding.
 */
package com.velvera.jutility.util;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import sun.misc.BASE64Decoder;
import sun.misc.BASE64Encoder;

public class SecretUtility {
    /**
     * Both directions use this same IV, so text only decrypts back to the original if the array is
     * left unchanged.
     */
    private static byte[] iv = new byte[]{0x08, 0x02, 0x02, 0x06, 0x03, 0x09, 0x09, 0x00,
        0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00}; 

    public static String aESDecrypt(byte[] seed, String encrypted)
        throws NoSuchAlgorithmException, NoSuchPaddingException,
        InvalidKeyException, InvalidAlgorithmParameterException,
        IllegalBlockSizeException, BadPaddingException {

        // The key is always 16 bytes: a 10-byte seed is followed by 6 zero bytes, and a 20-byte
        // seed keeps only its first 16.
        byte[] aSeed = new byte[16];
        int seedLength = seed.length;
        System.arraycopy(
            seed, 0, aSeed, 0, seedLength > 16 ? 16 : seedLength);

        // With no comma, indexOf gives -1 and the whole string is used. "abc,XYZ" becomes "XYZ".
        String encryptedStr = encrypted.substring(
            encrypted.indexOf(",") + 1, encrypted.length());
        byte[] aEncrypted = null;
        
        try {
            aEncrypted = base64ToByte(encryptedStr);
        } catch (Exception ex) {
            // When Base64 decoding fails, the input comes back unchanged rather than an exception.
            return encrypted;
        }

        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(new SecureRandom(aSeed));

        SecretKeySpec key = new SecretKeySpec(aSeed, "AES");
        IvParameterSpec ivParameters = new IvParameterSpec(iv);

        Cipher decryptCipher = Cipher.getInstance("AES/CBC/NoPadding");
        decryptCipher.init(Cipher.DECRYPT_MODE, key, ivParameters);

        // Decoded data whose length is not a multiple of 16 throws IllegalBlockSizeException.
        // Stripping trailing NULs also removes any NUL characters that ended the original text.
        return new String(decryptCipher.doFinal(aEncrypted)).replaceAll("\\x00+$", "");
    }

    public static String aESEncrypt(byte[] seed, String content)
        throws NoSuchAlgorithmException, NoSuchPaddingException,
        InvalidKeyException, InvalidAlgorithmParameterException,
        IllegalBlockSizeException, BadPaddingException {

        byte[] aSeed = new byte[16];
        int seedLength = seed.length;
        System.arraycopy(
            seed, 0, aSeed, 0, seedLength > 16 ? 16 : seedLength);

        byte[] contentBytes = content.getBytes();
        int contentLength = contentBytes.length;
        // Always adds 1 to 16 zero bytes: 5 bytes become 16, and exactly 16 become 32.
        byte[] aContent = new byte[contentLength + (16 - contentLength % 16)];
        System.arraycopy(contentBytes, 0, aContent, 0, contentLength);

        KeyGenerator generator = KeyGenerator.getInstance("AES");
        generator.init(new SecureRandom(aSeed));

        SecretKeySpec key = new SecretKeySpec(aSeed, "AES");
        IvParameterSpec ivParameters = new IvParameterSpec(iv);

        Cipher encryptCipher = Cipher.getInstance("AES/CBC/NoPadding");
        encryptCipher.init(Cipher.ENCRYPT_MODE, key, ivParameters);

        return byteToBase64(encryptCipher.doFinal(aContent));
    }

    public static byte[] base64ToByte(String data) throws IOException{
        return (new BASE64Decoder()).decodeBuffer(data);
    }

    public static String byteToBase64(byte[] data){
        return (new BASE64Encoder()).encode(data);
    }
}
