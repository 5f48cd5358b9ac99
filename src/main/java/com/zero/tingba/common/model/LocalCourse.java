/*
 * Models a course as nested lists: a LocalCourse holds Sentences, each SentencesBean holds timing
 * strings, text fields and a Words list, and each WordsBean holds its own timing strings, text,
 * translations and two image strings. Field names keep their capitalized, underscored form. All
 * times are Strings, so no ordering or arithmetic on them happens here. Lists are stored and
 * returned by reference and stay null until set.
 */
package com.zero.tingba.common.model;

import java.util.List;

public class LocalCourse {

    /**
     * The setter's parameter is lowercase sentences, so the unqualified assignment in setSentences
     * reaches this capitalized field without needing this.
     */
    private List<SentencesBean> Sentences;

    public List<SentencesBean> getSentences() {
        return Sentences;
    }

    public void setSentences(List<SentencesBean> sentences) {
        Sentences = sentences;
    }

    /**
     * Static nested, so sentence objects exist independently of any LocalCourse instance.
     */
    public static class SentencesBean {

        /**
         * Duration, StartTime and EndTime are separate Strings, and Duration is not computed from
         * the other two, so a caller changing one must keep the others consistent.
         */
        private String Duration;
        private String EndTime;
        private String Eng_Analysis;
        private String Eng_SenAnalysis;
        private String Eng_sentense;
        /**
         * The only int field of a sentence; nothing here checks that it matches the sentence's
         * position in the list.
         */
        private int Number;
        private String StartTime;
        private String Subtitle;
        private String Translation;
        private List<WordsBean> Words;

        public String getDuration() {
            return Duration;
        }

        /**
         * Each parameter here shares its field's name, so this. is required; without it the
         * assignment would write the parameter to itself and leave the field unchanged.
         */
        public void setDuration(String Duration) {
            this.Duration = Duration;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String EndTime) {
            this.EndTime = EndTime;
        }

        public String getEng_Analysis() {
            return Eng_Analysis;
        }

        public void setEng_Analysis(String Eng_Analysis) {
            this.Eng_Analysis = Eng_Analysis;
        }

        public String getEng_SenAnalysis() {
            return Eng_SenAnalysis;
        }

        public void setEng_SenAnalysis(String Eng_SenAnalysis) {
            this.Eng_SenAnalysis = Eng_SenAnalysis;
        }

        public String getEng_sentense() {
            return Eng_sentense;
        }

        public void setEng_sentense(String Eng_sentense) {
            this.Eng_sentense = Eng_sentense;
        }

        public int getNumber() {
            return Number;
        }

        public void setNumber(int Number) {
            this.Number = Number;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String StartTime) {
            this.StartTime = StartTime;
        }

        public String getSubtitle() {
            return Subtitle;
        }

        public void setSubtitle(String Subtitle) {
            this.Subtitle = Subtitle;
        }

        public String getTranslation() {
            return Translation;
        }

        public void setTranslation(String Translation) {
            this.Translation = Translation;
        }

        public List<WordsBean> getWords() {
            return Words;
        }

        public void setWords(List<WordsBean> Words) {
            this.Words = Words;
        }

        /**
         * Per-word data nested inside a sentence; like SentencesBean it is static and holds only
         * Strings.
         */
        public static class WordsBean {

            private String EasyHard;
            private String EndTime;
            private String Formation_Analysis;
            /**
             * Two fixed String slots rather than a list.
             */
            private String Image_One;
            private String Image_Two;
            /**
             * A separate String alongside StartTime and EndTime, and no relation among the three
             * is enforced here.
             */
            private String PreStartTime;
            private String StartTime;
            private String Text;
            private String Trans_Chs;
            private String Trans_Eng;

            public String getEasyHard() {
                return EasyHard;
            }

            public void setEasyHard(String EasyHard) {
                this.EasyHard = EasyHard;
            }

            public String getEndTime() {
                return EndTime;
            }

            public void setEndTime(String EndTime) {
                this.EndTime = EndTime;
            }

            public String getFormation_Analysis() {
                return Formation_Analysis;
            }

            public void setFormation_Analysis(String Formation_Analysis) {
                this.Formation_Analysis = Formation_Analysis;
            }

            public String getImage_One() {
                return Image_One;
            }

            public void setImage_One(String Image_One) {
                this.Image_One = Image_One;
            }

            public String getImage_Two() {
                return Image_Two;
            }

            public void setImage_Two(String Image_Two) {
                this.Image_Two = Image_Two;
            }

            public String getPreStartTime() {
                return PreStartTime;
            }

            public void setPreStartTime(String PreStartTime) {
                this.PreStartTime = PreStartTime;
            }

            public String getStartTime() {
                return StartTime;
            }

            public void setStartTime(String StartTime) {
                this.StartTime = StartTime;
            }

            public String getText() {
                return Text;
            }

            public void setText(String Text) {
                this.Text = Text;
            }

            public String getTrans_Chs() {
                return Trans_Chs;
            }

            public void setTrans_Chs(String Trans_Chs) {
                this.Trans_Chs = Trans_Chs;
            }

            public String getTrans_Eng() {
                return Trans_Eng;
            }

            public void setTrans_Eng(String Trans_Eng) {
                this.Trans_Eng = Trans_Eng;
            }
        }
    }
}
