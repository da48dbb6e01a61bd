/*
 * Declares a runtime-retained injection qualifier that tells apart bindings of the same type.
 */
package com.belrivia.di.qualifier;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface NewRetailUrl {

}
