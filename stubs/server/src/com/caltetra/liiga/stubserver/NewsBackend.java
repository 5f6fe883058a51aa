/*
 * STAND-IN SERVER, part of StubServer: the news files. "<TAG>.json" is the topics file of a feed
 * (TAG is a team tag such as HPK, or "liiga" for every article), "<TAG>_videos.json" its videos file
 * and "articles/<id>.json" one article. Lists hold only what is published by now, newest first;
 * each topic's url points back at this server. Data: data/news.json.
 */
package com.caltetra.liiga.stubserver;

import com.caltetra.liiga.stubserver.StubServer.HttpError;
import com.caltetra.liiga.stubserver.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static com.caltetra.liiga.stubserver.StubServer.arr;
import static com.caltetra.liiga.stubserver.StubServer.find;
import static com.caltetra.liiga.stubserver.StubServer.format;
import static com.caltetra.liiga.stubserver.StubServer.num;
import static com.caltetra.liiga.stubserver.StubServer.obj;
import static com.caltetra.liiga.stubserver.StubServer.str;

final class NewsBackend {

    private final StubServer server;
    private final JsonObject data;
    private String base;

    NewsBackend(StubServer server) {
        this.server = server;
        this.data = server.load("news.json");
    }

    void register(String base) {
        this.base = base;
        server.route("GET", base + "{file}", this::file);
        server.route("GET", base + "articles/{file}", this::article);
    }

    private Object file(Req r) {
        String file = r.param("file");
        if (!file.endsWith(".json")) throw new HttpError(404, "No file " + file);
        String name = file.substring(0, file.length() - 5);
        boolean videos = name.endsWith("_videos");
        String tag = videos ? name.substring(0, name.length() - 7) : name;
        List<JsonObject> items = published(videos ? "videos" : "articles", tag);
        if (items == null) throw new HttpError(404, "No file " + file);
        JsonArray list = new JsonArray();
        for (JsonObject item : items) {
            String at = format(at(item));
            list.add(videos
                    ? obj("id", str(item, "id"), "title", str(item, "title"), "uri", str(item, "uri"),
                            "thumb", str(item, "thumb"), "publishDate", at)
                    : obj("id", str(item, "id"), "title", str(item, "title"),
                            "url", r.origin() + base + "articles/" + str(item, "id") + ".json",
                            "thumbnail", str(item, "thumb"), "publishDate", at, "articleType", str(item, "articleType")));
        }
        return list;
    }

    private Object article(Req r) {
        String file = r.param("file");
        String id = file.endsWith(".json") ? file.substring(0, file.length() - 5) : null;
        JsonObject item = find(arr(data, "articles"), "id", id);
        if (item == null || at(item).isAfter(server.now())) throw new HttpError(404, "No article " + file);
        return obj("id", id, "title", str(item, "title"), "subtitle", str(item, "subtitle"),
                "thumb", str(item, "thumb"), "publishDate", format(at(item)), "body", item.get("body"),
                "articleType", str(item, "articleType"), "tableContent", null);
    }

    private ZonedDateTime at(JsonObject item) {
        return server.at(num(item, "day", 0), str(item, "time"));
    }

    /** Items of the tag published by now, newest first; null when no item ever has the tag. */
    private List<JsonObject> published(String key, String tag) {
        List<JsonObject> items = new ArrayList<>();
        boolean known = tag.equals("liiga");
        for (JsonElement e : arr(data, key)) {
            JsonObject item = e.getAsJsonObject();
            boolean tagged = tag.equals("liiga") || arr(item, "teams").contains(new com.google.gson.JsonPrimitive(tag));
            known |= tagged;
            if (tagged && !at(item).isAfter(server.now())) items.add(item);
        }
        items.sort(Comparator.comparing(this::at).reversed());
        return known ? items : null;
    }
}
