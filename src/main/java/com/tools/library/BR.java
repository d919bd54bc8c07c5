/*
 * Fixed integer ids for the bindable names used by the tools library layouts, numbered in
 * alphabetical order after _all.
 */
package com.tools.library;

/** Ids of the bindable properties and variables of the tools library layouts. */
public class BR {
    /**
     * Id 0 is the data binding id for all properties at once, used to signal that every binding
     * must refresh.
     */
    public static final int _all = 0;
    public static final int explanationText = 1;
    public static final int hint = 2;
    public static final int item = 3;
    public static final int model = 4;
    public static final int roundedCornerPosition = 5;
    public static final int title = 6;
    public static final int valueFirstLeft = 7;
    public static final int valueFirstRight = 8;
    public static final int valueSecondLeft = 9;
    public static final int valueSecondRight = 10;
    public static final int valueThirdLeft = 11;
    public static final int valueThirdRight = 12;
}
