// Stand-in for the app's PHP web service (inventDroid/insertarUsuario.php and valorId.php),
// which is not part of this repository. Keeps the users in memory and listens on 127.0.0.1.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ServicioInventDroid {

    public static void main(String[] args) throws IOException {
        List<String> usuarios = new ArrayList<>();
        HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        servidor.createContext("/inventDroid/insertarUsuario.php", h -> {
            usuarios.add(h.getRequestURI().getQuery());
            responder(h, "Ok");
        });
        servidor.createContext("/inventDroid/valorId.php", h -> responder(h, String.valueOf(usuarios.size() + 1)));
        servidor.start();
    }

    private static void responder(HttpExchange h, String linea) throws IOException {
        byte[] cuerpo = linea.getBytes(StandardCharsets.UTF_8);
        h.sendResponseHeaders(200, cuerpo.length);
        h.getResponseBody().write(cuerpo);
        h.close();
    }
}
