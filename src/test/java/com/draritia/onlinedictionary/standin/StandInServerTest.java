/*
 * Checks, over real HTTP calls through OkHttp, that the server started by StandInServer answers
 * the app's endpoints the way the app expects. It covers dictionary lookups, text translation,
 * account errors, login sessions and offline package downloads. Each test goes through the call
 * helper, which sends an optional JSON body and an optional X-AuthToken header. The last test
 * turns a downloaded zip into a Couchbase Lite database and queries it, so server output is
 * checked as the app's offline store would read it.
 */
package com.draritia.onlinedictionary.standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.couchbase.lite.CouchbaseLite;
import com.couchbase.lite.DataSource;
import com.couchbase.lite.Database;
import com.couchbase.lite.DatabaseConfiguration;
import com.couchbase.lite.FullTextExpression;
import com.couchbase.lite.Meta;
import com.couchbase.lite.QueryBuilder;
import com.couchbase.lite.Result;
import com.couchbase.lite.SelectResult;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.net.HttpCookie;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's API hosts reach the stand-in server over HTTPS through the hosts file and trust store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StandInServerTest {

    /**
     * JSON request bodies are sent with this media type.
     */
    private static final MediaType JSON = MediaType.parse("application/json");
    private OkHttpClient client;

    @Before
    public void setUp() {
        // Runs before each test; the name says it starts the server only if it is not already
        // running. Each test also gets a fresh client whose 20-second call timeout covers the
        // whole exchange, body included.
        StandInServer.ensureStarted();
        client = new OkHttpClient.Builder().callTimeout(20, TimeUnit.SECONDS).build();
    }

    /**
     * A null json sends no body, as GET requires, and a null token leaves out the auth header.
     */
    private Response call(String method, String url, String json, String token) throws Exception {
        Request.Builder b = new Request.Builder().url(url)
                .method(method, json == null ? null : RequestBody.create(JSON, json));
        if (token != null) b.header("X-AuthToken", token);
        return client.newCall(b.build()).execute();
    }

    /**
     * A response body can be read only once, so each response is parsed at most once.
     */
    private JsonObject object(Response r) throws Exception {
        return JsonParser.parseString(r.body().string()).getAsJsonObject();
    }

    @Test
    public void dictionaryLookupByInflectedFormAndUnknownWord() throws Exception {
        // The inflected form "ging" must be resolved to its lemma "gehen", found in the first rom
        // of the first hit of the first content block of the first section.
        JsonObject found = object(call("GET", "https://api.dictionary.example/dict/search/universal?q=ging&l=deen&in=de", null, null));
        JsonObject rom = found.getAsJsonObject("dict").getAsJsonObject("result").getAsJsonObject("dictionary")
                .getAsJsonArray("sections").get(0).getAsJsonObject().getAsJsonArray("content").get(0).getAsJsonObject()
                .getAsJsonArray("hits").get(0).getAsJsonObject().getAsJsonArray("roms").get(0).getAsJsonObject();
        assertEquals("gehen", rom.get("headword").getAsString());

        // An unknown word gives an empty section list, and the translate part is flagged as an
        // error rather than omitted.
        JsonObject unknown = object(call("GET", "https://api.dictionary.example/dict/search/universal?q=Xyzzy&l=deen&in=de", null, null));
        assertEquals(0, unknown.getAsJsonObject("dict").getAsJsonObject("result").getAsJsonObject("dictionary")
                .getAsJsonArray("sections").size());
        assertTrue(unknown.getAsJsonObject("translate").get("isError").getAsBoolean());

        // The request claims French, but the answer reports German as detected, so detection wins
        // over the declared source language.
        JsonObject text = object(call("POST", "https://api.dictionary.example/text/translate",
                "{\"source_language\":\"fr\",\"target_language\":\"en\",\"text\":\"Ich gehe nach Hause\"}", null));
        assertEquals("de", text.get("detected_source_language").getAsString());
        assertEquals("I go to house", text.get("translated_text").getAsString());
    }

    @Test
    public void accountsAnswerWithTheErrorsTheAppHandles() throws Exception {
        String trainer = "https://trainer.dictionary.example/api/";
        // Each failure has its own status: 422 for a wrong password, 404 for an unknown reset
        // email, 204 for a known one and 401 for an unknown sign-in.
        assertEquals(422, call("POST", trainer + "auth", "{\"login\":\"demo\",\"password\":\"wrong\"}", null).code());
        assertEquals(404, call("POST", trainer + "password/reset", "{\"email\":\"nobody@nowhere.example\"}", null).code());
        assertEquals(204, call("POST", trainer + "password/reset", "{\"email\":\"demo@dictionary.example\"}", null).code());
        assertEquals(401, call("POST", "https://api.dictionary.example/vt/bff/api/v1/sign-in",
                "{\"email\":\"nobody@nowhere.example\",\"password\":\"x\"}", null).code());
        Response taken = call("POST", trainer + "users", "{\"user\":{\"login\":\"demo\",\"password\":\"secret1\","
                + "\"password_confirmation\":\"secret1\",\"email\":\"new@x.example\",\"locale\":\"en\",\"terms\":\"1\"}}", null);
        assertEquals(422, taken.code());
        // The reason for a rejected registration comes as the first string of the "base" array.
        assertEquals("Login has already been taken", object(taken).getAsJsonArray("base").get(0).getAsString());
        Response login = client.newCall(new Request.Builder().url("https://login.dictionary.example/user-directory/1.0/authentications.xml")
                .header("Authorization", Credentials.basic("demo", "demo1234")).header("X-Api-Key", "key")
                .post(RequestBody.create(MediaType.parse("application/xml"), "<authentication><login>demo</login></authentication>")).build()).execute();
        // The login's first Set-Cookie value is the session id, which the next call sends back in
        // its path to read the user's groups.
        String sid = HttpCookie.parse(login.header("Set-Cookie")).get(0).getValue();
        assertEquals("{\"groups\":[\"pure_user\"]}",
                call("GET", "https://api-ng.dictionary.example/site-website/api/auth/v1/ud-sid/" + sid, null, null).body().string());
    }

    @Test
    public void freeBundlePackageOpensAsOfflineDatabase() throws Exception {
        // The token returned by sign-in is nested as token.token and is sent on the download as
        // X-AuthToken.
        String token = object(call("POST", "https://trainer.dictionary.example/api/auth",
                "{\"login\":\"demo\",\"password\":\"demo1234\"}", null)).getAsJsonObject("token").get("token").getAsString();
        Response zip = call("GET", "https://api.dictionary.example/translate-app-subscriptions/v1/download/2001/en", null, token);
        assertEquals(200, zip.code());
        Application app = RuntimeEnvironment.getApplication();
        // Entries are written under the app's files directory, with parent directories created for
        // nested names, so the database files land where they can be opened.
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip.body().bytes()))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                File f = new File(app.getFilesDir(), e.getName());
                f.getParentFile().mkdirs();
                Files.write(f.toPath(), in.readAllBytes());
            }
        }
        // Couchbase Lite must be initialised with the application before any Database is opened.
        CouchbaseLite.init(app);
        Database db = new Database("de_en", new DatabaseConfiguration());
        // With SelectResult.all() each row holds the document under the database's name, de_en,
        // hence the getDictionary("de_en") below; the match runs on the headword full-text index.
        List<Result> rows = QueryBuilder.select(SelectResult.all(), SelectResult.expression(Meta.id)).from(DataSource.database(db))
                .where(FullTextExpression.index("HeadwordFTSIndex").match("'ging'")).execute().allResults();
        assertEquals("gehen", rows.get(0).getDictionary("de_en").toMap().get("W"));
        // Package 2011 is refused with 403 for this account, while 2001 above was allowed.
        assertEquals(403, call("GET", "https://api.dictionary.example/translate-app-subscriptions/v1/download/2011/en", null, token).code());
        // This translate endpoint returns only the translated text, in a single JSON field.
        assertEquals("{\"translation\":\"Dog\"}", call("POST", "http://api.dictionary.example/_translate/bing",
                "{\"source_language\":\"de\",\"target_language\":\"en\",\"text\":\"Hund\"}", null).body().string());
    }
}
