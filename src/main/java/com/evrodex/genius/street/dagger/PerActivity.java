/*
 * Runtime-retained Dagger scope annotation, applied to bindings meant to live per activity
 * component.
 */
package com.evrodex.genius.street.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
