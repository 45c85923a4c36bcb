/*
 * Application subclass that keeps itself in a static context when it is created and builds an
 * AppOpenManager with itself, once per process.
 */
package de.blinkt.openvpn.core;

import android.app.Application;
import android.content.Context;

import com.garterix.pro.AppOpenManager;

/**
 * The application: keeps its context for code without one and starts the app-open ad manager.
 */
public class App extends Application {
    public static Context context;
    public AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        appOpenManager = new AppOpenManager(this);
    }
}
