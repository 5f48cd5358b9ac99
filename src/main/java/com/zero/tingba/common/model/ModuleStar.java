/*
 * Holds ten independent boolean flags, one per named module, each false until set. The fields are
 * public and also have is and set accessors, so a direct field write and a setter call change the
 * same value.
 */
package com.zero.tingba.common.model;

public class ModuleStar {
    /**
     * Because the fields are public, field reads and the isX() getters always agree; for example,
     * setSpell(true) makes both spell and isSpell() true.
     */
    public boolean carefully_listen;
    public boolean remember;
    public boolean translate;
    public boolean spell;
    public boolean guess;
    public boolean sentence_guess;
    public boolean pieces;
    public boolean entocn;
    public boolean cntoen;
    public boolean dictation;

    /**
     * Boolean getters use the is prefix, following JavaBeans naming for boolean properties.
     */
    public boolean isCarefully_listen() {
        return carefully_listen;
    }

    public void setCarefully_listen(boolean carefully_listen) {
        this.carefully_listen = carefully_listen;
    }

    public boolean isRemember() {
        return remember;
    }

    public void setRemember(boolean remember) {
        this.remember = remember;
    }

    public boolean isTranslate() {
        return translate;
    }

    public void setTranslate(boolean translate) {
        this.translate = translate;
    }

    public boolean isSpell() {
        return spell;
    }

    public void setSpell(boolean spell) {
        this.spell = spell;
    }

    public boolean isGuess() {
        return guess;
    }

    public void setGuess(boolean guess) {
        this.guess = guess;
    }

    public boolean isSentence_guess() {
        return sentence_guess;
    }

    public void setSentence_guess(boolean sentence_guess) {
        this.sentence_guess = sentence_guess;
    }

    public boolean isPieces() {
        return pieces;
    }

    public void setPieces(boolean pieces) {
        this.pieces = pieces;
    }

    public boolean isEntocn() {
        return entocn;
    }

    public void setEntocn(boolean entocn) {
        this.entocn = entocn;
    }

    public boolean isCntoen() {
        return cntoen;
    }

    public void setCntoen(boolean cntoen) {
        this.cntoen = cntoen;
    }

    public boolean isDictation() {
        return dictation;
    }

    public void setDictation(boolean dictation) {
        this.dictation = dictation;
    }
}
