/*
 * Stand-in for otto's @Subscribe under the short name the code uses (com.c.a.h): marks a method that
 * handles an event; kept at run time for the bus that looks for it.
 */
package com.c.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface h {
}
