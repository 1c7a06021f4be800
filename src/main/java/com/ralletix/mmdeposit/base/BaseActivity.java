/*
 * Minimal AppCompat activity that, on creation, restores saved state through the superclass and
 * then shows the activity_base layout.
 */
package com.ralletix.mmdeposit.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.ralletix.mmdeposit.R;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
    }
}
