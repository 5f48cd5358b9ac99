/*
 * Checks that DecryptUtils.decryptFile turns a file written by the local encrypt helper back into
 * its JSON text. It also checks that a file encrypted under a different key gives null instead of
 * an exception.
 */
package com.zero.tingba.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecryptUtilsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsACourseFileAndRefusesOneWithAnotherKey() throws Exception {
        String json = "[{\"word\":\"apple\",\"chs\":\"苹果\"}]";
        File good = folder.newFile("1.json");
        // The helper's output is the file's whole content, so decryptFile must read Base64 text,
        // not raw ciphertext.
        Files.write(good.toPath(), encrypt(json, "DECRYPT_KEY_PLACEHOLDER"));
        assertEquals(json, DecryptUtils.decryptFile(good));

        File other = folder.newFile("2.json");
        Files.write(other.toPath(), encrypt(json, "another key"));
        // A wrong key is reported by a null result, not by a throw.
        assertNull(DecryptUtils.decryptFile(other));
    }

    private static byte[] encrypt(String text, String key) throws Exception {
        // The key text is hashed with SHA-256 into 32 bytes, an AES-256 key. The text is then
        // encrypted with AES/ECB/PKCS5 and Base64-encoded.
        byte[] k = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(k, "AES"));
        return Base64.getEncoder().encode(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }
}
