// Stand-in for the Sophix hot-fix SDK: the stub application that creates the real one named by @SophixEntry and hands over to it.
package com.taobao.sophix;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * The manifest names the subclass of this class. In onCreate the application class named by the
 * {@link SophixEntry} annotation on one of the subclass's nested classes is created, attached to
 * this application's base context, and its onCreate is run. The platform keeps this instance as
 * the process's Application (getApplicationContext(), Activity.getApplication()); the memory and
 * configuration callbacks are passed on to the real application.
 */
public class SophixApplication extends Application {
    private Application realApplication;

    @Override
    public void onCreate() {
        super.onCreate();
        realApplication = createRealApplication();
        if (realApplication != null) {
            realApplication.onCreate();
        }
    }

    private Application createRealApplication() {
        for (Class<?> nested : getClass().getDeclaredClasses()) {
            SophixEntry entry = nested.getAnnotation(SophixEntry.class);
            if (entry == null) {
                continue;
            }
            try {
                Application application = entry.value().getDeclaredConstructor().newInstance();
                Method attachBaseContext = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
                attachBaseContext.setAccessible(true);
                attachBaseContext.invoke(application, getBaseContext());
                return application;
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot start " + entry.value().getName(), e.getCause());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Cannot start " + entry.value().getName(), e);
            }
        }
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (realApplication != null) {
            realApplication.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (realApplication != null) {
            realApplication.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (realApplication != null) {
            realApplication.onTrimMemory(level);
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (realApplication != null) {
            realApplication.onTerminate();
        }
    }
}
