/* Stand-in for the Osmose back office's store routes (stores, storeInfos, stores_schedules), computed
 * from stubs/server/data/osmose/stores.json; also the stock per store and sku for OsmoseCatalog. */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class OsmoseStores {

    private static final String[] DAYS = {"SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"};
    private static final String STORE_ZONE = "Europe/Paris";

    private final JsonObject mData;

    public OsmoseStores(JsonObject data) {
        mData = data;
        resolveDates(mData);
    }

    /** Dates written "today+N" in the data become the day N days from now (yyyy-MM-dd). */
    private static void resolveDates(JsonElement element) {
        if (element.isJsonArray()) {
            for (JsonElement item : element.getAsJsonArray()) {
                resolveDates(item);
            }
        } else if (element.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> e : element.getAsJsonObject().entrySet()) {
                JsonElement value = e.getValue();
                if (value.isJsonPrimitive() && value.getAsString().startsWith("today+")) {
                    Calendar day = Calendar.getInstance(TimeZone.getTimeZone(STORE_ZONE), Locale.US);
                    day.add(Calendar.DAY_OF_MONTH, Integer.parseInt(value.getAsString().substring(6)));
                    e.setValue(new com.google.gson.JsonPrimitive(format(day)));
                } else {
                    resolveDates(value);
                }
            }
        }
    }

    JsonObject find(long storeId) {
        for (JsonElement element : mData.getAsJsonArray("stores")) {
            if (element.getAsJsonObject().getAsJsonObject("store").get("id").getAsLong() == storeId) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Stock of a sku in a store ("7-num-sousNum" or a plain id); 0 when the store has none. */
    int stock(String storeKey, long sku) {
        String[] parts = storeKey.split("-");
        JsonObject store = find(Long.parseLong(parts[parts.length - 1]));
        if (store == null || !store.getAsJsonObject("stock").has(String.valueOf(sku))) {
            return 0;
        }
        return store.getAsJsonObject("stock").get(String.valueOf(sku)).getAsInt();
    }

    String currency(String storeKey) {
        String[] parts = storeKey.split("-");
        JsonObject store = find(Long.parseLong(parts[parts.length - 1]));
        return store == null ? "EUR" : store.get("currency").getAsString();
    }

    /** Stores changed since the date and the ids deleted since then (no date: all, none deleted). */
    JsonObject stores(String date) {
        String since = date == null ? "" : date;
        JsonArray stores = new JsonArray();
        for (JsonElement element : mData.getAsJsonArray("stores")) {
            JsonObject entry = element.getAsJsonObject();
            if (entry.get("modified").getAsString().compareTo(since) >= 0) {
                JsonObject store = copy(entry.getAsJsonObject("store"));
                JsonObject now = schedule(entry, STORE_ZONE);
                for (String key : new String[]{"hour", "closed", "sameDate", "date"}) {
                    store.add(key, now.get(key));
                }
                store.addProperty("openingStore", !now.get("closed").getAsBoolean());
                stores.add(store);
            }
        }
        JsonArray deletes = new JsonArray();
        for (JsonElement element : mData.getAsJsonArray("deleted")) {
            if (element.getAsJsonObject().get("date").getAsString().compareTo(since) >= 0) {
                deletes.add(element.getAsJsonObject().get("id"));
            }
        }
        JsonObject data = new JsonObject();
        data.add("stores", stores);
        data.addProperty("generationDate", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(new Date()));
        data.add("deletes", deletes);
        return OsmoseBackOffice.ok(data);
    }

    /** Schedules, welcome, events and services of a store; texts in the asked language only. */
    JsonObject storeInfos(long storeId, String language) {
        JsonObject entry = find(storeId);
        if (entry == null) {
            return OsmoseBackOffice.error("404", "Unknown store " + storeId);
        }
        JsonObject info = new JsonObject();
        info.add("directorMsg", entry.get("directorMsg"));
        for (String key : new String[]{"standardSchedules", "exceptionalSchedules", "closureSchedules"}) {
            info.add(key, entry.get(key));
        }
        info.add("welcomes", inLanguage(entry.getAsJsonArray("welcomes"), language));
        info.add("storeServices", inLanguage(entry.getAsJsonArray("storeServices"), language));
        info.add("storeEvents", inLanguage(entry.getAsJsonArray("storeEvents"), language));
        info.add("nationalEvents", inLanguage(mData.getAsJsonArray("nationalEvents"), language));
        return OsmoseBackOffice.ok(info);
    }

    private static JsonArray inLanguage(JsonArray items, String language) {
        JsonArray kept = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            JsonObject texts = item.has("detail") ? item.getAsJsonObject("detail") : item;
            if (texts.get("language").getAsString().equals(language)) {
                kept.add(item);
            }
        }
        return kept;
    }

    /** {storeId: {hour, closed, sameDate, date}} for the known stores among "1,2". */
    JsonObject schedules(String storesId, String timeZone) {
        JsonObject data = new JsonObject();
        for (String id : storesId.split(",")) {
            JsonObject entry = find(Long.parseLong(id.trim()));
            if (entry != null) {
                data.add(id.trim(), schedule(entry, timeZone == null ? STORE_ZONE : timeZone));
            }
        }
        return OsmoseBackOffice.ok(data);
    }

    /** Open now: closing hour; closed: the next opening hour and day (within a week), in the zone. */
    JsonObject schedule(JsonObject entry, String timeZone) {
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone(timeZone), Locale.US);
        int minutes = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        JsonObject answer = new JsonObject();
        answer.addProperty("closed", true);
        Calendar day = (Calendar) now.clone();
        for (int offset = 0; offset < 8; offset++) {
            int[] hours = hours(entry, day);
            for (int i = 0; i < hours.length; i += 2) {
                int start = hours[i] / 100 * 60 + hours[i] % 100;
                int end = hours[i + 1] / 100 * 60 + hours[i + 1] % 100;
                if (offset == 0 && minutes >= start && minutes < end) {
                    answer.addProperty("closed", false);
                    answer.addProperty("hour", String.format(Locale.US, "%02d:%02d", hours[i + 1] / 100, hours[i + 1] % 100));
                    answer.addProperty("sameDate", true);
                    answer.addProperty("date", format(day));
                    return answer;
                }
                if (offset > 0 || minutes < start) {
                    answer.addProperty("hour", String.format(Locale.US, "%02d:%02d", hours[i] / 100, hours[i] % 100));
                    answer.addProperty("sameDate", offset == 0);
                    answer.addProperty("date", format(day));
                    return answer;
                }
            }
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        answer.addProperty("sameDate", false);
        return answer;
    }

    /** Opening periods of a day as start,end pairs (HHMM): exceptional day, else closure, else standard. */
    private static int[] hours(JsonObject entry, Calendar day) {
        String date = format(day);
        for (JsonElement element : entry.getAsJsonArray("exceptionalSchedules")) {
            if (element.getAsJsonObject().get("date").getAsString().equals(date)) {
                return periods(element.getAsJsonObject());
            }
        }
        for (JsonElement element : entry.getAsJsonArray("closureSchedules")) {
            JsonObject closure = element.getAsJsonObject();
            if (closure.get("startDate").getAsString().compareTo(date) <= 0 && closure.get("endDate").getAsString().compareTo(date) >= 0) {
                return new int[0];
            }
        }
        for (JsonElement element : entry.getAsJsonArray("standardSchedules")) {
            if (element.getAsJsonObject().get("dayType").getAsString().equals(DAYS[day.get(Calendar.DAY_OF_WEEK) - 1])) {
                return periods(element.getAsJsonObject());
            }
        }
        return new int[0];
    }

    /** amStart..amEnd and pmStart..pmEnd; amEnd and pmStart both 0 mean one period amStart..pmEnd. */
    private static int[] periods(JsonObject schedule) {
        int amStart = schedule.get("amStartTime").getAsInt();
        int amEnd = schedule.get("amEndTime").getAsInt();
        int pmStart = schedule.get("pmStartTime").getAsInt();
        int pmEnd = schedule.get("pmEndTime").getAsInt();
        if (amEnd == 0 && pmStart == 0) {
            return new int[]{amStart, pmEnd};
        }
        return new int[]{amStart, amEnd, pmStart, pmEnd};
    }

    private static String format(Calendar day) {
        return String.format(Locale.US, "%04d-%02d-%02d", day.get(Calendar.YEAR), day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH));
    }

    static JsonObject copy(JsonObject object) {
        JsonObject copy = new JsonObject();
        for (java.util.Map.Entry<String, JsonElement> e : object.entrySet()) {
            copy.add(e.getKey(), e.getValue());
        }
        return copy;
    }
}
