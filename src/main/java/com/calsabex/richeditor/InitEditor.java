/*
 * Starts QbSdk's X5 environment setup for the application with callbacks that ignore both init
 * results, then allows the engine download over mobile data.
 */
package com.calsabex.richeditor;

import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

public class InitEditor {
    public static void init(Application application){
        QbSdk.initX5Environment(application, new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {

            }

            @Override
            public void onCoreInitFinished() {

            }
        });
        QbSdk.setDownloadWithoutWifi(true);
    }
}
