/*
 * Holds one text-display record: identifying strings such as company, app name, titles, details
 * and picture url, numeric text and background style settings, a date and a selection flag. All
 * values except the selection flag come in through one nineteen-argument constructor. After that,
 * paired getters and setters read and write each field with no checks or conversion. The class is
 * Serializable, and every field is a String or a primitive, so standard Java serialization can
 * write a whole instance.
 */
package com.valvolia.sr.common.beans;

import java.io.Serializable;

public class TxtBean implements Serializable {
    private String company;
    private String appname;
    private String title;
    private String sectitle;
    private String detiles;
    private String picurl;
    private int type;
    private long date;
    private int size;
    private int txtcolor;
    private int bgcolor;
    private int txtsize;
    private int txtspeed;

    /**
     * angle is declared in the later block of fields further down; Java lets a method use a field
     * declared below it.
     */
    public int getAngle() {
        return angle;
    }

    public String getAppname() {
        return appname;
    }

    /**
     * bg_color and bgcolor are two separate int fields with their own accessors, so setting one
     * leaves the other unchanged.
     */
    public int getBg_color() {
        return bg_color;
    }

    public int getBgcolor() {
        return bgcolor;
    }

    public int getBghight() {
        return bghight;
    }

    public int getBgstyle() {
        return bgstyle;
    }

    public String getCompany() {
        return company;
    }

    public long getDate() {
        return date;
    }

    public String getDetiles() {
        return detiles;
    }

    /**
     * other is kept as one raw string; the key, value and type layout noted beside the field is
     * not parsed anywhere in this class.
     */
    public String getOther() {
        return other;
    }

    public String getPicurl() {
        return picurl;
    }

    public int getPosition() {
        return position;
    }

    public String getSectitle() {
        return sectitle;
    }

    public int getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public int getTxtcolor() {
        return txtcolor;
    }

    public int getTxtsize() {
        return txtsize;
    }

    public int getTxtspeed() {
        return txtspeed;
    }

    public int getType() {
        return type;
    }

    /**
     * chiose is the one field the constructor does not take, so it is false on every new instance
     * until setChiose is called.
     */
    public boolean isChiose() {
        return chiose;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setBg_color(int bg_color) {
        this.bg_color = bg_color;
    }

    public void setBgcolor(int bgcolor) {
        this.bgcolor = bgcolor;
    }

    public void setBghight(int bghight) {
        this.bghight = bghight;
    }

    public void setBgstyle(int bgstyle) {
        this.bgstyle = bgstyle;
    }

    public void setChiose(boolean chiose) {
        this.chiose = chiose;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public void setDetiles(String detiles) {
        this.detiles = detiles;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setPicurl(String picurl) {
        this.picurl = picurl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSectitle(String sectitle) {
        this.sectitle = sectitle;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTxtcolor(int txtcolor) {
        this.txtcolor = txtcolor;
    }

    public void setTxtsize(int txtsize) {
        this.txtsize = txtsize;
    }

    public void setTxtspeed(int txtspeed) {
        this.txtspeed = txtspeed;
    }

    public void setType(int type) {
        this.type = type;
    }

    /*
    *  1. smart demo     智能demo
       2. seminar        学术会议      ---------
       3. teacher        教师
       4. church         教堂          -----------------
       5. indoor         室内
       6. home           家庭
       7. ...
    * */
    /*
    * 具有背景的： 1.色值 2.透明度  3.边距
    * */

    //背景透明度
    private int bghight;
    //角度
    private int angle;
    //是否选中
    private boolean chiose;
    //背景样式
    private int bgstyle;
    //1.key           参数ID
    //2.value         数值
    //3.type string  字符串 0  int 1  boolean 2
    private String other;
    //背景位置  ------ 0 屏幕正中   1 屏幕顶部 2  底部
    //----1  获取屏幕高  获取ScrollView 高度  得到余下  一半   位置 2：----
    private int position;
    //背景色值
    private int bg_color;

    /**
     * Takes the first thirteen fields in declaration order, then bgstyle, position, bg_color,
     * bghight, angle and other, which is not the order those six are declared above, so match
     * arguments by this list: the fourteenth argument goes to bgstyle, the seventeenth to bghight
     * and the nineteenth to other.
     */
    public TxtBean(String company, String appname, String title, String sectitle, String detiles, String picurl, int type, long date, int size, int txtcolor, int bgcolor, int txtsize, int txtspeed, int bgstyle, int position, int bg_color, int bghight, int angle, String other) {
        this.company = company;
        this.appname = appname;
        this.title = title;
        this.sectitle = sectitle;
        this.detiles = detiles;
        this.picurl = picurl;
        this.type = type;
        this.date = date;
        this.size = size;
        this.txtcolor = txtcolor;
        this.bgcolor = bgcolor;
        this.txtsize = txtsize;
        this.txtspeed = txtspeed;
        this.bgstyle = bgstyle;
        this.position = position;
        this.bg_color = bg_color;
        this.bghight = bghight;
        this.angle = angle;
        this.other = other;
    }

    /**
     * Builds a one-line dump of all twenty fields, chiose included; some labels differ from field
     * names, e.g. bg_color is printed under "bgalpha" and title under "titile", so search log
     * output by these labels.
     */
    @Override
    public String toString() {
        return "TxtBean{" +
                "company='" + company + '\'' +
                ", appname='" + appname + '\'' +
                ", titile='" + title + '\'' +
                ", sectitile='" + sectitle + '\'' +
                ", detiles='" + detiles + '\'' +
                ", picurl='" + picurl + '\'' +
                ", type=" + type +
                ", date=" + date +
                ", size=" + size +
                ", txtcolor=" + txtcolor +
                ", bgcolor=" + bgcolor +
                ", txtsize=" + txtsize +
                ", txtspeed=" + txtspeed +
                ", other='" + other + '\'' +
                ", bgstyle=" + bgstyle +
                ", position=" + position +
                ", bgalpha=" + bg_color +
                ", bghight=" + bghight +
                ", angle=" + angle +
                ", chiose=" + chiose +
                '}';
    }
}
