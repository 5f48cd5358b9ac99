/*
 * Checks that SrtUtil.parseSrt turns an .srt file into timed cues in milliseconds. It drops a cue
 * with no text, joins a cue's lines, and gives null for a missing file.
 */
package com.zero.tingba.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.zero.tingba.common.model.SRT;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public class SrtUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsEachCuesTimesAndJoinsItsLinesSkippingCuesWithoutText() throws Exception {
        File srt = folder.newFile("4.eng.srt");
        // Cue 2 has times but no text line; cue 3 has two text lines and an hour field.
        Files.write(srt.toPath(), ("1\n00:00:00,500 --> 00:00:02,500\nI like apples.\n\n"
                + "2\n00:00:03,000 --> 00:00:05,000\n\n"
                + "3\n01:02:03,045 --> 01:02:04,100\nThe dog\nis happy.\n\n").getBytes(StandardCharsets.UTF_8));
        // parseSrt returns a raw List, hence the unchecked cast.
        @SuppressWarnings("unchecked")
        List<SRT> cues = SrtUtil.parseSrt(srt.getPath());
        // Three cues were written, and only the two with text remain.
        assertEquals(2, cues.size());
        assertEquals(500, cues.get(0).getBeginTime());
        assertEquals(2500, cues.get(0).getEndTime());
        assertEquals("I like apples.", cues.get(0).getSrtBody());
        // 01:02:03,045 is 3600000 + 120000 + 3000 + 45 = 3723045 ms.
        assertEquals(3723045, cues.get(1).getBeginTime());
        assertEquals(3724100, cues.get(1).getEndTime());
        // Lines are joined with no separator, so "The dog" and "is happy." meet as "dogis".
        assertEquals("The dogis happy.", cues.get(1).getSrtBody());
        // A path to a file that was never created yields null, not an empty list.
        assertNull(SrtUtil.parseSrt(new File(folder.getRoot(), "none.srt").getPath()));
    }
}
