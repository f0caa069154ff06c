/*
 * Qualifier that keys the second List<Interceptor> binding, so Dagger can hold two lists of the
 * same type.
 */
package com.draritia.onlinedictionary.network;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface OkHttpNetworkInterceptors {
}
