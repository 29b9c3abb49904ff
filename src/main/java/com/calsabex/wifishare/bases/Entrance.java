/*
 * Holds process-wide app state in a lazily created singleton: the application Context given to
 * init and a storage root folder built by setDiskRootFile. Handlers read both through getInstance,
 * so init must run before any caller needs the Context, including setDiskRootFile with isSD true.
 */
package com.calsabex.wifishare.bases;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class Entrance {
    private static final String TAG = "Entrance";
    public static final String BOYA = "BoyaRecorder/RecordFiles/";
    public static final String SMART = "SmartRecorder/RecordFiles/";
    public static final String BOYA_DEBUG = "BoyaRecorder(TEST)/RecordFiles/";
    public static final String SMART_DEBUG = "SmartRecorder(TEST)/RecordFiles/";
    public static int sum;
    private File diskRootFile;
    private Context mContext;

    /**
     * Holder idiom: the JVM creates the instance only when getInstance first touches this class.
     */
    private static class EntranceHolder {
        private static final Entrance SINSTANCE = new Entrance();
    }

    public static Entrance getInstance() {
        return EntranceHolder.SINSTANCE;
    }

    private Entrance() {
    }

    public Context getContext() {
        return mContext;
    }

    public File getDiskRootFile() {
        return diskRootFile;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setDiskRootFile(boolean isSD, String root) {
        // isSD true picks the app-specific external files dir; false picks the shared external
        // storage root.
        File fileFolder = isSD ? getInstance().getContext().getExternalFilesDir("").getAbsoluteFile() : Environment.getExternalStorageDirectory().getAbsoluteFile();
        this.diskRootFile = new File(fileFolder.getAbsoluteFile() + File.separator + root);
        if (!this.diskRootFile.exists()) {
            diskRootFile.mkdirs();
        }
    }

}
