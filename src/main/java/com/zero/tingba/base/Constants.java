package com.zero.tingba.base;

import android.os.Environment;

import java.io.File;

public class Constants {

    /** Root folder of downloaded courses, subtitles and dub clips; callers append to it. */
    public static final String LOCAL_FILE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "tingba" + File.separator;

    /** Holds the one cached guide video. */
    public static final String GUIDE_VIDEO_DIR = LOCAL_FILE_PATH + "guide";
}
