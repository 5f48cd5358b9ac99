/*
 * Reads an SRT subtitle file line by line and groups the non-blank lines into blocks that blank
 * lines separate. Each block becomes an SRT object holding its start and end times in milliseconds
 * and its joined text.
 */
package com.zero.tingba.utils;

import com.zero.tingba.common.model.SRT;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class SrtUtil {


    /**
     * Returns null if the file cannot be opened. If reading or parsing throws, the blocks parsed
     * up to that point are returned.
     */
    public static ArrayList parseSrt(String srtFilePath){
        //创建文件输入流
        FileInputStream srtStream = null;
        try {
            srtStream = new FileInputStream(srtFilePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        //创建BufferedReader缓冲器
        BufferedReader bf = new BufferedReader(new InputStreamReader(srtStream));
        //存储解析出的字幕
        ArrayList arrayList = new ArrayList();
        StringBuffer stringBuffer = new StringBuffer();
        try {
            //逐行读取字幕，空行分隔每一段
            for(String line=""; line!=null || stringBuffer.length()>0; line=bf.readLine()){
                if (line != null && !line.equals("")){
                    stringBuffer.append(line);
                    stringBuffer.append("@");
                }else{
                    String[] blockParts = stringBuffer.toString().split("@");
                    // A block needs an index line, a time line and at least one text line; shorter
                    // blocks, such as those left by repeated blank lines, are dropped.
                    if (blockParts.length < 3) {
                        stringBuffer.delete(0, stringBuffer.length());
                        continue;
                    }
                    SRT srt = new SRT();
                    // 时间行格式: hh:mm:ss,mmm --> hh:mm:ss,mmm
                    String timeLine = blockParts[1];
                    // Fixed offsets assume the exact layout: for 00:01:02,345 the start is
                    // (0*3600+1*60+2)*1000+345 = 62345 ms, and the end time starts at offset 17,
                    // after the arrow.
                    int beginMS = (Integer.parseInt(timeLine.substring(0, 2)) * 3600 +
                            Integer.parseInt(timeLine.substring(3, 5)) * 60 +
                            Integer.parseInt(timeLine.substring(6, 8))) * 1000 + Integer.parseInt(timeLine.substring(9, 12));
                    int endMS = (Integer.parseInt(timeLine.substring(17, 19)) * 3600 +
                            Integer.parseInt(timeLine.substring(20, 22)) * 60 +
                            Integer.parseInt(timeLine.substring(23, 25))) * 1000 + Integer.parseInt(timeLine.substring(26, 29));

                    String srtBody = "";
                    // Text lines are joined with nothing between them.
                    for (int i = 2; i < blockParts.length; i++){
                        srtBody = srtBody + blockParts[i];
                    }

                    srt.setBeginTime(beginMS);
                    srt.setEndTime(endMS);
                    srt.setSrtBody(new String(srtBody.getBytes(), "UTF-8"));
                    arrayList.add(srt);

                    //清空StringBuffer
                    stringBuffer.delete(0, stringBuffer.length());
                }
            }
        }catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                bf.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return arrayList;
    }
}
