/* Stand-in for the video library's media API that VideoRequest calls (https://api.brightcove.com/services/library,
 * command find_video_by_reference_id): answers JSONP (the `callback` parameter wrapping the video, or null for an
 * unknown reference id or a missing token) with the fields asked in video_fields, renditions by ascending frame
 * width, computed from stubs/server/data/video/videos.json. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Loads the videos once, when the object is built. handle logs the path and raw query and answers
 * 404 for any other path or command. It searches for the video only when the token is not empty
 * and writes "null" when nothing is found. find stops at the first matching referenceId and keeps
 * only the asked fields that exist after trimming.
 */
public class VideoLibrary implements HttpHandler {

    private final JsonArray mVideos;

    public VideoLibrary() throws IOException {
        mVideos = StandInServer.readJson("video/videos.json").getAsJsonObject().getAsJsonArray("videos");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String query = exchange.getRequestURI().getRawQuery();
        StandInServer.log(exchange.getRequestHeaders().getFirst("Host") + " " + exchange.getRequestURI().getPath() + "?" + query);
        Map<String, String> params = StandInServer.parseQuery(query);
        if (!"/services/library".equals(exchange.getRequestURI().getPath())
                || !"find_video_by_reference_id".equals(params.get("command"))) {
            StandInServer.send(exchange, 404, "text/plain", "unknown command", null);
            return;
        }
        JsonObject video = null;
        String token = params.get("token");
        if (token != null && !token.isEmpty()) {
            video = find(params.get("reference_id"), params.get("video_fields"));
        }
        String body = String.valueOf(video);
        String callback = params.get("callback");
        StandInServer.send(exchange, 200, "application/javascript",
                callback == null || callback.isEmpty() ? body : callback + "(" + body + ");", null);
    }

    /** The video of the reference id with the asked fields only (all if none asked), or null. */
    private JsonObject find(String referenceId, String fields) {
        for (JsonElement element : mVideos) {
            JsonObject from = element.getAsJsonObject();
            if (!from.get("referenceId").getAsString().equals(referenceId)) {
                continue;
            }
            List<JsonObject> renditions = new ArrayList<JsonObject>();
            for (JsonElement rendition : from.getAsJsonArray("renditions")) {
                renditions.add(rendition.getAsJsonObject());
            }
            Collections.sort(renditions, new Comparator<JsonObject>() {
                @Override
                public int compare(JsonObject a, JsonObject b) {
                    return Integer.compare(a.get("frameWidth").getAsInt(), b.get("frameWidth").getAsInt());
                }
            });
            JsonArray sorted = new JsonArray();
            for (JsonObject rendition : renditions) {
                sorted.add(rendition);
            }
            JsonObject all = new JsonObject();
            all.add("id", from.get("id"));
            all.add("name", from.get("name"));
            all.add("referenceId", from.get("referenceId"));
            all.add("videoStillURL", from.get("videoStillURL"));
            all.add("renditions", sorted);
            if (fields == null || fields.isEmpty()) {
                return all;
            }
            JsonObject video = new JsonObject();
            for (String field : fields.split(",")) {
                if (all.has(field.trim())) {
                    video.add(field.trim(), all.get(field.trim()));
                }
            }
            return video;
        }
        return null;
    }
}
