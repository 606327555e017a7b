/*
 * Holds static caption values that ImageSaveFinalActivity puts into its direct-share intent.
 */
package com.ralviria.funnycamera.activity;

public class Glob {
    public static String DEVICE_ID = "DEVICE_ID";
    public static String app_name="Funny Camera";
    public static  String package_name="https://play.google.com/store/apps/details?id=com.ralviria.funnycamera";

}
