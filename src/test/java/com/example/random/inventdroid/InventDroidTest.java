/*
 * Robolectric tests that check two things. The first checks that each screen's buttons open the
 * expected activities. The second runs a local HTTP server and checks that NuevoUsuario shows the
 * id it serves and sends the entered name to insertarUsuario.php.
 */
package com.example.random.inventdroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Spinner;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InventDroidTest {

    @Test
    public void cadaBotonAbreSuPantalla() {
        // Each call names one screen and the screens its buttons open, in the order the buttons
        // appear.
        pulsa(MainActivity.class, gestion_inventario.class, Gestion_Usuario.class, CargaInvent.class);
        pulsa(gestion_inventario.class, NewInvent.class, ListIvent.class);
        pulsa(NewInvent.class, MainActivity.class);
        pulsa(ListIvent.class, list_invent.class);
        pulsa(CargaInvent.class, Captura.class);
        pulsa(Gestion_Usuario.class, NuevoUsuario.class, GestionModifiUser.class);
        pulsa(GestionModifiUser.class, ModifyUser.class);
    }

    /**
     * Treats the first child of the content view as the button container, so child i must open
     * destinos[i]; resolveActivity confirms the target is declared in the manifest.
     */
    private void pulsa(Class<? extends Activity> pantalla, Class<?>... destinos) {
        Activity a = Robolectric.buildActivity(pantalla).setup().get();
        ViewGroup botones = (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < destinos.length; i++) {
            botones.getChildAt(i).performClick();
            Intent abierta = shadowOf(a).getNextStartedActivity();
            assertEquals(destinos[i].getName(), abierta.getComponent().getClassName());
            assertNotNull(a.getPackageManager().resolveActivity(abierta, 0));
        }
    }

    @Test
    public void nuevoUsuarioMuestraElIdYLoGuardaEnElServicio() throws Exception {
        List<String> recibidas = new ArrayList<>();
        // Port 0 lets the system pick a free port, read back below.
        HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        servidor.createContext("/inventDroid/", h -> {
            recibidas.add(h.getRequestURI().getRawPath() + "?" + h.getRequestURI().getRawQuery());
            // Request 1 (valorId) gets "7", the first insert (record 2) gets "No" and the second
            // (record 3) gets "Ok".
            byte[] respuesta = (h.getRequestURI().getPath().endsWith("/valorId.php") ? "7" : recibidas.size() > 2 ? "Ok" : "No").getBytes();
            h.sendResponseHeaders(200, respuesta.length);
            h.getResponseBody().write(respuesta);
            h.close();
        });
        servidor.start();
        System.setProperty("inventdroid.servidor", "127.0.0.1:" + servidor.getAddress().getPort());
        NuevoUsuario form = Robolectric.buildActivity(NuevoUsuario.class).setup().get();
        // Polls up to 100 × 50 ms, about 5 s, and idles the main looper so the task's
        // onPostExecute can run.
        for (int i = 0; i < 100 && NuevoUsuario.autoId.length() == 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("7", NuevoUsuario.autoId.getText().toString());
        assertEquals(UserTipe.Contador, ((Spinner) form.findViewById(R.id.u_tipe)).getItemAtPosition(2));

        NuevoUsuario.name.setText("José María");
        NuevoUsuario.surname1.setText("Núñez de Arce");
        // Two clicks, because the server answers "No" to the first save and "Ok" to the second.
        form.findViewById(R.id.bt_guardar).performClick();
        form.findViewById(R.id.bt_guardar).performClick();
        for (int i = 0; i < 100 && shadowOf(form).peekNextStartedActivity() == null; i++) {
            Thread.sleep(50);
        }
        servidor.stop(0);
        // Index 1 is the first insert; the accented names must arrive UTF-8 percent-encoded with
        // spaces as "+".
        assertEquals("/inventDroid/insertarUsuario.php?nombre=Jos%C3%A9+Mar%C3%ADa&apellido=N%C3%BA%C3%B1ez+de+Arce",
                recibidas.get(1));
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // Exactly one activity may be started, so only the "Ok" answer may lead back to
        // MainActivity.
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
