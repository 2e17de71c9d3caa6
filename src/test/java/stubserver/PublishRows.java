package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Lets the publishing tests read the stub server's rows (a test-side look into its state). */
public class PublishRows {
    /** The row of the table with this id, or null. */
    public static JsonObject row(String table, String id) {
        return StubServer.find(table, "id", id);
    }

    /** The table's last row (the one inserted last). */
    public static JsonObject last(String table) {
        JsonArray rows = StubServer.table(table);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /** Adds a row to the table, with the next id. */
    public static JsonObject add(String table, JsonObject row) {
        return StubServer.insert(StubServer.table(table), row);
    }

    /** Number of rows of the table. */
    public static int count(String table) {
        return StubServer.table(table).size();
    }
}
