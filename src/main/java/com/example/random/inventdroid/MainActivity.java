/*
 * Portrait-locked home screen whose buttons each open a screen with an explicit Intent: inventory
 * management, user management or inventory loading. The test expects those buttons in that order.
 */
package com.example.random.inventdroid;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // getSupportActionBar() returns null when the theme has no action bar, so this call
        // depends on the theme of activity_main.
        getSupportActionBar().hide();
    }
    /**
     * Click handlers take a View so the layout can bind them by name; the view itself is not used.
     */
    public void lanzarGestionInventario(View view) {
        Intent i = new Intent(this, gestion_inventario.class);
        startActivity(i);
    }
    public void lanzarGestionUsuario(View view) {
        Intent i = new Intent(this, Gestion_Usuario.class);
        startActivity(i);
    }
    public void lanzarCargaInvent(View view) {
        Intent i = new Intent(this, CargaInvent.class);
        startActivity(i);
    }
}
