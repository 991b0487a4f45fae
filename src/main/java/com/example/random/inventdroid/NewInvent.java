/*
 * Portrait-only screen with its action bar hidden whose handler starts MainActivity with a plain
 * Intent; no intent flags are set here, so the call itself does not clear the screens below.
 */
package com.example.random.inventdroid;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class NewInvent extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_invent);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().hide();
    }
    public void lanzarHomeNewInvent(View view) {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }
}
