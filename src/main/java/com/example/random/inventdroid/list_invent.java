/*
 * Empty activity that the ListIvent screen opens.
 */
package com.example.random.inventdroid;

import android.support.v7.app.AppCompatActivity;

public class list_invent extends AppCompatActivity {
}
