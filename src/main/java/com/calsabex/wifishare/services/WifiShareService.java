package com.calsabex.wifishare.services;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.sun.net.httpserver.HttpServer;
import com.valvolia.sr.common.base.Env;
import com.calsabex.wifishare.bases.Entrance;
import com.calsabex.wifishare.handles.AssetIconHandler;
import com.calsabex.wifishare.handles.DeleteFileHandler;
import com.calsabex.wifishare.handles.DownloadFileHandler;
import com.calsabex.wifishare.handles.FileListHandler;
import com.calsabex.wifishare.handles.IndexHandler;
import com.calsabex.wifishare.handles.UploadFileHandler;
import com.calsabex.wifishare.utils.NetUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

/**
 * The Wi-Fi share HTTP server: started with the extra "port", it serves the app's RecordFiles
 * folder on the device's Wi-Fi address (the one the share screen shows) until the service is
 * stopped.
 */
public class WifiShareService extends Service {
    private HttpServer mHttpServer;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A second start while the server runs leaves it as it is.
        if (mHttpServer == null && intent != null) {
            startServer(intent.getIntExtra("port", 2222));
        }
        return START_NOT_STICKY;
    }

    private void startServer(int port) {
        Entrance.getInstance().init(this);
        // The same tree DirUtils makes: app-specific storage from Android 11, "(TEST)" in the test
        // environment.
        Entrance.getInstance().setDiskRootFile(Build.VERSION.SDK_INT >= 30,
                Env.APP_ENV == 0 ? Entrance.SMART : Entrance.SMART_DEBUG);
        String ip = NetUtils.getLocalIPAddress(this);
        if ("0.0.0.0".equals(ip)) {
            ip = NetUtils.getWifiApIpAddress();
        }
        try {
            mHttpServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName(ip), port), 0);
            mHttpServer.createContext("/", new IndexHandler());
            mHttpServer.createContext("/list", new FileListHandler());
            mHttpServer.createContext("/download", new DownloadFileHandler());
            mHttpServer.createContext("/upload", new UploadFileHandler());
            mHttpServer.createContext("/delete", new DeleteFileHandler());
            mHttpServer.createContext("/icon", new AssetIconHandler());
            mHttpServer.setExecutor(Executors.newCachedThreadPool());
            mHttpServer.start();
        } catch (IOException e) {
            e.printStackTrace();
            mHttpServer = null;
        }
    }

    @Override
    public void onDestroy() {
        if (mHttpServer != null) {
            mHttpServer.stop(0);
            mHttpServer = null;
        }
        super.onDestroy();
    }
}
