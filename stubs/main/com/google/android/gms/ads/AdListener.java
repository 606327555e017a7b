/*
 * Stand-in for Google Play services ads, which no public registry serves: only the members that
 * this app calls. It serves no real ad.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
