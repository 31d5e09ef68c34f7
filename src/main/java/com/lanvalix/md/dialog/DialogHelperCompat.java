/*
 * Empty subclass of DialogHelper; its static helpers are reached through it unchanged.
 */
package com.lanvalix.md.dialog;

public class DialogHelperCompat extends DialogHelper{
}
