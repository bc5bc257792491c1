/*
 * Singleton-scoped Dagger component built from AppModule; plus creates an ActivityComponent from
 * an ActivityModule.
 */
package com.evrodex.genius.street.dagger;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = { AppModule.class })
public interface ApplicationComponent {
    ActivityComponent plus(ActivityModule activityModule);

}
