/*
 * Static fields carry the names from MainActivity to ResultScore; both stay null until the first
 * click.
 */
package com.brinotra.lovetest;

public class YourName {
    public static String name1;
    public static String name2;
}
