/*
 * Form that collects new-user data and posts part of it to a PHP service. onCreate binds the
 * fields, fills the type spinner from UserTipe, starts valorId and wires the save button. On
 * click, the name and first surname are read on the UI thread and a background thread passes them
 * to enviar, which sends a GET to insertarUsuario.php under the base URL from servicio(). Only an
 * HTTP 200 whose first body line is "Ok" leads on to MainActivity; the other fields and the
 * spinner choice are not sent.
 */
package com.example.random.inventdroid;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

public class NuevoUsuario extends AppCompatActivity {
    /**
     * These fields are static, so each onCreate overwrites them with the views of the newest
     * instance.
     */
    public static EditText name;
    public static EditText surname1;
    public static EditText surname2;
    public static EditText company;
    public static EditText email;
    public static EditText autoId;

    Spinner user_type;

    Button save;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nuevo_usuario);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getSupportActionBar().hide();

        name = findViewById(R.id.u_name);
        surname1 = findViewById(R.id.u_ap1);
        surname2 = findViewById(R.id.u_ap2);
        company = findViewById(R.id.company);
        email = findViewById(R.id.mail);
        user_type = findViewById(R.id.u_tipe);
        save = findViewById(R.id.bt_guardar);
        autoId = findViewById(R.id.auto_invent_id);
        // The spinner items are the enum constants themselves; ArrayAdapter shows each item's
        // toString(), which is the constant name, not getTexto().
        user_type.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, UserTipe.values()));

        new valorId().execute();

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is copied into Strings here so that the worker thread never touches the
                // views.
                String n = name.getText().toString(), p = surname1.getText().toString();
                // Network I/O runs off the main thread because Android throws
                // NetworkOnMainThreadException for it there.
                new Thread(() -> {
                    try {
                        if (enviar(n, p)) {
                            Intent i = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(i);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }).start();

            }
        });

    }


    /**
     * Returns true only for that 200-plus-"Ok" case; any other outcome caught inside is logged and
     * gives false. An IOException from building the URL or opening the connection escapes, since
     * those steps come before the try. URLEncoder turns "Ana María" into "Ana+Mar%C3%ADa".
     */
    private boolean enviar(String n, String p) throws IOException {

// Creando un objeto URL antes de crear el objeto HttpURLConnection
        URL url = new URL(servicio() + "insertarUsuario.php?nombre="
                + URLEncoder.encode(n, "UTF-8") + "&apellido=" + URLEncoder.encode(p, "UTF-8"));



        HttpURLConnection conexion = (HttpURLConnection) url.openConnection();
        try {
            // getResponseCode() is what actually connects and sends the request.
            if (conexion.getResponseCode() == HttpURLConnection.HTTP_OK) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(conexion.getInputStream()));
                String linea = reader.readLine();
                if (!linea.equals("Ok"))
                    Log.e("InventLog", "Error en el servicio putada!!!");
                else {
                    Log.e("InventLog", conexion.getResponseMessage());
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e("InventLog", e.getMessage(), e);
        } finally {
            // Runs on every path, including the early return true.
            conexion.disconnect();
        }
        return false;
    }

    static String servicio() {
        return "http://" + System.getProperty("inventdroid.servidor", "203.0.113.10:80") + "/inventDroid/";
    }
}
