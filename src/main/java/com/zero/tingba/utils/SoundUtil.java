/*
 * Loads four raw sound resources into one shared SoundPool and plays each one by its index. init
 * creates the pool and stores the load ids in SOUND_ID, so init must run before any play method.
 */
package com.zero.tingba.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.zero.tingba.R;

public class SoundUtil {

    public static final int[] SOUND = new int[] {
            R.raw.answer_right,
            R.raw.answer_wrong,
            R.raw.unlock,
            R.raw.alert};
    /**
     * Holds the load ids returned by SoundPool.load, each at the same index as its resource in
     * SOUND.
     */
    public static int[] SOUND_ID = new int[SOUND.length];

    private SoundPool soundPool;
    private static SoundUtil mInstance;

    public static SoundUtil getInstance(){
        if(mInstance == null){
            mInstance = new SoundUtil();
        }

        return mInstance;
    }

    public void init(Context context){
        // At most two sounds play at once, on the music stream.
        soundPool = new SoundPool(2, AudioManager.STREAM_MUSIC, 5);
        SOUND_ID[0] = soundPool.load(context, SOUND[0], 1);
        SOUND_ID[1] = soundPool.load(context, SOUND[1], 1);
        SOUND_ID[2] = soundPool.load(context, SOUND[2], 1);
        SOUND_ID[3] = soundPool.load(context, SOUND[3], 1);
    }

    public void playAnswerRight(){
        soundPool.play(SOUND_ID[0], 1, 1, 0, 0, 1);
    }

    public void playAnswerWrong(){
        soundPool.play(SOUND_ID[1], 1, 1, 0, 0, 1);
    }

    public void playUnlock(){
        soundPool.play(SOUND_ID[2], 1, 1, 0, 0, 1);
    }

    public void playAlert(){
        soundPool.play(SOUND_ID[3], 1, 1, 0, 0, 1);
    }
}
