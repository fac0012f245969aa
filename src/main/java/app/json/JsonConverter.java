package app.json;

import com.google.gson.Gson;

/**
 * The one Gson the models write themselves into parcels with
 */
public final class JsonConverter {
    public static final JsonConverter instance = new JsonConverter();
    public final Gson gson = new Gson();

    public static JsonConverter getInstance() {
        return instance;
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }
}
