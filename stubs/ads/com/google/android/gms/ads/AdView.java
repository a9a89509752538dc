/*
 * Stand-in for Play Services' banner view, which no registry here serves. It is an empty
 * FrameLayout: loadAd fetches and shows nothing, so the layout's own background marks its place.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest adRequest) {
    }
}
