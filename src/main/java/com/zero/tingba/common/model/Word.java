/*
 * Public-field answer option holding text, an image, Chinese and English translations, an order
 * value, and a right-answer flag that the constructor sets to false.
 */
package com.zero.tingba.common.model;

public class Word {

    public  boolean isRightAnswer ;
    public String text;
    public String image;
    public String trans_chs;
    public String trans_eng;
    public int order;

    public Word() {
        isRightAnswer  = false;
    }
}
