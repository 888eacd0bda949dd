/*
 * Shows a landscape-locked, swipeable pager of photos whose URLs and starting index arrive as
 * Intent extras under LIST_PHOTO and IMG_POSITION. It builds an ImageAdapter over that list and
 * turns off the enter and back-exit transition animations.
 */
package com.dallelin.touristguide.utils.viewer;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.dallelin.touristguide.R;

import java.util.ArrayList;

public class PhotoViewerActivity extends AppCompatActivity {
    public static final String LIST_PHOTO = "LIST_PHOTO";
    public static final String IMG_POSITION = "IMG_POSITION";
    public static final String VIEW_NAME_HEADER_IMAGE = "detail:header:image";
    private final static int STORAGE_PERMISSION_REQUEST_CODE = 3000;
    private ImageAdapter adapter;
    private ViewPager vpPhotoViewer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_photo_viewer);
        overridePendingTransition(0, 0);
        ArrayList<String> list = getIntent().getStringArrayListExtra(LIST_PHOTO);
        adapter = new ImageAdapter(this, list);
        vpPhotoViewer = findViewById(R.id.vp_photo_viewer);
        vpPhotoViewer.setAdapter(adapter);
        // A missing IMG_POSITION defaults to 0, so the first photo opens. The index is applied
        // after setAdapter because ViewPager ignores setCurrentItem without an adapter and clamps
        // it to the adapter's range.
        int position = getIntent().getIntExtra(IMG_POSITION, 0);
        vpPhotoViewer.setCurrentItem(position);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the finishing activity closes without an exit
        // animation.
        overridePendingTransition(0, 0);

    }

}
