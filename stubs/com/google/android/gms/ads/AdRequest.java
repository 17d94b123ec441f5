// Stand-in for the ad service's AdRequest: the ad service is not rebuilt here.
// Only new AdRequest.Builder().build(), which the screens call.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
