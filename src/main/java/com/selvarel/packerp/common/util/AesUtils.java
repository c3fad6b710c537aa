package com.selvarel.packerp.common.util;

import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES encryption of the remembered passwords: the key is made from a key string, the result is the
 * random IV followed by the cipher text, in Base64.
 */
public class AesUtils {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";

    public static String encrypt(String key, String cleartext) {
        try {
            // A new random IV on every call means the same password encrypts to different text
            // each time. Compare by decrypting, not by cipher text.
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, makeKey(key), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(cleartext.getBytes("UTF-8"));
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            // For example, a 5-byte password pads to 16 bytes; 16 IV bytes plus 16 cipher bytes
            // make 32 bytes, which is 44 Base64 characters.
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            // A null key or null text ends here as null.
            return null;
        }
    }

    /** Answers null where the text is not one that encrypt made with this key. */
    public static String decrypt(String key, String encrypted) {
        try {
            byte[] in = Base64.decode(encrypted, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The first 16 bytes are the IV and the rest is the cipher text. Shorter input throws
            // and answers null.
            cipher.init(Cipher.DECRYPT_MODE, makeKey(key), new IvParameterSpec(Arrays.copyOf(in, 16)));
            return new String(cipher.doFinal(in, 16, in.length - 16), "UTF-8");
        } catch (Exception e) {
            return null;
        }
    }

    private static SecretKeySpec makeKey(String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes("UTF-8"));
        // Any key string gives an AES-128 key: the first 16 bytes of its SHA-256. Changing this
        // makes stored passwords unreadable.
        return new SecretKeySpec(Arrays.copyOf(digest, 16), "AES");
    }
}
