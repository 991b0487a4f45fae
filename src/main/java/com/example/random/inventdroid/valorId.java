/*
 * Fetches the next user id from the web service off the UI thread and writes it into the
 * NuevoUsuario id field once done.
 */
package com.example.random.inventdroid;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;

public class valorId extends AsyncTask<Void, Void, String> {

    @Override
    protected String doInBackground(Void... params) {
        try {
            URL url = new URL(NuevoUsuario.servicio() + "valorId.php");
            // Only the first line of the response is kept as the id.
            return new BufferedReader(new InputStreamReader(url.openStream())).readLine();
        } catch (IOException e) {
            Log.e("InventLog", e.getMessage(), e);
            // On failure null goes to onPostExecute in place of an id.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String id) {
        NuevoUsuario.autoId.setText(id);
    }
}
