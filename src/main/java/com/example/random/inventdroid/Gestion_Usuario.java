/*
 * Portrait-only menu screen with its action bar hidden that branches either to NuevoUsuario or to
 * GestionModifiUser. Both handlers take the clicked View so layout onClick attributes can bind
 * them, and each press starts a new activity on top of this one.
 */
package com.example.random.inventdroid;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class Gestion_Usuario extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gestion__usuario);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().hide();
    }
    public void lanzarNewUser(View view) {
        Intent i = new Intent(this, NuevoUsuario.class);
        startActivity(i);
    }
    public void lanzarModUser(View view) {
        Intent i = new Intent(this, GestionModifiUser.class);
        startActivity(i);
    }
}
