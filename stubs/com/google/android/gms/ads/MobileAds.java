// Stand-in for Google ads SDK, not served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    public static void initialize(Context context, String id) {
        // This stub only logs the id, unlike the SDK, which sets up ad serving.
        Log.i("Ads", "initialize " + id);
    }
}
