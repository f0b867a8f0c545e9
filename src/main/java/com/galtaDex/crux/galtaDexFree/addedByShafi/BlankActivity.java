/*
 * Shows a screen with the activity_blank layout and adds nothing beyond the standard activity
 * setup.
 */
package com.galtaDex.crux.galtaDexFree.addedByShafi;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.galtaDex.crux.galtaDexFree.R;

public class BlankActivity extends AppCompatActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blank);
    }

}
