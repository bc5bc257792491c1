package com.evrodex.genius.street.dagger;

import android.app.Activity;

import dagger.Module;

/**
 * Per-screen module of ActivityComponent; it carries the activity the component was made for.
 */
@Module
public class ActivityModule {
    private final Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }
}
