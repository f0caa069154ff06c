/*
 * Qualifier that lets Dagger tell one List<Interceptor> binding apart from the other; it is kept
 * at runtime.
 */
package com.draritia.onlinedictionary.network;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface OkHttpInterceptors {
}
