// Stand-in for the ad service's listener: onAdFailedToLoad is called for a failed load and k()
// for a loaded one; the screens override both.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(int errorCode) {
    }

    public void k() {
    }
}
