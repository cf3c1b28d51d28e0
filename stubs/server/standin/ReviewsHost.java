/* Stand-in for the reviews host (https://reviews.example/api/reviews, the config's ratingUrl): one page
 * (from 1, ten a page; page 0 reads as 1) of the reviews of one type and offer with their count, average,
 * recommended counts and the count of each note 1 to 5, computed from stubs/server/data/reviews/reviews.json. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.util.Map;

/**
 * Loads the reviews array once, when the object is built, and serves it unchanged after that.
 * handle logs the request and answers 404 for any path other than /api/reviews. Otherwise it
 * builds one page and the totals in a single pass over the matching reviews. A missing or
 * non-numeric type, offer or page throws while parsing, and the server's dispatch turns that into
 * a 500.
 */
public class ReviewsHost implements HttpHandler {

    private static final int PAGE_SIZE = 10;

    private final JsonArray mReviews;

    public ReviewsHost() throws IOException {
        mReviews = StandInServer.readJson("reviews/reviews.json").getAsJsonObject().getAsJsonArray("reviews");
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        StandInServer.log(exchange.getRequestHeaders().getFirst("Host") + " " + exchange.getRequestURI());
        if (!exchange.getRequestURI().getPath().equals("/api/reviews")) {
            StandInServer.send(exchange, 404, "text/plain", "not found", null);
            return;
        }
        Map<String, String> q = StandInServer.parseQuery(exchange.getRequestURI().getRawQuery());
        StandInServer.send(exchange, 200, "application/json",
                reviews(Integer.parseInt(q.get("type")), Long.parseLong(q.get("offer")), Integer.parseInt(q.get("page"))).toString(), null);
    }

    /** One page of the offer's reviews, newest data order kept, with the totals over all of them. */
    private JsonObject reviews(int type, long offer, int page) {
        JsonArray items = new JsonArray();
        JsonObject notes = new JsonObject();
        int count = 0;
        int sum = 0;
        int positive = 0;
        int first = (Math.max(page, 1) - 1) * PAGE_SIZE;
        for (int note = 1; note <= 5; note++) {
            JsonObject noteCount = new JsonObject();
            noteCount.addProperty("count", 0);
            notes.add(String.valueOf(note), noteCount);
        }
        for (JsonElement element : mReviews) {
            JsonObject review = element.getAsJsonObject();
            if (review.get("type").getAsInt() != type || review.get("offer").getAsLong() != offer) {
                continue;
            }
            int note = review.get("note").getAsInt();
            if (count >= first && count < first + PAGE_SIZE) {
                JsonObject item = new JsonObject();
                for (String key : new String[]{"note", "title", "body", "created_at", "positive", "negative", "answer"}) {
                    if (review.has(key)) {
                        item.add(key, review.get(key));
                    }
                }
                JsonObject author = new JsonObject();
                author.add("firstname", review.get("firstname"));
                item.add("author", author);
                items.add(item);
            }
            JsonObject noteCount = notes.getAsJsonObject(String.valueOf(note));
            noteCount.addProperty("count", noteCount.get("count").getAsInt() + 1);
            positive += note >= 4 ? 1 : 0;
            count++;
            sum += note;
        }
        JsonObject answer = new JsonObject();
        answer.add("items", items);
        answer.addProperty("total_item_count", count);
        answer.addProperty("total_item_rating_count", count);
        answer.addProperty("total_item_recommended_count", count);
        answer.addProperty("total_item_positive_recommended_count", positive);
        answer.addProperty("total_average_note", count == 0 ? 0 : (double) sum / count);
        answer.add("notes", notes);
        answer.addProperty("current_page_number", Math.max(page, 1));
        answer.addProperty("item_number_per_page", PAGE_SIZE);
        answer.addProperty("items_count", items.size());
        return answer;
    }
}
