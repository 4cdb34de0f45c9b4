/*
 * Plain data holder with no logic beyond getters, setters and toString. InfoModel wraps one
 * FromBean, and FromBean holds an int push_genre, a raw spare string and a separate SpareBean
 * carrying a title and url. Nothing in these classes fills spareBean from spare or keeps them in
 * step, so the two are set independently by whoever fills the object.
 */
package com.zlw.superbroker.fe.jpush.model;

public class InfoModel {

    private FromBean from;

    public FromBean getFrom() {
        return from;
    }

    public void setFrom(FromBean from) {
        this.from = from;
    }

    @Override
    public String toString() {
        return "InfoModel{" +
                "from=" + from +
                '}';
    }

    public static class SpareBean {

        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "SpareBean{" +
                    "title='" + title + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }
    }

    public static class FromBean {
        /**
         * An int field, so it reads as 0 until a setter is called.
         */
        private int push_genre;
        private String spare;
        /**
         * Setting spare leaves this field untouched, and the reverse holds as well.
         */
        private SpareBean spareBean;

        public int getPush_genre() {
            return push_genre;
        }

        public void setPush_genre(int push_genre) {
            this.push_genre = push_genre;
        }

        public String getSpare() {
            return spare;
        }

        public void setSpare(String spare) {
            this.spare = spare;
        }

        public SpareBean getSpareBean() {
            return spareBean;
        }

        public void setSpareBean(SpareBean spareBean) {
            this.spareBean = spareBean;
        }

        @Override
        public String toString() {
            // String concatenation prints spareBean through its own toString, or the text null
            // when it was never set.
            return "FromBean{" +
                    "push_genre=" + push_genre +
                    ", spare='" + spare + '\'' +
                    ", spareBean=" + spareBean +
                    '}';
        }
    }
}
