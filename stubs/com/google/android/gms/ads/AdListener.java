// Stand-in for Google Mobile Ads' AdListener: the callback an ad reports to; no ad ever loads here.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdClosed() {
    }
}
