/*
 * DataEntity is a plate entry that adds id, bc and type to name, path and param, plus a checked
 * flag that can change. The outer class has no members of its own.
 */
package com.zlw.superbroker.fe.data.price.model;

/**
 * Plates with their checked state, as the plate popup shows them.
 */
public class QuotationCheckedPlatesModel {

    public static class DataEntity {
        private int id;
        private String bc;
        private int type;
        private String name;
        private String path;
        private String param;
        /**
         * The only mutable field; the constructor fixes every other value.
         */
        private boolean isCheck;

        public DataEntity(int id, String bc, int type, String name, String path, String param, boolean isCheck) {
            this.id = id;
            this.bc = bc;
            this.type = type;
            this.name = name;
            this.path = path;
            this.param = param;
            this.isCheck = isCheck;
        }

        public int getId() {
            return id;
        }

        public String getBc() {
            return bc;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getPath() {
            return path;
        }

        public String getParam() {
            return param;
        }

        public boolean isIsCheck() {
            return isCheck;
        }

        /**
         * Changes the selection in place, so every list that holds this same entity sees the new
         * flag without being rebuilt.
         */
        public void setIsCheck(boolean isCheck) {
            this.isCheck = isCheck;
        }
    }
}
