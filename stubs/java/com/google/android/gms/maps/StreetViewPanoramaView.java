// Stand-in for Google Maps' StreetViewPanoramaView (play-services-maps): a plain background that hands
// its StreetViewPanorama to callbacks on the main looper once onCreate has run.
package com.google.android.gms.maps;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.ArrayList;
import java.util.List;

public class StreetViewPanoramaView extends FrameLayout {
    private final StreetViewPanorama panorama = new StreetViewPanorama();
    private final List<OnStreetViewPanoramaReadyCallback> waiting = new ArrayList<>();
    private boolean created;

    public StreetViewPanoramaView(Context context) {
        this(context, null);
    }

    public StreetViewPanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF9E9E9E);
    }

    public void onCreate(Bundle savedInstanceState) {
        created = true;
        for (OnStreetViewPanoramaReadyCallback callback : waiting) deliver(callback);
        waiting.clear();
    }

    public void getStreetViewPanoramaAsync(OnStreetViewPanoramaReadyCallback callback) {
        if (created) deliver(callback);
        else waiting.add(callback);
    }

    private void deliver(OnStreetViewPanoramaReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (created) callback.onStreetViewPanoramaReady(panorama);
        });
    }

    // Nothing is fetched or rendered, so these have nothing to resume, pause, free or save.
    public void onResume() {
    }

    public void onPause() {
    }

    public void onLowMemory() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        created = false;
    }
}
