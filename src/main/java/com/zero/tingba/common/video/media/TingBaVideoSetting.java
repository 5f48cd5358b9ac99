/*
 * Holds the repeat-player options as plain mutable fields. Each getter returns its field and each
 * setter overwrites it with no range or null check, so a count of 0 or a negative speed is stored
 * as given. Nothing is shared between instances and calls need no order; an instance is just the
 * sum of its last writes.
 */
package com.zero.tingba.common.video.media;

/**
 * 复读机设置, stored with Gson in the prefs key "videoSetting". A new instance holds the defaults:
 * one American voice for words and sentences, the female Chinese voice, each word and sentence
 * stage played once, the stages at 0.6, 1.4 and 1.0 times speed.
 */
public class TingBaVideoSetting {
    /**
     * Word and sentence accents are int codes, while the Chinese voice below is kept as a label
     * string, so the two kinds of accent are not interchangeable.
     */
    private int wordAccent = 1;
    private int sentenceAccent = 1;
    private String chsAccent = "女声";
    /**
     * The word stage has its own count and speed; the three sentence stages that follow repeat the
     * same count-and-speed pair, numbered 1 to 3.
     */
    private int wordCount = 1;
    private float wordSpeed = 1.0f;
    private int sentence1Count = 1;
    private float sentence1Speed = 0.6f;
    private int sentence2Count = 1;
    private float sentence2Speed = 1.4f;
    private int sentence3Count = 1;
    private float sentence3Speed = 1.0f;

    public int getWordAccent() {
        return wordAccent;
    }

    public void setWordAccent(int wordAccent) {
        this.wordAccent = wordAccent;
    }

    public int getSentenceAccent() {
        return sentenceAccent;
    }

    public void setSentenceAccent(int sentenceAccent) {
        this.sentenceAccent = sentenceAccent;
    }

    public String getChsAccent() {
        return chsAccent;
    }

    /**
     * A null label is stored as is.
     */
    public void setChsAccent(String chsAccent) {
        this.chsAccent = chsAccent;
    }

    public int getWordCount() {
        return wordCount;
    }

    public void setWordCount(int wordCount) {
        this.wordCount = wordCount;
    }

    public float getWordSpeed() {
        return wordSpeed;
    }

    public void setWordSpeed(float wordSpeed) {
        this.wordSpeed = wordSpeed;
    }

    public int getSentence1Count() {
        return sentence1Count;
    }

    public void setSentence1Count(int sentence1Count) {
        this.sentence1Count = sentence1Count;
    }

    public float getSentence1Speed() {
        return sentence1Speed;
    }

    public void setSentence1Speed(float sentence1Speed) {
        this.sentence1Speed = sentence1Speed;
    }

    public int getSentence2Count() {
        return sentence2Count;
    }

    public void setSentence2Count(int sentence2Count) {
        this.sentence2Count = sentence2Count;
    }

    public float getSentence2Speed() {
        return sentence2Speed;
    }

    public void setSentence2Speed(float sentence2Speed) {
        this.sentence2Speed = sentence2Speed;
    }

    public int getSentence3Count() {
        return sentence3Count;
    }

    public void setSentence3Count(int sentence3Count) {
        this.sentence3Count = sentence3Count;
    }

    public float getSentence3Speed() {
        return sentence3Speed;
    }

    public void setSentence3Speed(float sentence3Speed) {
        this.sentence3Speed = sentence3Speed;
    }
}
