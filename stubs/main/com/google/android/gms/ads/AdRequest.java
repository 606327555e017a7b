/*
 * Stand-in for Google Play services ads, which no public registry serves: only the members that
 * this app calls. A request carries nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
