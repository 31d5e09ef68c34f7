/*
 * Stand-in for the bus annotation com.c.a.g (otto, short name), which marks one method of a handler
 * (UploadFeedbackHandler.onSuccess); kept at run time for the bus that looks for it.
 */
package com.c.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface g {
}
