/*
 * Pairs a bc string with a list of HotEntity items, each holding its own bc and a keyWord; neither
 * class overrides toString, so printing one shows only the class name and hash code.
 */
package com.zlw.superbroker.fe.data.price.model;

import java.util.List;

public class SearchHotModel {

    private String bc;

    private List<HotEntity> data;

    public String getBc() {
        return bc;
    }

    public void setBc(String bc) {
        this.bc = bc;
    }

    public List<HotEntity> getData() {
        return data;
    }

    public void setData(List<HotEntity> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be created without an enclosing SearchHotModel.
     */
    public static class HotEntity {
        private String bc;
        private String keyWord;

        public String getBc() {
            return bc;
        }

        public void setBc(String bc) {
            this.bc = bc;
        }

        public String getKeyWord() {
            return keyWord;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }
    }
}
