/*
 * Groups two nested payloads: Lang, with three display strings, and RollorText, with parallel
 * lists of time and text strings for a scrolling marquee. Both nested classes are inner rather
 * than static. Each instance therefore holds a reference to an enclosing CountDrawTotal, and Java
 * serialization of one also writes that outer object.
 */
package com.ad.pet.models.remote.account;

import java.io.Serializable;
import java.util.List;

public class CountDrawTotal implements Serializable {

    private Lang lang;

    private RollorText roll_text;   //跑马灯

    public Lang getLang() {
        return lang;
    }

    public void setLang(Lang lang) {
        this.lang = lang;
    }

    public RollorText getRoll_text() {
        return roll_text;
    }

    public void setRoll_text(RollorText roll_text) {
        this.roll_text = roll_text;
    }

    /**
     * As an inner class it cannot be created without an outer CountDrawTotal instance.
     */
    public class Lang implements Serializable {
        private String current_now_data;
        private String current_total_withdrawal;
        //我的返现(当前返现)提示语
        private String referring_notice;

        public String getReferring_notice() {
            return referring_notice;
        }

        public void setReferring_notice(String referring_notice) {
            this.referring_notice = referring_notice;
        }

        public String getCurrent_total_withdrawal() {
            return current_total_withdrawal;
        }

        public void setCurrent_total_withdrawal(String current_total_withdrawal) {
            this.current_total_withdrawal = current_total_withdrawal;
        }

        public String getCurrent_now_data() {
            return current_now_data;
        }

        public void setCurrent_now_data(String current_now_data) {
            this.current_now_data = current_now_data;
        }
    }

    public class RollorText implements Serializable {

        /**
         * time and text are separate lists, and nothing checks that they have the same length, so
         * pairing entries by index relies on the source keeping them aligned.
         */
        List<String> time;
        List<String> text;

        public List<String> getTime() {
            return time;
        }

        public void setTime(List<String> time) {
            this.time = time;
        }

        public List<String> getText() {
            return text;
        }

        public void setText(List<String> text) {
            this.text = text;
        }

    }
}
