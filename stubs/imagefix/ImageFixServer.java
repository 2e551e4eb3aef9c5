/*
 * Stands in for the image-fix web service that app.core.ApiUrls.getImageFixUrl names
 * (POST .../api/v1/imageFix), which cannot be reached here: a small HTTP server on this machine
 * (127.0.0.1) that core.ImageRepairPresenter reaches through its "imagefix.server" setting. It
 * takes the image as the request body and the area as the query x, y, width, height (image
 * pixels), fills that area from the pixels around it and answers with the image as PNG; a request
 * it cannot serve gets a 4xx status and a short text.
 */
package imagefix;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

public class ImageFixServer implements Closeable {
    public static final String PATH = "/api/v1/imageFix";

    private final HttpServer server;

    private ImageFixServer(HttpServer server) {
        this.server = server;
    }

    /**
     * Starts the service on 127.0.0.1 at port (0 = any free port).
     */
    public static ImageFixServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext(PATH, ImageFixServer::handle);
        server.start();
        return new ImageFixServer(server);
    }

    /**
     * Scheme, host and port of the running service, the value of the "imagefix.server" setting.
     */
    public String getAddress() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /**
     * Runs the service at the address that the app asks when no setting is given.
     */
    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8765).getAddress() + PATH);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            if (!"POST".equals(exchange.getRequestMethod())) {
                answer(exchange, 405, "POST an image");
                return;
            }
            Map<String, Integer> query = new HashMap<>();
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                if (kv.length == 2 && kv[1].matches("-?\\d{1,9}")) {
                    query.put(kv[0], Integer.parseInt(kv[1]));
                }
            }
            if (!query.keySet().containsAll(Arrays.asList("x", "y", "width", "height"))) {
                answer(exchange, 400, "x, y, width and height are required");
                return;
            }
            BufferedImage image;
            try (InputStream in = exchange.getRequestBody()) {
                image = ImageIO.read(new ByteArrayInputStream(in.readAllBytes()));
            }
            if (image == null) {
                answer(exchange, 400, "the body is no image");
                return;
            }
            Rectangle area = new Rectangle(query.get("x"), query.get("y"), query.get("width"), query.get("height"))
                    .intersection(new Rectangle(image.getWidth(), image.getHeight()));
            if (area.isEmpty()) {
                answer(exchange, 400, "the area lies outside the image");
                return;
            }
            if (area.width == image.getWidth() && area.height == image.getHeight()) {
                answer(exchange, 422, "the area leaves nothing around it");
                return;
            }
            BufferedImage result = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
            result.setRGB(0, 0, image.getWidth(), image.getHeight(),
                    image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth()), 0, image.getWidth());
            fill(result, area);
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(result, "png", png);
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream out = exchange.getResponseBody()) {
                png.writeTo(out);
            }
        } finally {
            exchange.close();
        }
    }

    /**
     * Each pixel of the area becomes the mean of the nearest pixels outside it to the left, right,
     * top and bottom, weighted by how close they are; sides at the image's edge take no part.
     */
    static void fill(BufferedImage image, Rectangle area) {
        int x0 = area.x, y0 = area.y, x1 = area.x + area.width, y1 = area.y + area.height;
        int[] left = new int[area.height], right = new int[area.height], top = new int[area.width], bottom = new int[area.width];
        for (int y = y0; y < y1; y++) {
            left[y - y0] = x0 > 0 ? image.getRGB(x0 - 1, y) : 0;
            right[y - y0] = x1 < image.getWidth() ? image.getRGB(x1, y) : 0;
        }
        for (int x = x0; x < x1; x++) {
            top[x - x0] = y0 > 0 ? image.getRGB(x, y0 - 1) : 0;
            bottom[x - x0] = y1 < image.getHeight() ? image.getRGB(x, y1) : 0;
        }
        for (int y = y0; y < y1; y++) {
            for (int x = x0; x < x1; x++) {
                double[] sum = new double[4];
                double weights = 0;
                weights += add(sum, x0 > 0, left[y - y0], x - x0 + 1);
                weights += add(sum, x1 < image.getWidth(), right[y - y0], x1 - x);
                weights += add(sum, y0 > 0, top[x - x0], y - y0 + 1);
                weights += add(sum, y1 < image.getHeight(), bottom[x - x0], y1 - y);
                int argb = 0;
                for (int c = 0; c < 4; c++) {
                    argb |= ((int) Math.round(sum[c] / weights) & 0xff) << (24 - 8 * c);
                }
                image.setRGB(x, y, argb);
            }
        }
    }

    private static double add(double[] sum, boolean present, int argb, int distance) {
        if (!present) {
            return 0;
        }
        double weight = 1.0 / distance;
        for (int c = 0; c < 4; c++) {
            sum[c] += weight * ((argb >>> (24 - 8 * c)) & 0xff);
        }
        return weight;
    }

    private static void answer(HttpExchange exchange, int status, String message) throws IOException {
        byte[] body = message.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
