/*
 * Portrait-only menu with its action bar hidden, leading either to NewInvent or to ListIvent. Both
 * handlers take the clicked View so layout onClick attributes can bind them, and each press starts
 * a new activity on top of this one.
 */
package com.example.random.inventdroid;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class gestion_inventario extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_gestion_inventario);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().hide();
    }

    public void lanzarNewInvent(View view) {
        Intent i = new Intent(this, NewInvent.class);
        startActivity(i);
    }
    public void lanzarListInvent(View view) {
        Intent i = new Intent(this, ListIvent.class);
        startActivity(i);
    }

}
