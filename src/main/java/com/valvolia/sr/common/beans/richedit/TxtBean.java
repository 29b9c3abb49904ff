/*
 * Holds a text item's strings and a set of numeric style values (colors, size, speed, background
 * style, alpha, height, angle, position) as a mutable serializable value. A new instance built
 * empty starts with fixed origin strings, the current time as its date and preset background
 * values, while the long constructor instead takes every value except the selection flag from its
 * caller. getSectitile is the one getter that transforms its field, returning plain text. clone
 * produces a separate copy that gets a fresh timestamp and starts unselected.
 */
package com.valvolia.sr.common.beans.richedit;

import android.text.Html;

import java.io.Serializable;

public class TxtBean implements Serializable {
    private String company;
    private String appname;
    private String titile;
    private String sectitile;
    private String detiles;
    private String picurl;
    private int type;
    private long date;
    private int size;

    private int txtcolor;
    /**
     * bgcolor, bgstyle, bgEdit, bgalpha and bghight take their defaults from these initializers,
     * which run before either constructor body; the long constructor then overwrites all of them
     * with its arguments.
     */
    private int bgcolor=0;
    private int txtsize;
    private int txtspeed;
    private String other;
    private int bgstyle=0;
    private int bgEdit=0;
    private int position;
    private int bgalpha=0x66;
    private double bghight=0.88;
    private int angle;

    /**
     * Selection flag; neither constructor sets it, so it starts false.
     */
    private boolean chiose;

    /**
     * Fills the origin strings with fixed defaults and stamps date with the current time in
     * milliseconds, then restates the background defaults already given by the field initializers;
     * the other strings stay null.
     */
    public TxtBean(){
        company = "valvolia";
        appname = "SmartRecorder";
        date=System.currentTimeMillis();
        bgcolor=0;
        bgstyle=0;
        bgalpha=0x66;
        bghight = 0.88;
    }
    public int getAngle() {
        return angle;
    }

    public String getAppname() {
        return appname;
    }

    public int getBgEdit() {
        return bgEdit;
    }

    public int getBgalpha() {
        return bgalpha;
    }

    public int getBgcolor() {
        return bgcolor;
    }

    public double getBghight() {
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

    public String getOther() {
        return other;
    }

    public String getPicurl() {
        return picurl;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Strips HTML markup from sectitile, so the value read back can differ from the value stored
     * with setSectitile. Returns an empty string if sectitile is null, which it is after the
     * no-argument constructor unless set.
     */
    public String getSectitile() {
        if (sectitile == null) {
            return "";
        }
        return Html.fromHtml(sectitile).toString();
    }

    public int getSize() {
        return size;
    }

    public String getTitile() {
        return titile;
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

    public boolean isChiose() {
        return chiose;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setAppname(String appname) {
        this.appname = appname;
    }

    public void setBgEdit(int bgEdit) {
        this.bgEdit = bgEdit;
    }

    public void setBgalpha(int bgalpha) {
        this.bgalpha = bgalpha;
    }

    public void setBgcolor(int bgcolor) {
        this.bgcolor = bgcolor;
    }

    public void setBghight(double bghight) {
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

    public void setSectitile(String sectitile) {
        this.sectitile = sectitile;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setTitile(String titile) {
        this.titile = titile;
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

    @Override
    public String toString() {
        // Prints sectitile raw, markup included, unlike getSectitile; bgEdit is not part of this
        // text.
        return "TxtBean{" +
                "company='" + company + '\'' +
                ", appname='" + appname + '\'' +
                ", titile='" + titile + '\'' +
                ", sectitile='" + sectitile + '\'' +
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
                ", bgalpha=" + bgalpha +
                ", bghight=" + bghight +
                ", angle=" + angle +
                ", chiose=" + chiose +
                '}';
    }
    /**
     * Builds the copy through the no-argument constructor instead of Object.clone, so no Cloneable
     * is needed and no CloneNotSupportedException can arise; the public override narrows the
     * return type to TxtBean.
     */
    @Override
    public TxtBean clone() {
        TxtBean txtBean=new TxtBean();
        txtBean.company = this.company;
        txtBean.appname = this.appname;
        txtBean.titile = this.titile;
        // Copies the raw field rather than getSectitile, so any markup survives into the copy.
        txtBean.sectitile=this.sectitile;
        txtBean.detiles = this.detiles;
        txtBean.picurl = this.picurl;
        txtBean.type = this.type;
        // The copy gets a new timestamp instead of the source's date; for example, cloning a bean
        // dated 5000 when the clock reads 9000 gives a copy dated 9000.
        txtBean.date = System.currentTimeMillis();
        txtBean.size = this.size;
        txtBean.txtcolor = this.txtcolor;
        txtBean.bgcolor = this.bgcolor;
        txtBean.bgstyle = this.bgstyle;
        txtBean.txtsize = this.txtsize;
        txtBean.txtspeed = this.txtspeed;
        txtBean.other = this.other;
        txtBean.position = this.position;
        txtBean.angle = this.angle;
        txtBean.bghight = this.bghight;
        txtBean.bgalpha = this.bgalpha;
        // chiose is not copied, so the clone is unselected even when the source is selected.
        txtBean.bgEdit = this.bgEdit;
        return txtBean;
    }
    /**
     * Takes every field except chiose from the caller, including date, which is not stamped with
     * the current time here; the parameter order puts bgcolor between txtcolor and txtsize and
     * other last, unlike the field list.
     */
    public TxtBean(String company, String appname, String titile, String sectitile, String detiles, String picurl, int type, long date, int size, int txtcolor, int bgcolor, int txtsize, int txtspeed, int bgstyle, int bgEdit, int position, int bgalpha, double bghight,int angle,String other) {
        this.company = company;
        this.appname = appname;
        this.titile = titile;
        this.sectitile=sectitile;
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
        this.bgEdit = bgEdit;
        this.position = position;
        this.bgalpha = bgalpha;
        this.bghight = bghight;
        this.angle = angle;
        this.other = other;
    }
}
