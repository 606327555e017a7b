/*
 * Holds global state for a "more apps" feature as public static fields. Any class in the process
 * can read or change them. The list fields all start as empty ArrayLists and the two banner
 * strings start as null. Nothing here fills, clears or syncs them, so callers must set their
 * contents and keep related lists in step.
 */
package com.ralviria.funnycamera.ShowMoreApps;

import java.util.ArrayList;

public class Utils {
    /**
     * Starts out holding its own name as its value until some caller assigns a real value.
     */
    public static String DEVICE_ID = "DEVICE_ID";
    public static String acc_link = "https://play.google.com/store/search?q=pub%20photo%20video%20developer&hl=en";
    public static String appBanner;
    public static String appBannerLink;
    public static ArrayList<String> listIcon = new ArrayList();
    public static ArrayList<String> listIconMore = new ArrayList();
    public static ArrayList<String> listIcon_back = new ArrayList();
    public static ArrayList<String> listName = new ArrayList();
    public static ArrayList<String> listNameMore = new ArrayList();
    public static ArrayList<String> listName_back = new ArrayList();
    public static ArrayList<String> listUrl = new ArrayList();
    public static ArrayList<String> listUrlMore = new ArrayList();
    public static ArrayList<String> listUrl_back = new ArrayList();
    public static ArrayList<String> listIcon2 = new ArrayList();
    public static ArrayList<String> listName2 = new ArrayList();
    public static ArrayList<String> listUrl2 = new ArrayList();
    public static ArrayList<String> listBanner = new ArrayList();

}
