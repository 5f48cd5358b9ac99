/*
 * File helpers for course content. They download through the shared Retrofit client into fixed
 * subtitle paths, read text files, and parse word lists whose charset is guessed from a byte order
 * mark. They also delete files or directory trees and strip part-of-speech tags and punctuation
 * from course translations. readAllWordsFromFile relies on getCharset and isChineseChar, and
 * formatCourse relies on format, which calls removeAdjPrefix. Errors are printed and turned into
 * empty, partial or false results.
 */
package com.zero.tingba.utils;

import android.text.TextUtils;

import com.zero.tingba.base.Constants;
import com.zero.tingba.common.model.LocalCourse;
import com.zero.tingba.common.model.Word;
import com.zero.tingba.common.retrofit.DownloadListener;
import com.zero.tingba.common.retrofit.RetrofitUtl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class FileUtil {

    public static void downloadCourse(String url, String path, DownloadListener downloadListener) {
        RetrofitUtl.getInstance().downloadFile(url, path, downloadListener);
    }

    /**
     * Subtitle files land under srt/<courseId>/<sentenceId>/ below the local root, with English as
     * 4.eng.srt and Chinese as 5.chs.srt; for example, course 3 and sentence 7 give
     * srt/3/7/4.eng.srt.
     */
    public static void downloadSrt(int courseId, int sentenceId, String url, DownloadListener downloadListener) {
        RetrofitUtl.getInstance().downloadFile(url, Constants.LOCAL_FILE_PATH + "srt/" + courseId + "/" + sentenceId + "/4.eng.srt", downloadListener);
    }

    public static void downloadChsSrt(int courseId, int sentenceId, String url, DownloadListener downloadListener) {
        RetrofitUtl.getInstance().downloadFile(url, Constants.LOCAL_FILE_PATH + "srt/" + courseId + "/" + sentenceId + "/5.chs.srt", downloadListener);
    }

    public static String readFromFile(String path) {
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bufferedReader = null;
        try {
            bufferedReader = new BufferedReader(new FileReader(new File(path)));
            String line;
            while ((line = bufferedReader.readLine()) != null) {
                // Lines are appended with no separator, so line breaks are lost; a missing file
                // yields an empty string, and a read error yields whatever was read before it.
                stringBuilder.append(line);
            }

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bufferedReader != null) bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return stringBuilder.toString();
    }

    public static ArrayList<Word> readAllWordsFromFile(String path, boolean onlyChsWord) {
        String charset = getCharset(path);
        ArrayList<Word> result = new ArrayList<>();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(new File(path)), charset));
            int i = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                i++;
                // Counts every line read, skipped ones included, and stops after 100 lines when
                // only Chinese words are wanted, otherwise after 200.
                if ((onlyChsWord && i > 100) || i > 200) break;
                // Fields are split on exactly two spaces; the first field is the word and the last
                // is the translation, so "apple  n. 苹果" gives "apple" and "n. 苹果", and lines with
                // a single field are skipped.
                String[] word = line.trim().split(" {2}");
                if (word.length < 2) continue;
                String w = word[0];
                String trans = word[word.length - 1];
                if (TextUtils.isEmpty(w) || TextUtils.isEmpty(trans)) continue;
                w = w.trim();
                trans = trans.trim();

                Word wordBean = new Word();
                wordBean.text = w;

                if (onlyChsWord) {
                    // Keeps only the first run of Chinese characters: in "n. 苹果；苹果树", begin stops
                    // at 苹 and end at the full-width semicolon, giving "苹果". A translation with no
                    // Chinese character drops the whole line, and a run that reaches the end of
                    // the string ends at its length.
                    char[] chars = trans.toCharArray();
                    int begin = -1;
                    int end = -1;
                    for (int k = 0; k < chars.length; k++) {
                        char c = chars[k];
                        if (begin == -1) {
                            if (isChineseChar(c)) {
                                begin = k;
                            }
                        } else {
                            if (!isChineseChar(c)) {
                                end = k;
                                break;
                            }
                        }
                    }

                    if (begin == -1) continue;
                    if (end == -1) end = trans.length();
                    wordBean.trans_chs = trans.substring(begin, end);
                } else {
                    wordBean.trans_chs = trans;
                }

                result.add(wordBean);
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }

    /**
     * 删除单个文件
     *
     * @param filePath 被删除文件的文件名
     * @return 文件删除成功返回true，否则返回false
     */
    private static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // Returns false for directories and missing paths, so only regular files are removed here.
        if (file.isFile() && file.exists()) {
            return file.delete();
        }
        return false;
    }

    /**
     * 删除目录（文件夹）以及目录下的文件
     *
     * @param filePath 被删除目录的文件路径
     * @return 目录删除成功返回true，否则返回false
     */
    private static boolean deleteDirectory(String filePath) {
        //如果filePath不以文件分隔符（File.separator）结尾，自动添加文件分隔符（File.separator）
        if (!filePath.endsWith(File.separator)) {
            filePath = filePath + File.separator;
        }
        File dirFile = new File(filePath);
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }

        boolean flag = true;
        //删除文件夹下的所有文件(包括子目录)
        File[] files = dirFile.listFiles();
        // Children are deleted depth-first, and the loop stops at the first failure, so files
        // already removed stay gone and the directory itself remains.
        for (int i = 0; i < files.length; i++) {
            //删除子文件
            if (files[i].isFile()) {
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) break;
            }
            //删除子目录
            else {
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) return false;

        // A directory can only be deleted once it is empty, which is why its contents go first.
        return dirFile.delete();
    }


    /**
     * Returns false for a missing path; otherwise it passes the path to the file or directory
     * branch and returns that result.
     */
    public static boolean deleteFolderOrFile(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        }
        if (file.isFile()) {
            return deleteFile(filePath);
        } else {
            return deleteDirectory(filePath);
        }
    }

    /**
     * 判断是否为汉字
     */
    public static boolean isChineseChar(char c) {
        String str = String.valueOf(c);
        // The range U+4E00 to U+9FA5 covers only the common CJK unified ideographs, so full-width
        // punctuation such as "，" and Latin letters return false.
        if (str.matches("[\u4e00-\u9fa5]")) {
            return true;
        }
        return false;
    }

    public static String getCharset(File file) {
        String charset = "US-ASCII";
        FileInputStream input = null;
        try {
            input = new FileInputStream(file);
            // 根据文件开头的字节顺序标记判断编码
            int head = (input.read() << 8) + input.read();
            if (head == 0xEFBB) {
                // EF BB counts as the UTF-8 mark only when followed by BF; otherwise the charset
                // stays US-ASCII.
                if (input.read() == 0xBF) {
                    charset = "UTF-8";
                }
            } else if (head == 0xFEFF) {
                charset = "UTF-16BE";
            } else if (head == 0xFFFE) {
                charset = "Unicode";
            } else {
                // Anything without a known mark, including UTF-8 without a BOM, is treated as GBK;
                // US-ASCII remains only when the file cannot be opened or the UTF-8 mark is
                // incomplete.
                charset = "GBK";
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (input != null) input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return charset;
    }

    public static String getCharset(String path) {
        return getCharset(new File(path));
    }

    /**
     * Changes the course in place and returns the same object: each sentence translation goes
     * through format, but each word's Chinese translation goes only through removeAdjPrefix, so
     * word translations keep their punctuation.
     */
    public static LocalCourse formatCourse(LocalCourse localCourse) {
        for (int i = 0; i < localCourse.getSentences().size(); i++) {
            LocalCourse.SentencesBean sentence = localCourse.getSentences().get(i);
            sentence.setEng_sentense(sentence.getEng_sentense());
            sentence.setTranslation(format(sentence.getTranslation()));
            for (LocalCourse.SentencesBean.WordsBean word : sentence.getWords()) {
                word.setText(word.getText());
                word.setTrans_Chs(removeAdjPrefix(word.getTrans_Chs()));
                word.setTrans_Eng(word.getTrans_Eng());
            }
            localCourse.getSentences().set(i, sentence);
        }
        return localCourse;
    }

    private static String format(String src) {
        // Tags are removed before dots, because dropping dots first would leave "adj" with no dot
        // for the tag patterns to match; for example, "adj. 快的，迅速的。" becomes " 快的迅速的". A null or
        // empty input comes back as an empty string.
        src = removeAdjPrefix(src);
        src = src.replaceAll("\\.", "");
        src = src.replaceAll(",", "");
        src = src.replaceAll("，", "");
        src = src.replaceAll("。", "");
        return src;
    }

    public static String removeAdjPrefix(String src) {
        if (TextUtils.isEmpty(src)) {
            return "";
        }

        // Longer tags run before the shorter tags they end with, such as "adv." before "v." and
        // "pron." before "n.", so no fragment like "ad" or "pro" is left behind. Each pattern is a
        // regex matched anywhere in the text, not only at the start.
        src = src.replaceAll("adj\\.", "");
        src = src.replaceAll("adv\\.", "");
        src = src.replaceAll("ad\\.", "");
        src = src.replaceAll("prep\\.", "");
        src = src.replaceAll("pron\\.", "");
        src = src.replaceAll("conj\\.", "");
        src = src.replaceAll("num\\.", "");
        src = src.replaceAll("int\\.", "");
        src = src.replaceAll("v\\.", "");
        src = src.replaceAll("vt\\.", "");
        src = src.replaceAll("vl\\.", "");
        src = src.replaceAll("n\\.", "");
        src = src.replaceAll("art\\.", "");
        src = src.replaceAll("aux\\.", "");
        src = src.replaceAll("u\\.", "");
        src = src.replaceAll("pl\\.", "");
        src = src.replaceAll("abbr\\.", "");
        return src;
    }
}
