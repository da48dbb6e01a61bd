package com.belrivia.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.belrivia.di.component.AppComponent;
import com.belrivia.di.component.DaggerAppComponent;
import com.belrivia.di.module.AppModule;
import com.belrivia.di.module.HttpModule;
import com.iflytek.cloud.SpeechRecognizer;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: holds the Dagger AppComponent, the last located position, the speech
 * recogniser and the list of open activities.
 */
public class App extends Application {
    private static App instance;
    private static AppComponent appComponent;

    /** Screen width in pixels and display density, read at start. */
    public static int SCREEN_WIDTH;
    public static float DENSITY;

    /** Open activities, oldest first. */
    private final List<Activity> activities = new ArrayList<>();

    private LocationInfoBean locationInfoBean = new LocationInfoBean("", "", "");

    private SpeechRecognizer speechRecognizer;

    public static App getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        com.blankj.utilcode.util.Utils.init(this);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        SCREEN_WIDTH = dm.widthPixels;
        DENSITY = dm.density;

        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();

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
    }

    public LocationInfoBean getLocationInfoBean() {
        return locationInfoBean;
    }

    public void setLocationInfoBean(LocationInfoBean locationInfoBean) {
        this.locationInfoBean = locationInfoBean;
    }

    /**
     * The speech recogniser for dictation, made on first use.
     */
    public SpeechRecognizer XfRecognizer() {
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createRecognizer(this, null);
        }
        return speechRecognizer;
    }

    /**
     * The most recently opened activity that is still open, or null.
     */
    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Finishes every open activity (used on log out, before the login screen is started).
     */
    public void cleanApp() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }

    /**
     * Leaves the app: every open activity is finished.
     */
    public void exitApp() {
        cleanApp();
    }
}
