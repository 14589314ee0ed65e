package com.pay;

/**
 * The game's native methods that Java calls; libgame implements them.
 */
public class MyJavaToC
{
    public static native void OnBackKey();

    public static native void ADOver(int result);

    public static native void payResult(int payid, int itemID, int result);
}
