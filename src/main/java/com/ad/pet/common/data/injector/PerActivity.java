package com.ad.pet.common.data.injector;

import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Scope of one activity's component.
 */
@Scope
@Retention(RUNTIME)
public @interface PerActivity {
}
