/*
 * Keeps each database folder's contents in one Store, shared through STORES by absolute path,
 * which every operation locks after store() confirms the folder was not deleted. Reads go through
 * documents(), which reloads the JSON file whenever its modification time or length has changed.
 * Writes replace the file by writing a temporary file and renaming it, then drop any built
 * full-text indexes. Couchbase Lite itself stores its data in an SQLite file rather than JSON.
 */
package com.couchbase.lite;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Couchbase Lite's Database: documents (id -> map of JSON values) kept in one JSON file.
 * <p>
 * On-disk format: the database "name" in directory "dir" is the folder {@code dir/name.cblite2} holding
 * the UTF-8 file {@code db.json}:
 * <pre>
 * {"docs":    {"&lt;doc id&gt;": {"&lt;property&gt;": &lt;string|number|true|false|null|array|object&gt;, ...}, ...},
 *  "indexes": {"&lt;index name&gt;": {"items": ["&lt;property&gt;", ...], "ignoreAccents": true|false,
 *                                 "language": "&lt;code&gt;"|null}, ...}}
 * </pre>
 * Both keys are optional. Documents keep their file order, which is the order of unsorted query results.
 * "indexes" are full-text indexes (see FullTextIndex) over string properties, computed in memory when first
 * queried. Dates are stored as ISO-8601 UTC strings. All Database objects of one folder share its contents;
 * a file changed on disk (for example a newly unzipped package) is read again on next use.
 */
public class Database {

    private static final Map<String, Store> STORES = new HashMap<>();

    private final String name;
    private final File folder;
    private final Store store;

    public Database(String name, DatabaseConfiguration config) throws CouchbaseLiteException {
        this.name = name;
        this.folder = folder(name, config.directory);
        this.store = open(folder);
    }

    public static boolean exists(String name, File directory) {
        return folder(name, directory).exists();
    }

    public static void delete(String name, File directory) throws CouchbaseLiteException {
        if (!exists(name, directory)) {
            throw new CouchbaseLiteException("Database not found: " + name);
        }
        delete(folder(name, directory));
    }

    public void delete() throws CouchbaseLiteException {
        store();
        delete(folder);
    }

    public String getName() {
        return name;
    }

    @SuppressWarnings("unchecked")
    public Document getDocument(String id) {
        Store store = store();
        synchronized (store) {
            Map<String, Object> doc;
            try {
                doc = store.documents().get(id);
            } catch (CouchbaseLiteException e) {
                throw new IllegalStateException(e.getMessage(), e);
            }
            return doc == null ? null : new Document(id, (Map<String, Object>) Dictionary.plain(doc));
        }
    }

    @SuppressWarnings("unchecked")
    public void save(MutableDocument document) throws CouchbaseLiteException {
        Store store = store();
        synchronized (store) {
            // The whole property map is replaced and no revision id is recorded, whereas Couchbase
            // Lite gives every saved document a revision.
            store.documents().put(document.id, (Map<String, Object>) Dictionary.plain(document.data));
            store.write();
        }
    }

    public void delete(Document document) throws CouchbaseLiteException {
        Store store = store();
        synchronized (store) {
            // The entry is removed outright, leaving no trace in the file, whereas Couchbase Lite
            // keeps a deleted document as a tombstone revision.
            if (store.documents().remove(document.id) == null) {
                throw new CouchbaseLiteException("Document not found: " + document.id);
            }
            store.write();
        }
    }

    public void createIndex(String name, FullTextIndex index) throws CouchbaseLiteException {
        Store store = store();
        synchronized (store) {
            store.documents();
            store.indexes.put(name, index);
            store.write();
        }
    }

    Store store() {
        if (store.deleted) {
            throw new IllegalStateException("Attempt to perform an operation on a closed database: " + name);
        }
        return store;
    }

    private static File folder(String name, File directory) {
        return new File(directory, name + ".cblite2");
    }

    private static synchronized Store open(File folder) throws CouchbaseLiteException {
        Store store = STORES.get(folder.getAbsolutePath());
        if (store == null) {
            store = new Store(folder);
            STORES.put(folder.getAbsolutePath(), store);
        }
        synchronized (store) {
            store.documents();
            if (!store.file.exists()) {
                store.write();
            }
        }
        return store;
    }

    private static synchronized void delete(File folder) throws CouchbaseLiteException {
        Store store = STORES.remove(folder.getAbsolutePath());
        if (store != null) {
            store.deleted = true;
        }
        if (!deleteRecursively(folder)) {
            throw new CouchbaseLiteException("Cannot delete " + folder);
        }
    }

    private static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete() || !file.exists();
    }

    /** The contents of one database folder, shared by all its Database objects. */
    static final class Store {

        final File folder;
        final File file;
        final Map<String, FullTextIndex> indexes = new LinkedHashMap<>();
        private final Map<String, Map<String, Object>> docs = new LinkedHashMap<>();
        private final Map<String, FullTextIndex.Built> built = new HashMap<>();
        private long modified = -1;
        private long length = -1;
        volatile boolean deleted;

        Store(File folder) {
            this.folder = folder;
            this.file = new File(folder, "db.json");
        }

        /** The documents by id, read again first if the file changed on disk. */
        synchronized Map<String, Map<String, Object>> documents() throws CouchbaseLiteException {
            if (file.lastModified() != modified || file.length() != length) {
                read();
            }
            return docs;
        }

        /** The named index over the documents as last read (call documents() first). */
        synchronized FullTextIndex.Built fullTextIndex(String name) throws CouchbaseLiteException {
            FullTextIndex index = indexes.get(name);
            if (index == null) {
                throw new CouchbaseLiteException("no such index \"" + name + "\"");
            }
            FullTextIndex.Built result = built.get(name);
            if (result == null) {
                result = index.build(docs);
                built.put(name, result);
            }
            return result;
        }

        @SuppressWarnings("unchecked")
        private void read() throws CouchbaseLiteException {
            docs.clear();
            indexes.clear();
            built.clear();
            modified = file.lastModified();
            length = file.length();
            if (!file.exists()) {
                return;
            }
            try (JsonReader reader = new JsonReader(new BufferedReader(
                    new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)))) {
                Map<String, Object> root = (Map<String, Object>) readValue(reader);
                Map<String, Object> storedDocs = (Map<String, Object>) root.get("docs");
                if (storedDocs != null) {
                    for (Map.Entry<String, Object> doc : storedDocs.entrySet()) {
                        docs.put(doc.getKey(), (Map<String, Object>) doc.getValue());
                    }
                }
                Map<String, Object> storedIndexes = (Map<String, Object>) root.get("indexes");
                if (storedIndexes != null) {
                    for (Map.Entry<String, Object> entry : storedIndexes.entrySet()) {
                        Map<String, Object> spec = (Map<String, Object>) entry.getValue();
                        List<Object> items = (List<Object>) spec.get("items");
                        FullTextIndex index = new FullTextIndex(items.toArray(new String[0]));
                        index.ignoreAccents(Boolean.TRUE.equals(spec.get("ignoreAccents")));
                        index.setLanguage((String) spec.get("language"));
                        indexes.put(entry.getKey(), index);
                    }
                }
            } catch (IOException | RuntimeException e) {
                throw new CouchbaseLiteException("Cannot read " + file + ": " + e.getMessage(), e);
            }
        }

        void write() throws CouchbaseLiteException {
            Map<String, Object> storedIndexes = new LinkedHashMap<>();
            for (Map.Entry<String, FullTextIndex> entry : indexes.entrySet()) {
                FullTextIndex index = entry.getValue();
                Map<String, Object> spec = new LinkedHashMap<>();
                List<Object> items = new ArrayList<>();
                for (String property : index.properties) {
                    items.add(property);
                }
                spec.put("items", items);
                spec.put("ignoreAccents", index.ignoreAccents);
                spec.put("language", index.language);
                storedIndexes.put(entry.getKey(), spec);
            }
            Map<String, Object> root = new LinkedHashMap<>();
            root.put("docs", docs);
            root.put("indexes", storedIndexes);
            File temp = new File(folder, "db.json.tmp");
            folder.mkdirs();
            try (JsonWriter writer = new JsonWriter(new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(temp), StandardCharsets.UTF_8)))) {
                writer.setSerializeNulls(true);
                writeValue(writer, root);
            } catch (IOException e) {
                throw new CouchbaseLiteException("Cannot write " + file + ": " + e.getMessage(), e);
            }
            if (!temp.renameTo(file)) {
                throw new CouchbaseLiteException("Cannot write " + file);
            }
            built.clear();
            modified = file.lastModified();
            length = file.length();
        }

        private static Object readValue(JsonReader reader) throws IOException {
            JsonToken token = reader.peek();
            switch (token) {
                case BEGIN_OBJECT:
                    Map<String, Object> map = new LinkedHashMap<>();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        map.put(reader.nextName(), readValue(reader));
                    }
                    reader.endObject();
                    return map;
                case BEGIN_ARRAY:
                    List<Object> list = new ArrayList<>();
                    reader.beginArray();
                    while (reader.hasNext()) {
                        list.add(readValue(reader));
                    }
                    reader.endArray();
                    return list;
                case STRING:
                    return reader.nextString();
                case NUMBER:
                    String number = reader.nextString();
                    try {
                        return Long.parseLong(number);
                    } catch (NumberFormatException e) {
                        return Double.parseDouble(number);
                    }
                case BOOLEAN:
                    return reader.nextBoolean();
                case NULL:
                    reader.nextNull();
                    return null;
                default:
                    throw new IOException("Unexpected " + token);
            }
        }

        private static void writeValue(JsonWriter writer, Object value) throws IOException {
            if (value instanceof Map) {
                writer.beginObject();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    writer.name(String.valueOf(entry.getKey()));
                    writeValue(writer, entry.getValue());
                }
                writer.endObject();
            } else if (value instanceof List) {
                writer.beginArray();
                for (Object item : (List<?>) value) {
                    writeValue(writer, item);
                }
                writer.endArray();
            } else if (value instanceof String) {
                writer.value((String) value);
            } else if (value instanceof Boolean) {
                writer.value((Boolean) value);
            } else if (value instanceof Double || value instanceof Float) {
                writer.value(((Number) value).doubleValue());
            } else if (value instanceof Number) {
                writer.value(((Number) value).longValue());
            } else {
                writer.nullValue();
            }
        }
    }
}
