/*
 * Empty activity that the capture button on CargaInvent opens.
 */
package com.example.random.inventdroid;

import android.support.v7.app.AppCompatActivity;

public class Captura extends AppCompatActivity {
}
