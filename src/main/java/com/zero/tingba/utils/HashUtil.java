/*
 * Computes MD5 digests of strings or files and formats them as 32-character lowercase hex. Both
 * public methods feed a MessageDigest and pass its 16 bytes to convertToHexString. They return
 * null instead of throwing when MD5 is unavailable and, for files, on any read error.
 */
package com.zero.tingba.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HashUtil {

    private static final char[] HEX_DIGITS = {
            '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
    };

    private static String convertToHexString(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // Masking with 0xf0 and shifting unsigned keeps the index within 0 to 15 even for
            // negative bytes; for example, (byte) 0xAB gives 'a' then 'b'.
            stringBuilder.append(HEX_DIGITS[(b & 0xf0) >>> 4]);
            stringBuilder.append(HEX_DIGITS[b & 0xf]);
        }
        return stringBuilder.toString();
    }

    /**
     * MD5字符串
     */
    public static String getMD5String(String srcStr) {
        byte[] bytes;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // Encodes with the platform default charset, so non-ASCII input can hash differently
            // on devices with another default.
            messageDigest.update(srcStr.getBytes());
            bytes = messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        return convertToHexString(bytes);
    }

    /**
     * MD5文件
     */
    public static String getMD5String(File file) {
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e1) {
            return null;
        }
        // Reads the file in 1 KB chunks, so large files are hashed without being loaded whole.
        byte[] buffer = new byte[1024];
        int len;
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            while ((len = inputStream.read(buffer)) > 0) {
                messageDigest.update(buffer, 0, len);
            }

            return convertToHexString(messageDigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return null;
    }
}
