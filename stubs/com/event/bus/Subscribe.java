/*
 * Stand-in for the bus annotation com.event.bus.Subscribe: marks a method that handles an event; kept at
 * run time for the bus that looks for it.
 */
package com.event.bus;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {
}
