/*
 * Models a config response: an int result code, a message and a list of DatasBean entries, each
 * naming a category with an ID and a state. The outer class has only the implicit constructor, so
 * ret starts at 0 and msg and datas start at null until they are set.
 */
package com.valvolia.sr.common.beans;

import java.util.List;

public class GetConfigReq {


    /**
     * ret : 0
     * msg : success
     * datas : [{"ID":"0","categoryName":"MainPagePro","state":"true"}]
     */

    private int ret;
    private String msg;
    private List<DatasBean> datas;

    public List<DatasBean> getDatas() {
        return datas;
    }

    public String getMsg() {
        return msg;
    }

    public int getRet() {
        return ret;
    }

    public void setDatas(List<DatasBean> datas) {
        this.datas = datas;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRet(int ret) {
        this.ret = ret;
    }

    public static class DatasBean {
        /**
         * ID : 0
         * categoryName : MainPagePro
         * state : true
         */

        private String ID;
        private String categoryName;
        private String state;

        /**
         * There is no no-arg constructor, so every entry must be built with all three values;
         * state stays a string, so "true" is not turned into a boolean.
         */
        public DatasBean(String id, String categoryName, String state){
            ID = id;
            this.categoryName = categoryName;
            this.state = state;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getID() {
            return ID;
        }

        public String getState() {
            return state;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public void setState(String state) {
            this.state = state;
        }
    }
}
