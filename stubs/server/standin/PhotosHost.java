/* Stand-in for the customer photo host (https://photos.example, the config's urlPicshare* keys): the client
 * login (token), the media list of a product code by page with its X-Total-Count header, the like of a
 * photo (one per email, counted), the share form and its submit (field errors, or received for moderation),
 * and each photo's files (a plain PNG of one colour per photo, 16 pixels high or 8 medium), computed from
 * stubs/server/data/photos/photos.json. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

public class PhotosHost implements HttpHandler {

    private static final String MEDIA = "/api/media";
    private static final String EMAIL_PATTERN = "[^@\\s]+@[^@\\s]+\\.[a-z]+";

    private final JsonObject mData;
    /** Emails that liked each photo (by id), the data's earlier likes counted apart. */
    private final Map<Integer, Set<String>> mLikes = new HashMap<Integer, Set<String>>();
    private final Set<String> mTokens = new HashSet<String>();

    public PhotosHost() throws IOException {
        mData = StandInServer.readJson("photos/photos.json").getAsJsonObject();
    }

    @Override
    public synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = StandInServer.parseQuery(exchange.getRequestURI().getRawQuery());
        StandInServer.log("photos.example " + exchange.getRequestMethod() + " " + path);
        String body = read(exchange.getRequestBody());
        if (path.equals("/api/login_check")) {
            Map<String, String> form = StandInServer.parseQuery(body);
            JsonObject login = mData.getAsJsonObject("login");
            if (login.get("username").getAsString().equals(form.get("_username"))
                    && login.get("password").getAsString().equals(form.get("_password"))) {
                String token = "tk-" + (mTokens.size() + 1);
                mTokens.add(token);
                json(exchange, 200, "{\"token\":\"" + token + "\"}", null);
            } else {
                json(exchange, 401, "{\"code\":401,\"message\":\"Bad credentials\"}", null);
            }
        } else if (path.equals(MEDIA)) {
            media(exchange, Long.parseLong(query.get("code")), Integer.parseInt(query.get("limit")), Integer.parseInt(query.get("page")));
        } else if (path.matches("/media/[0-9]+-(high|medium)\\.png")) {
            file(exchange, Integer.parseInt(path.substring("/media/".length(), path.indexOf('-'))), path.contains("-high"));
        } else if (path.equals("/api/form")) {
            json(exchange, 200, mData.get("form").toString(), null);
        } else if (!mTokens.contains(query.get("ovbearer"))) {
            json(exchange, 401, "{\"code\":401,\"message\":\"Invalid token\"}", null);
        } else if (path.startsWith(MEDIA + "/") && path.endsWith("/like")) {
            like(exchange, Integer.parseInt(path.substring(MEDIA.length() + 1, path.length() - "/like".length())),
                    new JsonParser().parse(body).getAsJsonObject().get("email").getAsString());
        } else if (path.equals("/api/post")) {
            submit(exchange, new JsonParser().parse(body).getAsJsonObject());
        } else {
            StandInServer.send(exchange, 404, "text/plain", "not found", null);
        }
    }

    /** One page (from 1) of the published photos of the code, the count of all of them in X-Total-Count. */
    private void media(HttpExchange exchange, long code, int limit, int page) throws IOException {
        JsonArray items = new JsonArray();
        int total = 0;
        for (JsonElement element : mData.getAsJsonArray("photos")) {
            JsonObject photo = element.getAsJsonObject();
            if (photo.get("code").getAsLong() != code) {
                continue;
            }
            if (total >= (page - 1) * limit && total < page * limit) {
                items.add(item(photo));
            }
            total++;
        }
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("X-Total-Count", String.valueOf(total));
        json(exchange, 200, items.toString(), headers);
    }

    private JsonObject item(JsonObject photo) {
        int id = photo.get("id").getAsInt();
        JsonObject item = new JsonObject();
        item.addProperty("id", id);
        item.add("firstname", photo.get("firstname"));
        item.add("age", photo.get("age"));
        item.add("countryFullName", photo.get("country"));
        item.add("description", photo.get("description"));
        item.add("mediaType", photo.get("type"));
        item.add("publishedAt", photo.get("published"));
        item.addProperty("like", photo.get("likes").getAsInt() + (mLikes.containsKey(id) ? mLikes.get(id).size() : 0));
        JsonObject fileData = new JsonObject();
        for (String version : new String[]{"high", "medium"}) {
            JsonObject file = new JsonObject();
            file.addProperty("url", "/media/" + id + "-" + version + ".png");
            fileData.add(version, file);
        }
        item.add("fileData", fileData);
        return item;
    }

    private void file(HttpExchange exchange, int id, boolean high) throws IOException {
        int side = high ? 16 : 8;
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < side; x++) {
            for (int y = 0; y < side; y++) {
                image.setRGB(x, y, id * 0x2F1F3F & 0xFFFFFF);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.size());
        exchange.getResponseBody().write(png.toByteArray());
        exchange.getResponseBody().close();
    }

    /** A like per email and photo: 409 for a second one, 404 for an unknown photo. */
    private void like(HttpExchange exchange, int id, String email) throws IOException {
        for (JsonElement element : mData.getAsJsonArray("photos")) {
            if (element.getAsJsonObject().get("id").getAsInt() != id) {
                continue;
            }
            if (!mLikes.containsKey(id)) {
                mLikes.put(id, new HashSet<String>());
            }
            if (!mLikes.get(id).add(email)) {
                json(exchange, 409, "{\"code\":409,\"message\":\"Already liked\"}", null);
                return;
            }
            json(exchange, 200, item(element.getAsJsonObject()).toString(), null);
            return;
        }
        json(exchange, 404, "{\"code\":404,\"message\":\"Unknown media\"}", null);
    }

    /**
     * Checks each field of the served form (a child of a group under the group name + its own name):
     * required ones filled, the email well formed, the description 140 characters at most, the age at
     * least the minimum, the file a Base64 image within maxSizeUpload KB. Errors are answered as lists
     * under the field name, inside the group's object for a group's field; else {"openvoice": ...}.
     */
    private void submit(HttpExchange exchange, JsonObject values) throws IOException {
        JsonObject errors = new JsonObject();
        for (JsonElement child : mData.getAsJsonObject("form").getAsJsonObject("form").getAsJsonArray("children")) {
            JsonObject field = child.getAsJsonObject().getAsJsonObject("form");
            if (field.has("children")) {
                JsonObject groupErrors = new JsonObject();
                for (JsonElement grandChild : field.getAsJsonArray("children")) {
                    JsonObject leaf = grandChild.getAsJsonObject().getAsJsonObject("form");
                    check(leaf, values, field.get("name").getAsString() + leaf.get("name").getAsString(), groupErrors);
                }
                if (groupErrors.size() > 0) {
                    errors.add(field.get("name").getAsString(), groupErrors);
                }
            } else {
                check(field, values, field.get("name").getAsString(), errors);
            }
        }
        if (errors.size() > 0) {
            json(exchange, 400, errors.toString(), null);
            return;
        }
        json(exchange, 201, "{\"openvoice\":\"Thank you, your photo will be published once checked.\"}", null);
    }

    private void check(JsonObject field, JsonObject values, String key, JsonObject errors) {
        String name = field.get("name").getAsString();
        String value = values.has(key) ? values.get(key).getAsString().trim() : "";
        String error = null;
        if (value.isEmpty()) {
            if (field.getAsJsonObject("options").get("required").getAsBoolean()) {
                error = "This value should not be blank.";
            }
        } else if ("email".equals(field.get("type").getAsString()) && !value.matches(EMAIL_PATTERN)) {
            error = "This value is not a valid email address.";
        } else if ("description".equals(name) && value.length() > 140) {
            error = "This value is too long. It should have 140 characters or less.";
        } else if ("age".equals(name) && (!value.matches("[0-9]+") || Integer.parseInt(value) < mData.get("minimumAge").getAsInt())) {
            error = "You must be at least " + mData.get("minimumAge").getAsInt() + " years old.";
        } else if ("file".equals(name)) {
            byte[] file = Base64.getDecoder().decode(value);
            if (file.length > field.get("maxSizeUpload").getAsInt() * 1024) {
                error = "The file is too large.";
            } else if (file.length < 8 || file[1] != 'P' || file[2] != 'N' || file[3] != 'G') {
                error = "This file is not a valid image.";
            }
        }
        if (error != null) {
            JsonArray list = new JsonArray();
            list.add(error);
            errors.add(name, list);
        }
    }

    private static void json(HttpExchange exchange, int status, String body, Map<String, String> headers) throws IOException {
        StandInServer.send(exchange, status, "application/json", body, headers);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
