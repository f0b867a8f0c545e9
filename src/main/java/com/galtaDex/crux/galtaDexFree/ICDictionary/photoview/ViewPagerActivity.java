/*
 * Shows a saved device image full-screen in a one-page ViewPager. onCreate reads the "device"
 * extra into deviceName. The adapter's instantiateItem then builds a PhotoImageView from the file
 * named after that device in the icDictionary folder of external storage, preferring the copy with
 * the "s_" prefix.
 */
package com.galtaDex.crux.galtaDexFree.ICDictionary.photoview;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.galtaDex.crux.galtaDexFree.R;

import java.io.File;

public class ViewPagerActivity extends AppCompatActivity {

    private ViewPager viewPager;

    File storageDir, imageFile,thumbFile;

    String deviceName;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);

        Intent intent = getIntent();
        deviceName = intent.getStringExtra("device");
        viewPager = findViewById(R.id.view_pager);
        setContentView(viewPager);
        viewPager.setAdapter(new ImagePagerAdapter());
    }

    class ImagePagerAdapter extends PagerAdapter {

        /**
         * Only the array's length is used, which makes getCount return 1; the resource id itself
         * is never displayed.
         */
        private final int[] images = new int[] {
                R.drawable.ic_drawer,
        };

        @Override
        public int getCount() {
            return images.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            // position is not used, because the page content depends only on deviceName.
            PhotoImageView photoView = new PhotoImageView(container.getContext());

            storageDir = Environment.getExternalStorageDirectory();

            thumbFile = new File(storageDir.getAbsolutePath() + "/icDictionary/" + "s_" + deviceName);

            imageFile = new File(storageDir.getAbsolutePath() + "/icDictionary/" + deviceName);

            // prefer the "s_" prefixed image when it exists
            Drawable drawable;
            if (thumbFile.exists()) {
                // If the chosen file cannot be decoded, createFromPath returns null and the view
                // shows no image.
                drawable = Drawable.createFromPath(Environment.getExternalStorageDirectory().toString() + "/icDictionary/s_" + deviceName);
            } else {
                drawable = Drawable.createFromPath(Environment.getExternalStorageDirectory().toString() + "/icDictionary/" + deviceName);
            }
            photoView.setImageDrawable(drawable);

            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            return photoView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so identity is the test for
            // a match; destroyItem relies on the same fact when it casts the key to a View.
            return view == object;
        }

    }

}
