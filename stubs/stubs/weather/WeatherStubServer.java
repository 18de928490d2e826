package stubs.weather;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import javax.imageio.ImageIO;

/**
 * Stand-in for the weather service the app asks for its 3-hour forecast (the real service is
 * outside and can't be reached here). It listens on this machine only and answers
 * {@code GET <base>/forecast?lat=..&lon=..} in the JSON shape the app reads: 40 items, one per
 * 3-hour slot from today 00:00 (this machine's local time) on, each computed from the requested
 * position, the slot's time and a climate table (climate.csv beside this file: mean temperatures
 * of January and July, daily swing, humidity and cloud cover per latitude band). It also answers
 * {@code GET <base>/img/w/<icon>.png}, the icon of a condition code, as a plain square in the
 * condition's colour (darker at night).
 *
 * Start: {@code java -cp app/target/classes stubs.weather.WeatherStubServer 8089}; the base URL
 * is then {@code http://127.0.0.1:8089/}.
 */
public final class WeatherStubServer {
    private static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private final HttpServer server;
    private final List<double[]> climate = new ArrayList<>();

    public WeatherStubServer(int port) throws IOException {
        try (InputStream in = WeatherStubServer.class.getResourceAsStream("climate.csv");
             BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] cells = line.split(",");
                double[] row = new double[cells.length];
                for (int i = 0; i < cells.length; i++) row[i] = Double.parseDouble(cells[i].trim());
                climate.add(row);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/forecast", this::forecast);
        server.createContext("/img/w/", this::icon);
        server.start();
    }

    /** The base URL to give the app, ending with '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void forecast(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        URI uri = exchange.getRequestURI();
        if (uri.getRawQuery() != null) {
            for (String pair : uri.getRawQuery().split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) query.put(pair.substring(0, eq), pair.substring(eq + 1));
            }
        }
        byte[] body;
        int status;
        try {
            body = answer(Double.parseDouble(query.get("lat")), Double.parseDouble(query.get("lon")),
                    LocalDateTime.now()).getBytes(StandardCharsets.UTF_8);
            status = 200;
        } catch (RuntimeException e) {
            body = "{\"cod\":\"400\",\"message\":\"lat and lon are required\"}".getBytes(StandardCharsets.UTF_8);
            status = 400;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private void icon(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().replaceFirst(".*/", "").replace(".png", "");
        int rgb;
        switch (name.length() >= 2 ? name.substring(0, 2) : "") {
            case "01": rgb = 0xFFC800; break;                         // clear
            case "02": case "03": case "04": rgb = 0xA0A0A8; break;   // clouds
            case "09": case "10": rgb = 0x3C6ED2; break;              // rain
            case "11": rgb = 0x6E50A0; break;                         // thunderstorm
            case "13": rgb = 0xEBF0FA; break;                         // snow
            default: rgb = 0xAAB4B9;                                  // mist and the rest
        }
        if (name.endsWith("n")) rgb = (rgb >> 1) & 0x7F7F7F;
        BufferedImage image = new BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 16; y++) for (int x = 0; x < 16; x++) image.setRGB(x, y, rgb);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        try (OutputStream out = exchange.getResponseBody()) {
            png.writeTo(out);
        }
    }

    /** The forecast for a position, from today's 00:00 slot on. */
    String answer(double lat, double lon, LocalDateTime now) {
        double[] band = climate.get(climate.size() - 1);
        for (double[] row : climate) {
            if (Math.abs(lat) < row[0]) { band = row; break; }
        }
        // row: upper |lat|, January mean, July mean, daily swing, humidity, cloud cover
        StringBuilder json = new StringBuilder("{\"cod\":\"200\",\"list\":[");
        LocalDateTime start = now.toLocalDate().atStartOfDay();
        for (int i = 0; i < 40; i++) {
            LocalDateTime slot = start.plusHours(3L * i);
            // solar time shifts the daily cycle by longitude; the season flips south of the equator
            double solarHour = (slot.getHour() + lon / 15.0 + 24) % 24;
            double season = (1 - Math.cos((slot.getDayOfYear() - 15) * 2 * Math.PI / 365.0)) / 2;
            if (lat < 0) season = 1 - season;
            double mean = band[1] + (band[2] - band[1]) * season;
            double temp = mean + band[3] / 2 * Math.cos((solarHour - 15) * 2 * Math.PI / 24);
            int clouds = (int) Math.round(Math.min(100, Math.max(0,
                    band[5] + 30 * Math.sin((slot.getDayOfYear() * 24 + slot.getHour()) / 17.0 + lon))));
            int humidity = (int) Math.round(Math.min(100, band[4] + clouds / 5.0));
            boolean day = solarHour >= 6 && solarHour < 18;
            String main;
            String icon;
            if (clouds > 85) {
                main = temp < 0 ? "Snow" : "Rain";
                icon = temp < 0 ? "13" : "10";
            } else if (clouds > 25) {
                main = "Clouds";
                icon = clouds > 60 ? "04" : "03";
            } else {
                main = "Clear";
                icon = "01";
            }
            if (i > 0) json.append(',');
            json.append(String.format(Locale.US,
                    "{\"dt\":%d,\"main\":{\"temp\":%.1f,\"temp_min\":%.1f,\"temp_max\":%.1f,\"humidity\":%d},"
                            + "\"weather\":[{\"main\":\"%s\",\"icon\":\"%s%s\"}],\"clouds\":{\"all\":%d},"
                            + "\"dt_txt\":\"%s\"}",
                    slot.toEpochSecond(java.time.ZoneOffset.UTC), temp, temp - band[3] / 4, temp + band[3] / 4,
                    humidity, main, icon, day ? "d" : "n", clouds, slot.format(DT)));
        }
        return json.append("]}").toString();
    }

    public static void main(String[] args) throws IOException {
        WeatherStubServer server = new WeatherStubServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("weather stand-in at " + server.baseUrl());
    }
}
