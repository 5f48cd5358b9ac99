// Stand-in for the app's backend (the /tingba/api server) and its Aliyun OSS bucket, not served: media files, subtitles, courseware zips, STS credentials and the object store.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import net.lingala.zip4j.io.outputstream.ZipOutputStream;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import stubserver.StubServer.Fail;
import stubserver.StubServer.User;

class Media {

    /** The password CourseSectionsActivity opens the courseware zip with. */
    private static final String ZIP_PASSWORD = "cfaf1796-9622b";
    /** The passphrase whose SHA-256 is the AES key DecryptUtils reads 1.json with. */
    private static final String SCRIPT_KEY = "DECRYPT_KEY_PLACEHOLDER";
    /** Dub clip suffixes VideoPlayerUtils and RepeaterActivity open. */
    private static final String[] DUBS = {"EEF1", "EEF2", "EEF3", "EEM1", "EAF1", "EAM1", "CPF1", "CPM1", "CCF1", "CCM1", "CYF1"};
    /** Placeholder video: an MP4 file-type box and an empty media-data box. */
    private static final byte[] MP4 = {0, 0, 0, 24, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0,
            'i', 's', 'o', 'm', 'm', 'p', '4', '1', 0, 0, 0, 8, 'm', 'd', 'a', 't'};
    private static final int[] COLORS = {0xD33C3C, 0x3C7DD3, 0x3CA65A, 0xF0A020, 0x8A4FC8, 0x20A0A0};

    private final StubServer s;
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, byte[]> zips = new HashMap<>();
    /** Issued STS AccessKeyId to its SecurityToken. */
    private final Map<String, String> stsTokens = new HashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final Map<String, String> objectTypes = new HashMap<>();

    Media(StubServer s) {
        this.s = s;
        s.route("oss/sts", r -> {
            User u = s.me(r);
            String keyId = "STS." + hex(12);
            String token = hex(32);
            stsTokens.put(keyId, token);
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            return StubServer.ok(StubServer.map("RequestId", hex(16),
                    "AssumedRoleUser", StubServer.map("Arn", "acs:ram::stub:role/upload/" + u.id, "AssumedRoleId", hex(8) + ":" + u.id),
                    "Credentials", StubServer.map("AccessKeyId", keyId, "AccessKeySecret", hex(20), "SecurityToken", token,
                            "Expiration", iso.format(new Date(System.currentTimeMillis() + 3600 * 1000)))));
        });
    }

    private String hex(int bytes) {
        return String.format("%0" + bytes * 2 + "x", new BigInteger(1, randomBytes(bytes)));
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    /** GET /files/<name>: the guide and promo videos, section videos, subtitles, zips, images. */
    void serve(HttpExchange ex, String name) throws Exception {
        byte[] body;
        String type;
        try {
            body = file(name);
        } catch (Fail f) {
            body = null;
        }
        if (body == null) {
            StubServer.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        if (name.endsWith(".mp4")) {
            type = "video/mp4";
        } else if (name.startsWith("srt/")) {
            type = "text/plain;charset=utf-8";
        } else if (name.startsWith("zip/")) {
            type = "application/zip";
        } else if (name.startsWith("img/")) {
            type = "image/png";
        } else {
            type = "text/html;charset=utf-8";
        }
        StubServer.send(ex, 200, type, body);
    }

    private byte[] file(String name) throws Exception {
        if (name.endsWith(".mp4")) {
            if (name.startsWith("video/")) {
                section(name, "video/", ".mp4");
            }
            return MP4;
        } else if (name.startsWith("srt/")) {
            boolean eng = name.endsWith(".eng.srt");
            return srt(script(section(name, "srt/", eng ? ".eng.srt" : ".chs.srt")), eng).getBytes(StandardCharsets.UTF_8);
        } else if (name.startsWith("zip/")) {
            return zip(section(name, "zip/", ".zip"));
        } else if (name.startsWith("img/")) {
            return png(name);
        } else if (name.equals("share.html")) {
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>一起学英语</title></head><body>一起来听英语</body></html>".getBytes(StandardCharsets.UTF_8);
        }
        return null;
    }

    private JsonObject section(String name, String prefix, String suffix) {
        if (!name.endsWith(suffix)) {
            throw new Fail("not found");
        }
        try {
            synchronized (s) {
                return s.study.section(Integer.parseInt(name.substring(prefix.length(), name.length() - suffix.length())));
            }
        } catch (NumberFormatException e) {
            throw new Fail("not found");
        }
    }

    private JsonObject script(JsonObject sec) {
        return s.seedArr("scripts").get(sec.has("script") ? sec.get("script").getAsInt() : 0).getAsJsonObject();
    }

    /** SRT the way SrtUtil reads it; the trailing blank line keeps the last cue. */
    private static String srt(JsonObject script, boolean eng) {
        StringBuilder sb = new StringBuilder();
        int i = 1;
        for (JsonElement e : script.getAsJsonArray("Sentences")) {
            JsonObject o = e.getAsJsonObject();
            sb.append(i++).append('\n').append(o.get("StartTime").getAsString()).append(" --> ")
                    .append(o.get("EndTime").getAsString()).append('\n')
                    .append(o.get(eng ? "Eng_sentense" : "Translation").getAsString()).append("\n\n");
        }
        return sb.toString();
    }

    /**
     * The courseware package: zip4j password, 1.json (Base64 of AES/ECB with the SHA-256 of the
     * passphrase), 3.mp4, dic.txt (UTF-8 with BOM), every dub clip and the word pictures.
     */
    private byte[] zip(JsonObject sec) throws Exception {
        int id = sec.get("id").getAsInt();
        synchronized (zips) {
            if (zips.containsKey(id)) {
                return zips.get(id);
            }
            JsonObject script = script(sec);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out, ZIP_PASSWORD.toCharArray())) {
                put(zip, "1.json", encrypt(s.gson.toJson(script)));
                put(zip, "3.mp4", MP4);
                StringBuilder dic = new StringBuilder("\uFEFF");
                for (JsonElement e : s.seedArr("dic")) {
                    dic.append(e.getAsString()).append("\r\n");
                }
                put(zip, "dic.txt", dic.toString().getBytes(StandardCharsets.UTF_8));
                byte[] wav = wav();
                Set<String> pictures = new LinkedHashSet<>();
                int i = 0;
                for (JsonElement e : script.getAsJsonArray("Sentences")) {
                    int j = 0;
                    for (String dub : DUBS) {
                        put(zip, i + "-" + dub + ".wav", wav);
                    }
                    for (JsonElement w : e.getAsJsonObject().getAsJsonArray("Words")) {
                        for (String dub : DUBS) {
                            put(zip, i + "-" + j + "-" + dub + ".wav", wav);
                        }
                        for (String k : new String[]{"Image_One", "Image_Two"}) {
                            JsonElement pic = w.getAsJsonObject().get(k);
                            if (pic != null && !pic.getAsString().isEmpty()) {
                                pictures.add(pic.getAsString());
                            }
                        }
                        j++;
                    }
                    i++;
                }
                for (String pic : pictures) {
                    put(zip, pic, png(pic));
                }
            }
            zips.put(id, out.toByteArray());
            return out.toByteArray();
        }
    }

    private static void put(ZipOutputStream zip, String name, byte[] data) throws Exception {
        ZipParameters p = new ZipParameters();
        p.setFileNameInZip(name);
        p.setEncryptFiles(true);
        p.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
        zip.putNextEntry(p);
        zip.write(data);
        zip.closeEntry();
    }

    private static byte[] encrypt(String plain) throws Exception {
        byte[] key = MessageDigest.getInstance("SHA-256").digest(SCRIPT_KEY.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return Base64.getEncoder().encode(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    /** A tenth of a second of silence, 8 kHz 8-bit mono PCM. */
    private static byte[] wav() {
        int n = 800;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        b.putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(n);
        while (b.hasRemaining()) {
            b.put((byte) 0x80);
        }
        return b.array();
    }

    /**
     * A solid square PNG whose colour and size follow the name: pictures look different, and the
     * recite-word mode, which tells pictures apart by file length, finds different lengths.
     */
    static byte[] png(String name) {
        int rgb = COLORS[Math.abs(name.hashCode() % COLORS.length)];
        int w = 16 + Math.abs(name.hashCode() % 97);
        byte[] raw = new byte[w * (1 + w * 3)];
        for (int y = 0; y < w; y++) {
            for (int x = 0; x < w; x++) {
                int at = y * (1 + w * 3) + 1 + x * 3;
                raw[at] = (byte) (rgb >> 16);
                raw[at + 1] = (byte) (rgb >> 8);
                raw[at + 2] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[raw.length + 64];
        byte[] idat = Arrays.copyOf(buf, deflater.deflate(buf));
        ByteBuffer ihdr = ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(0x89);
        out.write('P');
        out.write('N');
        out.write('G');
        out.write(new byte[]{13, 10, 26, 10}, 0, 4);
        chunk(out, "IHDR", ihdr.array());
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        ByteBuffer b = ByteBuffer.allocate(12 + data.length).putInt(data.length).put(t).put(data).putInt((int) crc.getValue());
        out.write(b.array(), 0, b.capacity());
    }

    /**
     * The OSS bucket: the SDK PUTs path-style (/bucket/key) to an IP endpoint and /key to a host
     * name, so an object is kept under its path and, for a two-part path, under /key as well.
     */
    void object(HttpExchange ex, String path) throws Exception {
        String method = ex.getRequestMethod();
        if ("PUT".equals(method)) {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            String keyId = auth == null ? "" : auth.replaceFirst("^OSS\\S* (Credential=)?", "").split("[:/,]")[0];
            String token = stsTokens.get(keyId);
            // Only the key id and the security token are matched here, whereas OSS itself also
            // checks the request signature against the AccessKeySecret and refuses a token past
            // its Expiration.
            if (token == null || !token.equals(ex.getRequestHeaders().getFirst("x-oss-security-token"))) {
                ossError(ex, 403, "InvalidAccessKeyId", "The OSS Access Key Id you provided does not exist in our records.");
                return;
            }
            // The body is stored without checking a Content-MD5 header, which OSS verifies when
            // one is sent.
            byte[] body = StubServer.readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            synchronized (objects) {
                // The bucket named in the path is never checked, so any bucket is accepted,
                // whereas OSS answers NoSuchBucket for a bucket that does not exist.
                for (String key : new String[]{path, path.indexOf('/', 1) > 0 ? path.substring(path.indexOf('/', 1)) : path}) {
                    objects.put(key, body);
                    objectTypes.put(key, type == null ? "application/octet-stream" : type);
                }
            }
            String etag = String.format("%032X", new BigInteger(1, MessageDigest.getInstance("MD5").digest(body)));
            ex.getResponseHeaders().set("ETag", "\"" + etag + "\"");
            ex.getResponseHeaders().set("x-oss-request-id", hex(12));
            StubServer.send(ex, 200, "application/xml", new byte[0]);
            return;
        }
        byte[] body;
        String type;
        synchronized (objects) {
            body = objects.get(path);
            type = objectTypes.get(path);
        }
        // A DELETE or any other method besides PUT, GET and HEAD gets NoSuchKey here, even for a
        // stored object, whereas OSS carries out a DELETE and answers 204.
        if (body == null || !("GET".equals(method) || "HEAD".equals(method))) {
            ossError(ex, 404, "NoSuchKey", "The specified key does not exist.");
            return;
        }
        StubServer.send(ex, 200, type, body);
    }

    private void ossError(HttpExchange ex, int status, String code, String message) throws Exception {
        String id = hex(12);
        ex.getResponseHeaders().set("x-oss-request-id", id);
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + message
                + "</Message><RequestId>" + id + "</RequestId><HostId>127.0.0.1</HostId></Error>";
        StubServer.send(ex, status, "application/xml", xml.getBytes(StandardCharsets.UTF_8));
    }
}
