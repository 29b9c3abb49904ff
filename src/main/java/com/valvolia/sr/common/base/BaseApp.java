package com.valvolia.sr.common.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$main;
import com.alibaba.android.arouter.routes.ARouter$$Group$$wifishare;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import static com.valvolia.saramonic.recorder.di.KoinModuleKt.getAppModule;

import kotlin.Unit;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContextKt;

/**
 * The application: starts the settings store, the route table and Koin, and keeps the list of
 * open screens for clearActivities().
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
        GlobalContextKt.startKoin(app -> {
            KoinExtKt.androidContext(app, this);
            app.modules(getAppModule());
            return Unit.INSTANCE;
        });
    }
}
