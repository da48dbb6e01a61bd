/*
 * Declares a custom injection scope annotation, retained at runtime, with no members.
 */
package com.belrivia.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
