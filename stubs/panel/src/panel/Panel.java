package panel;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.StringJoiner;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in (stubs/) for the web panel behind the app's ApiInterface, on loopback. From its data
 * folder it serves the app details (details.json), the list of the servers' profiles (profiles/,
 * in name order; a profile's id is its name without .ovpn) and one profile by its position in that
 * list. Each profile goes out encrypted as the app decrypts it: AES/CBC/PKCS5 with the key in the
 * file "key", a fresh random 16-byte IV first, then Base64.
 * Start: java stubs/panel/src/panel/Panel.java [port, 8080] [data folder, stubs/panel]
 */
public class Panel {
    public final HttpServer server;
    private final Path data;
    private final byte[] key;
    private final SecureRandom random = new SecureRandom();

    public Panel(int port, Path data) throws IOException {
        this.data = data;
        this.key = Files.readString(data.resolve("key")).trim().getBytes(StandardCharsets.UTF_8);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/details", exchange -> send(exchange, 200, Files.readString(data.resolve("details.json"))));
        server.createContext("/api/files", this::files);
        server.start();
    }

    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    private void files(HttpExchange exchange) throws IOException {
        List<Path> profiles;
        try (Stream<Path> list = Files.list(data.resolve("profiles"))) {
            profiles = list.sorted().collect(Collectors.toList());
        }
        String position = exchange.getRequestURI().getPath().substring("/api/files".length()).replace("/", "");
        if (position.isEmpty()) {
            StringJoiner body = new StringJoiner(",", "{\"ovpn_file\":[", "]}");
            for (Path profile : profiles) {
                body.add(entry(profile));
            }
            send(exchange, 200, body.toString());
        } else if (position.matches("\\d+") && Integer.parseInt(position) < profiles.size()) {
            send(exchange, 200, entry(profiles.get(Integer.parseInt(position))));
        } else {
            send(exchange, 404, "{}");
        }
    }

    private String entry(Path profile) throws IOException {
        String id = profile.getFileName().toString().replace(".ovpn", "");
        return "{\"id\":\"" + id + "\",\"file\":\"" + encrypt(Files.readAllBytes(profile)) + "\"}";
    }

    private String encrypt(byte[] plain) throws IOException {
        try {
            byte[] iv = new byte[16];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(plain);
            byte[] out = new byte[16 + encrypted.length];
            System.arraycopy(iv, 0, out, 0, 16);
            System.arraycopy(encrypted, 0, out, 16, encrypted.length);
            return Base64.getEncoder().encodeToString(out);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        Panel panel = new Panel(args.length > 0 ? Integer.parseInt(args[0]) : 8080,
                Path.of(args.length > 1 ? args[1] : "stubs/panel"));
        System.out.println("Panel stand-in serving at " + panel.url());
    }
}
