// Stand-in for the app's API servers, dictionary side (api.dictionary.example): universal search (dictionary
// hits + machine translation), autocompletion, word-by-word text and conversation translation, text-to-speech
// URL and audio, and the offline dictionary packages (zip of Couchbase Lite stand-in databases), all computed
// from the entries of stubs/server/data/dictionary.json.
package com.draritia.onlinedictionary.standin;

import com.draritia.onlinedictionary.standin.StandInServer.Reply;
import com.draritia.onlinedictionary.standin.StandInServer.Request;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Dictionary {

    private static final Pattern WORD = Pattern.compile("[\\p{L}\\p{M}]+(?:['’][\\p{L}]+)?");

    static final class Entry {
        String id, pair, lang, other, headword, wordClass, full;
        int order;
        List<String> forms = new ArrayList<>();
        List<String> headers = new ArrayList<>();
        List<List<String[]>> senses = new ArrayList<>();
        List<String[]> examples = new ArrayList<>();

        boolean isVerb() {
            return wordClass.startsWith("verb");
        }

        /** Word-for-word rendering: the first translation, without the English infinitive marker. */
        String firstTranslation() {
            String t = senses.get(0).get(0)[1];
            return isVerb() && t.startsWith("to ") ? t.substring(3) : t;
        }
    }

    final Map<String, String> labels = new LinkedHashMap<>();
    final List<Entry> entries = new ArrayList<>();
    private final Map<String, byte[]> packages = new HashMap<>();
    private final Map<String, Integer> unpackedSizes = new HashMap<>();

    Dictionary(JsonObject json) {
        JsonObject pairs = json.getAsJsonObject("pairs");
        for (String pair : pairs.keySet()) {
            JsonObject p = pairs.getAsJsonObject(pair);
            labels.put(pair, p.get("label").getAsString());
            for (String lang : p.keySet()) {
                if (lang.equals("label")) continue;
                int n = 0;
                for (JsonElement el : p.getAsJsonArray(lang)) {
                    JsonObject o = el.getAsJsonObject();
                    Entry e = new Entry();
                    e.order = n;
                    e.id = pair + "-" + lang + "-" + n++;
                    e.pair = pair;
                    e.lang = lang;
                    e.other = other(pair, lang);
                    e.headword = o.get("w").getAsString();
                    e.wordClass = o.get("c").getAsString();
                    e.full = o.has("f") ? o.get("f").getAsString() : e.headword;
                    if (o.has("i")) o.getAsJsonArray("i").forEach(f -> e.forms.add(f.getAsString()));
                    for (JsonElement s : o.getAsJsonArray("s")) {
                        JsonObject sense = s.getAsJsonObject();
                        e.headers.add(sense.has("h") ? sense.get("h").getAsString() : "");
                        e.senses.add(pairsOf(sense.getAsJsonArray("t")));
                    }
                    if (o.has("x")) e.examples = pairsOf(o.getAsJsonArray("x"));
                    entries.add(e);
                }
            }
        }
    }

    private static List<String[]> pairsOf(JsonArray a) {
        List<String[]> list = new ArrayList<>();
        for (JsonElement el : a) {
            list.add(new String[]{el.getAsJsonArray().get(0).getAsString(), el.getAsJsonArray().get(1).getAsString()});
        }
        return list;
    }

    static String other(String pair, String lang) {
        return pair.startsWith(lang) ? pair.substring(2, 4) : pair.substring(0, 2);
    }

    /** Lower case without diacritics, for matching what the user typed. */
    static String norm(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}+", "").toLowerCase(Locale.ROOT).trim();
    }

    /** The dictionary code in the data for a 4-letter pair in either order ("deen" or "ende"), or null. */
    String pair(String code) {
        if (code == null || code.length() < 4) return null;
        code = code.substring(0, 4).toLowerCase(Locale.ROOT);
        if (labels.containsKey(code)) return code;
        String swapped = code.substring(2) + code.substring(0, 2);
        return labels.containsKey(swapped) ? swapped : null;
    }

    /** Entries in {@code lang} (of one pair, or of any pair when null): by headword, by inflected form, by phrase. */
    List<Entry> lookup(String pair, String lang, String target, String q) {
        String k = norm(q);
        List<Entry> head = new ArrayList<>(), form = new ArrayList<>(), phrase = new ArrayList<>();
        for (Entry e : entries) {
            if (!e.lang.equals(lang) || pair != null && !e.pair.equals(pair) || target != null && !e.other.equals(target)) {
                continue;
            }
            if (norm(e.headword).equals(k)) {
                head.add(e);
            } else if (e.forms.stream().anyMatch(f -> norm(f).equals(k))) {
                form.add(e);
            } else if (k.contains(" ") && e.senses.stream().flatMap(List::stream).anyMatch(t -> norm(t[0]).contains(k))) {
                phrase.add(e);
            }
        }
        head.addAll(form);
        head.addAll(phrase);
        return head;
    }

    Reply route(Request r, String p) {
        switch (p) {
            case "/dict/search/universal":
                return universalSearch(r);
            case "/dict/search/autocomplete-json/":
            case "/dict/search/autocomplete-json":
                return autocomplete(r);
            case "/text/translate":
                return textTranslation(r.json());
            case "/text/translate/conversation":
                return conversation(r.json());
            case "/dict/tts/url":
                return ttsUrl(r);
            case "/dict/tts/audio":
                return ttsAudio(r);
            default:
                if (p.startsWith("/_translate/")) return legacyTranslation(r);
                return Reply.error(404, "No route for " + r.method + " " + r.host + p);
        }
    }

    // ---------------------------------------------------------------- search

    private Reply universalSearch(Request r) {
        String q = r.query.getOrDefault("q", "").trim();
        String code = r.query.getOrDefault("l", "");
        String pair = pair(code);
        String in = r.query.get("in");
        if (in == null || pair != null && !pair.startsWith(in) && !pair.endsWith(in)) {
            in = code.length() >= 2 ? code.substring(0, 2) : "en";
        }
        String target = pair != null ? other(pair, in) : code.length() >= 4 ? code.substring(2, 4) : "en";
        JsonObject dict = new JsonObject();
        JsonArray content = new JsonArray();
        if (pair == null) {
            dict.addProperty("isError", true);
        } else {
            JsonArray conjugation = new JsonArray();
            JsonArray examples = new JsonArray();
            for (String lang : new String[]{in, target}) {
                List<Entry> found = q.isEmpty() ? List.of() : lookup(pair, lang, null, q);
                if (found.isEmpty()) continue;
                Map<String, JsonArray> roms = new LinkedHashMap<>();
                for (Entry e : found) {
                    roms.computeIfAbsent(e.headword, k -> new JsonArray()).add(rom(e));
                    if (e.isVerb() && !e.forms.isEmpty()) conjugation.add(conjugation(e));
                    for (int i = 0; i < e.examples.size(); i++) {
                        examples.add(translation(translationId(e, "x" + i), e.examples.get(i)));
                    }
                }
                JsonArray hits = new JsonArray();
                for (JsonArray romList : roms.values()) {
                    JsonObject hit = new JsonObject();
                    hit.addProperty("type_hint", "entry");
                    hit.addProperty("opendict", false);
                    hit.add("roms", romList);
                    hits.add(hit);
                }
                JsonObject block = new JsonObject();
                block.addProperty("lang", lang);
                block.add("hits", hits);
                content.add(block);
            }
            JsonArray sections = new JsonArray();
            if (content.size() > 0) {
                JsonObject section = new JsonObject();
                section.addProperty("label", labels.get(pair));
                section.add("content", content);
                sections.add(section);
            }
            JsonObject dictionary = new JsonObject();
            dictionary.add("sections", sections);
            JsonObject result = new JsonObject();
            result.add("dictionary", dictionary);
            result.add("conjugation", conjugation);
            result.add("editorially_verified_examples", examples);
            dict.addProperty("isError", false);
            dict.add("result", result);
        }
        // Machine translation of the query: shown for phrases and for words the dictionary lacks.
        Translation t = translate(q, in, target);
        JsonObject machineTranslation = new JsonObject();
        machineTranslation.addProperty("isError", t.known == 0);
        machineTranslation.addProperty("targetLanguage", target);
        if (t.known > 0 && (content.size() == 0 || q.contains(" "))) {
            JsonObject result = new JsonObject();
            result.addProperty("translation", t.text);
            machineTranslation.add("result", result);
        }
        JsonObject response = new JsonObject();
        response.add("dict", dict);
        response.add("translate", machineTranslation);
        return Reply.json(200, response);
    }

    /** The id of an entry as the app reads it: one letter, the dictionary code, then the entry within it. */
    private static String romId(Entry e) {
        return "r" + e.pair + e.lang + e.order;
    }

    private static JsonObject rom(Entry e) {
        JsonObject rom = new JsonObject();
        rom.addProperty("id", romId(e));
        rom.addProperty("headword", e.headword);
        rom.addProperty("headword_full", fullHeadwordMarkup(e.full));
        rom.addProperty("headword_normalized", norm(e.headword));
        rom.addProperty("wordclass", e.wordClass);
        rom.addProperty("wordclass_untranslated", e.wordClass);
        JsonArray arabs = new JsonArray();
        for (int s = 0; s < e.senses.size(); s++) {
            JsonArray translations = new JsonArray();
            for (int i = 0; i < e.senses.get(s).size(); i++) {
                translations.add(translation(translationId(e, s + "-" + i), e.senses.get(s).get(i)));
            }
            JsonObject arab = new JsonObject();
            arab.addProperty("header", e.headers.get(s));
            arab.add("translations", translations);
            arabs.add(arab);
        }
        rom.add("arabs", arabs);
        return rom;
    }

    /**
     * The id of one translation (sense-index) or example (x-index) of an entry. Like the dictionary's ids it starts
     * with a letter and the dictionary code, which the app reads back as the languages of the pronunciation.
     */
    private static String translationId(Entry e, String which) {
        return "t" + e.id + "-" + which;
    }

    private static final Pattern TRANSLATION_ID = Pattern.compile("t(.+-\\d+)-(?:(\\d+)-(\\d+)|x(\\d+))");

    /** The source/target pair of a translation id, or null when there is no such translation. */
    private String[] translationFor(String id) {
        Matcher m = TRANSLATION_ID.matcher(id);
        if (!m.matches()) return null;
        Entry e = entries.stream().filter(x -> x.id.equals(m.group(1))).findFirst().orElse(null);
        if (e == null) return null;
        List<String[]> list = m.group(4) != null ? e.examples : e.senses.size() > Integer.parseInt(m.group(2))
                ? e.senses.get(Integer.parseInt(m.group(2))) : List.of();
        int index = Integer.parseInt(m.group(4) != null ? m.group(4) : m.group(3));
        return index < list.size() ? list.get(index) : null;
    }

    private static JsonObject translation(String id, String[] pair) {
        JsonObject t = new JsonObject();
        t.addProperty("id", id);
        t.addProperty("source", escape(pair[0]));
        t.addProperty("target", escape(pair[1]));
        return t;
    }

    private static final Pattern FULL = Pattern.compile("(\\S+?)(?:\\s+(\\[[^\\]]*\\]))?(?:\\s+(<[^>]*>))?(?:\\s+(.+))?");

    /**
     * The full headword as the dictionary marks it up (the app parses it as XML): "Haus <-es, Häuser> nt"
     * becomes headword, flexion and genus spans; "house [haʊs]" a headword and a phonetics span.
     */
    static String fullHeadwordMarkup(String full) {
        Matcher m = FULL.matcher(full.trim());
        if (!m.matches()) return escape(full);
        StringBuilder out = new StringBuilder("<span class=\"headword\">").append(escape(m.group(1))).append("</span>");
        if (m.group(2) != null) out.append(" <span class=\"phonetics\">").append(escape(m.group(2))).append("</span>");
        if (m.group(3) != null) out.append(" <span class=\"flexion\">").append(escape(m.group(3))).append("</span>");
        if (m.group(4) != null) out.append(" <span class=\"genus\">").append(escape(m.group(4))).append("</span>");
        return out.toString();
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** One conjugation item: the language, the verb and the rom ids it belongs to. */
    private static JsonObject conjugation(Entry e) {
        JsonObject headword = new JsonObject();
        headword.addProperty("headword", e.headword);
        JsonArray roms = new JsonArray();
        roms.add(romId(e));
        headword.add("roms", roms);
        JsonArray headwords = new JsonArray();
        headwords.add(headword);
        JsonObject item = new JsonObject();
        item.addProperty("language", e.lang);
        item.add("headwords", headwords);
        return item;
    }

    private Reply autocomplete(Request r) {
        String q = norm(r.query.getOrDefault("q", ""));
        String code = r.query.getOrDefault("l", "");
        String pair = pair(code);
        JsonArray hints = new JsonArray();
        if (pair == null || q.isEmpty()) return Reply.json(200, hints);
        String first = code.substring(0, 2).toLowerCase(Locale.ROOT);
        if (!pair.startsWith(first) && !pair.endsWith(first)) first = pair.substring(0, 2);
        for (String lang : new String[]{first, other(pair, first)}) {
            Set<String> words = new LinkedHashSet<>();
            entries.stream().filter(e -> e.pair.equals(pair) && e.lang.equals(lang) && norm(e.headword).startsWith(q))
                    .map(e -> e.headword).sorted(Comparator.comparingInt(String::length).thenComparing(String.CASE_INSENSITIVE_ORDER))
                    .forEach(words::add);
            for (String w : words) {
                if (hints.size() == 10) break;
                JsonObject hint = new JsonObject();
                hint.addProperty("lang", lang);
                hint.addProperty("value", w);
                hint.addProperty("label", w);
                hints.add(hint);
            }
        }
        return Reply.json(200, hints);
    }

    // ---------------------------------------------------------------- translation

    static final class Translation {
        String text;
        String source;
        int known;
    }

    /** Word-by-word translation; the source language is the one whose entries know most of the words. */
    Translation translate(String text, String source, String target) {
        List<String> words = new ArrayList<>();
        Matcher m = WORD.matcher(text);
        while (m.find()) words.add(m.group());
        Translation t = new Translation();
        Map<String, Integer> scores = new LinkedHashMap<>();
        for (Entry e : entries) scores.putIfAbsent(e.lang, 0);
        scores.replaceAll((lang, zero) -> (int) words.stream().filter(w -> !lookup(null, lang, null, w).isEmpty()).count());
        int best = scores.values().stream().max(Integer::compare).orElse(0);
        t.source = source != null && scores.getOrDefault(source, 0) == best ? source
                : best == 0 ? (source == null || source.isEmpty() || source.equals("auto") ? "en" : source)
                : scores.entrySet().stream().filter(s -> s.getValue() == best).findFirst().get().getKey();
        StringBuilder out = new StringBuilder();
        int last = 0;
        m = WORD.matcher(text);
        while (m.find()) {
            String gap = text.substring(last, m.start());
            out.append(gap);
            String w = m.group();
            String tr = word(w, t.source, target);
            if (tr == null) {
                tr = w;
            } else {
                t.known++;
                boolean sentenceStart = last == 0 && gap.isBlank() || gap.matches(".*[.!?]\\s*");
                if (sentenceStart && Character.isUpperCase(w.charAt(0))) {
                    tr = Character.toUpperCase(tr.charAt(0)) + tr.substring(1);
                }
            }
            out.append(tr);
            last = m.end();
        }
        out.append(text.substring(last));
        t.text = out.toString();
        return t;
    }

    /** One word in the target language: directly, or through English when the data has no direct pair. */
    private String word(String w, String source, String target) {
        if (source.equals(target)) return w;
        List<Entry> found = lookup(null, source, target, w);
        if (!found.isEmpty()) return found.get(0).firstTranslation();
        if (source.equals("en") || target.equals("en")) return null;
        String english = word(w, source, "en");
        return english == null || english.contains(" ") ? null : word(english, "en", target);
    }

    private Reply textTranslation(JsonObject body) {
        String text = str(body, "text");
        String target = str(body, "target_language");
        if (text == null || text.isBlank() || target == null) return Reply.error(400, "text and target_language are required");
        Translation t = translate(text, str(body, "source_language"), target);
        String service = str(body, "service");
        JsonObject o = new JsonObject();
        o.addProperty("source_text", text);
        o.addProperty("translated_text", t.text);
        o.addProperty("detected_source_language", t.source);
        o.addProperty("target_language", target);
        o.addProperty("service", service == null ? "stand-in" : service);
        return Reply.json(200, o);
    }

    private Reply conversation(JsonObject body) {
        String text = str(body, "current");
        String source = str(body, "source_language");
        String target = str(body, "target_language");
        if (text == null || text.isBlank() || target == null) return Reply.error(400, "current and target_language are required");
        JsonArray history = body.has("history") && body.get("history").isJsonArray() ? body.getAsJsonArray("history") : new JsonArray();
        JsonArray translatedHistory = new JsonArray();
        for (JsonElement h : history) translatedHistory.add(translate(h.getAsString(), source, target).text);
        Translation t = translate(text, source, target);
        JsonObject o = new JsonObject();
        o.addProperty("current_source", text);
        o.addProperty("current_translated", t.text);
        o.addProperty("source_language", t.source);
        o.addProperty("target_language", target);
        o.addProperty("service", "stand-in");
        o.add("history_source", history);
        o.add("history_translated", translatedHistory);
        return Reply.json(200, o);
    }

    /** Older screens: POST _translate/{provider} with JSON or form fields source_language, target_language, text. */
    private Reply legacyTranslation(Request r) {
        JsonObject body = r.json();
        if (body.size() == 0) {
            for (String kv : r.text().split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) body.addProperty(StandInServer.decode(kv.substring(0, i)), StandInServer.decode(kv.substring(i + 1)));
            }
        }
        String text = str(body, "text");
        if (text == null || str(body, "target_language") == null) return Reply.error(400, "text and target_language are required");
        JsonObject o = new JsonObject();
        o.addProperty("translation", translate(text, str(body, "source_language"), str(body, "target_language")).text);
        return Reply.json(200, o);
    }

    static String str(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    // ---------------------------------------------------------------- text to speech

    /**
     * The recorded pronunciation of one translation: id names the translation, lang the pronunciation language
     * ("de", "en_gb"); the side of the translation in that language is spoken.
     */
    private Reply ttsUrl(Request r) {
        String id = r.query.get("id");
        String lang = r.query.getOrDefault("lang", "en");
        if (id == null || id.isBlank()) return Reply.error(400, "id is required");
        String[] pair = translationFor(id);
        if (pair == null) return Reply.error(404, "No translation " + id);
        String entryLang = id.substring(id.indexOf('-', 1) + 1, id.indexOf('-', 1) + 3);
        String text = lang.toLowerCase(Locale.ROOT).startsWith(entryLang) ? pair[0] : pair[1];
        String url = "https://api.dictionary.example/dict/tts/audio?lang=" + URLEncoder.encode(lang, StandardCharsets.UTF_8)
                + "&text=" + URLEncoder.encode(text, StandardCharsets.UTF_8);
        return Reply.json(200, Accounts.GSON.toJson(url));
    }

    /** A short 16 kHz mono WAV: one soft tone per letter of the text (at most 40), pitch from the letter. */
    private Reply ttsAudio(Request r) {
        String text = r.query.getOrDefault("text", "");
        if (text.isBlank()) return Reply.error(400, "text is required");
        int rate = 16000, perChar = rate * 6 / 100;
        String letters = text.length() > 40 ? text.substring(0, 40) : text;
        ByteBuffer pcm = ByteBuffer.allocate(letters.length() * perChar * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (char ch : letters.toCharArray()) {
            double freq = Character.isLetter(ch) ? 220 * Math.pow(2, (Character.toLowerCase(ch) % 24) / 12.0) : 0;
            for (int i = 0; i < perChar; i++) {
                double envelope = Math.min(1, Math.min(i, perChar - i) / (rate * 0.005));
                pcm.putShort((short) (8000 * envelope * Math.sin(2 * Math.PI * freq * i / rate)));
            }
        }
        ByteBuffer wav = ByteBuffer.allocate(44 + pcm.capacity()).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + pcm.capacity()).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(pcm.capacity()).put(pcm.array());
        return new Reply(200, "audio/wav", wav.array());
    }

    // ---------------------------------------------------------------- offline packages

    /**
     * The offline package of a pair: a zip holding one Couchbase Lite stand-in database per direction,
     * "de_en.cblite2/db.json" and "en_de.cblite2/db.json", unpacked by the app into its files directory.
     */
    synchronized byte[] offlinePackage(String pair) {
        return packages.computeIfAbsent(pair, key -> {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int unpacked = 0;
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                for (String lang : new String[]{key.substring(0, 2), key.substring(2, 4)}) {
                    byte[] db = Accounts.GSON.toJson(database(key, lang)).getBytes(StandardCharsets.UTF_8);
                    // A real Couchbase Lite database folder with the .cblite2 suffix holds an
                    // SQLite file, and its full-text indexes are built through the library's API.
                    // This package instead writes one JSON file per folder, with the documents and
                    // the index settings (items, ignoreAccents, language) as plain data.
                    zip.putNextEntry(new ZipEntry(lang + "_" + other(key, lang) + ".cblite2/db.json"));
                    zip.write(db);
                    zip.closeEntry();
                    unpacked += db.length;
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            unpackedSizes.put(key, unpacked);
            return bytes.toByteArray();
        });
    }

    synchronized int unpackedSize(String pair) {
        offlinePackage(pair);
        return unpackedSizes.get(pair);
    }

    /**
     * One direction as the offline search reads it: entry docs {H, o, r:[{h, f (markup), a:[{h, t:[{id}]}]}], c},
     * translation docs {A: entry id, S, T (escaped), s, t (plain)} and headword docs {W, A: inflected forms}, with the
     * full-text indexes HeadwordFTSIndex [W, A], SourceIndex [s], TargetIndex [t], EntryHeadwordsIndexKey [H].
     */
    private JsonObject database(String pair, String lang) {
        JsonObject docs = new JsonObject();
        int t = 0, h = 0;
        for (Entry e : entries) {
            if (!e.pair.equals(pair) || !e.lang.equals(lang)) continue;
            JsonArray arabs = new JsonArray();
            for (int s = 0; s < e.senses.size(); s++) {
                JsonArray ids = new JsonArray();
                for (String[] tr : e.senses.get(s)) {
                    String id = "t" + t++;
                    JsonObject ref = new JsonObject();
                    ref.addProperty("id", id);
                    ids.add(ref);
                    JsonObject doc = new JsonObject();
                    doc.addProperty("A", e.id);
                    doc.addProperty("S", escape(tr[0]));
                    doc.addProperty("T", escape(tr[1]));
                    doc.addProperty("s", tr[0]);
                    doc.addProperty("t", tr[1]);
                    docs.add(id, doc);
                }
                JsonObject arab = new JsonObject();
                arab.addProperty("h", e.headers.get(s));
                arab.add("t", ids);
                arabs.add(arab);
            }
            JsonObject rom = new JsonObject();
            rom.addProperty("h", e.headword);
            rom.addProperty("f", fullHeadwordMarkup(e.full));
            rom.add("a", arabs);
            JsonArray roms = new JsonArray();
            roms.add(rom);
            JsonObject entry = new JsonObject();
            entry.addProperty("H", e.headword);
            entry.addProperty("o", e.order);
            entry.add("r", roms);
            entry.add("c", new JsonArray());
            docs.add(e.id, entry);
            JsonObject headword = new JsonObject();
            headword.addProperty("W", e.headword);
            headword.addProperty("A", String.join(" ", e.forms));
            docs.add("w" + h++, headword);
        }
        JsonObject indexes = new JsonObject();
        String[][] specs = {{"HeadwordFTSIndex", "W", "A"}, {"SourceIndex", "s"}, {"TargetIndex", "t"}, {"EntryHeadwordsIndexKey", "H"}};
        for (String[] spec : specs) {
            JsonObject index = new JsonObject();
            JsonArray items = new JsonArray();
            for (int i = 1; i < spec.length; i++) items.add(spec[i]);
            index.add("items", items);
            index.addProperty("ignoreAccents", true);
            if (!lang.equals("en")) index.addProperty("language", lang);
            indexes.add(spec[0], index);
        }
        JsonObject db = new JsonObject();
        db.add("docs", docs);
        db.add("indexes", indexes);
        return db;
    }
}
