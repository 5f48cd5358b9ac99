/*
 * Decrypts a file holding Base64 text of AES ciphertext and returns the plaintext as a string.
 * decryptFile reads and decodes the bytes, decrypt runs AES in ECB mode with PKCS7 padding, and
 * getKey derives the 256-bit key on each call as the SHA-256 digest of a fixed string. A read or
 * cipher failure yields null instead of an exception.
 */
package com.zero.tingba.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class DecryptUtils {

    /**
     * 解密文件
     *
     * @param file 加密文件
     * @return 解密之后的数据
     */
    public static String decryptFile(File file) {
        String result = null;
        try (FileInputStream fis = new FileInputStream(file)) {
            byte[] buffer = new byte[fis.available()];
            fis.read(buffer);
            buffer = Base64.decode(buffer, Base64.DEFAULT);
            buffer = decrypt(buffer, getKey());
            if (buffer != null) {
                // The bytes become text in the platform default charset; a null from decrypt
                // leaves the result null.
                result = new String(buffer);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 解密
     *
     * @param input 密文，字节数组
     * @param key   密钥，字节数组
     * @return 明文
     */
    private static byte[] decrypt(byte[] input, byte[] key) {
        SecretKeySpec sks = new SecretKeySpec(key, "AES");
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
            cipher.init(Cipher.DECRYPT_MODE, sks);
            // doFinal checks and strips the padding; a wrong key or corrupt input fails as
            // BadPaddingException or IllegalBlockSizeException, and the method then returns null.
            return cipher.doFinal(input);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException | IllegalBlockSizeException | InvalidKeyException | BadPaddingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 使用 256 位秘钥
     */
    private static byte[] getKey() {
        byte[] keyStr = null;

        try {
            MessageDigest md = MessageDigest.getInstance("SHA-256");
            md.update("DECRYPT_KEY_PLACEHOLDER".getBytes());
            // A SHA-256 digest is 32 bytes, and that key length is what selects AES-256.
            keyStr = md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return keyStr;
    }
}
