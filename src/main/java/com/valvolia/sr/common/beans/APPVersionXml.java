/*
 * Carries version details for an app (name, description, version id, type and change notes) as
 * five strings. It has only the implicit constructor, so each getter returns null until its setter
 * has run, and the setters store the given reference with no checks.
 */
package com.valvolia.sr.common.beans;

public class APPVersionXml {


    /**
     * AppName : smart recoder
     * AppDsc : version control
     * VersionID : v1.1
     * AppType : android
     * Details : fix something
     */

    private String AppName;
    private String AppDsc;
    private String VersionID;
    private String AppType;
    private String Details;

    public String getAppDsc() {
        return AppDsc;
    }

    public String getAppName() {
        return AppName;
    }

    public String getAppType() {
        return AppType;
    }

    public String getDetails() {
        return Details;
    }

    public String getVersionID() {
        return VersionID;
    }

    public void setAppDsc(String appDsc) {
        AppDsc = appDsc;
    }

    public void setAppName(String appName) {
        AppName = appName;
    }

    public void setAppType(String appType) {
        AppType = appType;
    }

    public void setDetails(String details) {
        Details = details;
    }

    public void setVersionID(String versionID) {
        VersionID = versionID;
    }
}
