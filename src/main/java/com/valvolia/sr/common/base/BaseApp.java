package com.valvolia.sr.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$main;
import com.alibaba.android.arouter.routes.ARouter$$Group$$wifishare;
import com.tencent.mmkv.MMKV;

import fz.CC;
import fz.CE;

import java.util.ArrayList;
import java.util.List;

import static com.valvolia.saramonic.recorder.di.KoinModuleKt.getAppModule;

import kotlin.Unit;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContextKt;

/**
 * The application: starts the settings store, the route table and Koin, keeps the list of
 * open screens for clearActivities(), and answers the notification's exit and click.
 */
public class BaseApp extends Application {

    private static Context context;

    private static final List<Activity> activities = new ArrayList<>();

    public static Context getContext() {
        return context;
    }

    /** Finishes every open screen. */
    public static void clearActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /**
     * The app-level broadcasts of gp.NotificationReceiver: exit ends the app as the settings' exit
     * does (gm.BC), click brings the app's task to the front.
     */
    private final BroadcastReceiver appReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("sr_app_exit_".equals(intent.getAction())) {
                stopService(new Intent(context, CC.class));
                stopService(new Intent(context, CE.class));
                clearActivities();
                // The finished screens tear down before the process goes.
                new Handler(Looper.getMainLooper()).postDelayed(() -> Process.killProcess(Process.myPid()), 200);
            } else {
                startActivity(getPackageManager().getLaunchIntentForPackage(getPackageName())
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        MMKV.initialize(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
        // The route groups are registered by hand: no build plugin writes them into the router.
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("main", new ARouter$$Group$$main());
            LogisticsCenter.addRouteGroupDynamic("wifishare", new ARouter$$Group$$wifishare());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
        IntentFilter filter = new IntentFilter("sr_app_exit_");
        filter.addAction("sr_app_clicked_");
        // The broadcasts are the app's own: from Android 13 the receiver says it is not exported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(appReceiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(appReceiver, filter);
        }
        GlobalContextKt.startKoin(app -> {
            KoinExtKt.androidContext(app, this);
            app.modules(getAppModule());
            return Unit.INSTANCE;
        });
    }
}
