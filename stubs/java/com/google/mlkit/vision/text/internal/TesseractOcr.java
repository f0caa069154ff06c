// Not an ML Kit class: the engine shared by the ML Kit text and Firebase ML document stand-ins. It hands the
// Bitmap's pixels to Debian's Tesseract (libtesseract through tess4j's C API binding) and returns the found
// blocks > paragraphs > lines > words, each with its box in image pixels. Data: /usr/share/tesseract-ocr/5/tessdata.
package com.google.mlkit.vision.text.internal;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.sun.jna.Pointer;

import net.sourceforge.tess4j.ITessAPI.TessBaseAPI;
import net.sourceforge.tess4j.ITessAPI.TessPageIterator;
import net.sourceforge.tess4j.ITessAPI.TessPageSegMode;
import net.sourceforge.tess4j.ITessAPI.TessResultIterator;
import net.sourceforge.tess4j.TessAPI;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.Function;

import static net.sourceforge.tess4j.ITessAPI.TessPageIteratorLevel.RIL_BLOCK;
import static net.sourceforge.tess4j.ITessAPI.TessPageIteratorLevel.RIL_PARA;
import static net.sourceforge.tess4j.ITessAPI.TessPageIteratorLevel.RIL_TEXTLINE;
import static net.sourceforge.tess4j.ITessAPI.TessPageIteratorLevel.RIL_WORD;

public final class TesseractOcr {

    public static final String DATA_PATH = "/usr/share/tesseract-ocr/5/tessdata";
    /** Recognition runs here, off the caller's thread; Task listeners then run on the main thread. */
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "tesseract-ocr");
        thread.setDaemon(true);
        return thread;
    });
    private static final Map<String, TessBaseAPI> ENGINES = new HashMap<>();

    /** A block, paragraph, line or word; text of the first three is their children's, joined. */
    public static final class Node {
        public final Rect box;
        public final List<Node> children = new ArrayList<>();
        public String text;

        Node(Rect box, String text) {
            this.box = box;
            this.text = text;
        }

        void join(String separator) {
            StringBuilder sb = new StringBuilder();
            for (Node child : children) {
                if (child.text == null) child.join(" ");
                if (sb.length() > 0) sb.append(separator);
                sb.append(child.text);
            }
            text = sb.toString();
        }
    }

    private TesseractOcr() {
    }

    /** Reads the pixels now, recognizes on EXECUTOR; languages as Tesseract names them, e.g. "eng+deu". */
    public static <T> Task<T> recognize(Bitmap bitmap, String languages, Function<List<Node>, T> result) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        ByteBuffer rgb = ByteBuffer.allocateDirect(w * h * 3);
        for (int p : px) { // ARGB, flattened onto white
            int a = p >>> 24;
            for (int shift = 16; shift >= 0; shift -= 8) {
                rgb.put((byte) ((((p >> shift) & 0xff) * a + 255 * (255 - a)) / 255));
            }
        }
        rgb.flip();
        return Tasks.call(EXECUTOR, () -> result.apply(recognize(rgb, w, h, languages)));
    }

    private static synchronized List<Node> recognize(ByteBuffer rgb, int w, int h, String languages) {
        TessAPI api = TessAPI.INSTANCE;
        TessBaseAPI engine = ENGINES.get(languages);
        if (engine == null) {
            engine = api.TessBaseAPICreate();
            // Missing tessdata for a language set fails the Task with IllegalStateException;
            // nothing is fetched, unlike ML Kit's unbundled models, which Google Play services
            // downloads on demand.
            if (api.TessBaseAPIInit3(engine, DATA_PATH, languages) != 0) {
                api.TessBaseAPIDelete(engine);
                throw new IllegalStateException("Tesseract has no data for " + languages + " in " + DATA_PATH);
            }
            api.TessBaseAPISetPageSegMode(engine, TessPageSegMode.PSM_AUTO);
            ENGINES.put(languages, engine);
        }
        List<Node> blocks = new ArrayList<>();
        api.TessBaseAPISetImage(engine, rgb, w, h, 3, w * 3);
        api.TessBaseAPISetSourceResolution(engine, 300);
        if (api.TessBaseAPIRecognize(engine, null) != 0) {
            api.TessBaseAPIClear(engine);
            throw new IllegalStateException("Tesseract could not recognize the image");
        }
        TessResultIterator ri = api.TessBaseAPIGetIterator(engine);
        if (ri != null) {
            TessPageIterator pi = api.TessResultIteratorGetPageIterator(ri);
            api.TessPageIteratorBegin(pi);
            Node block = null, para = null, line = null;
            boolean newBlock = false, newPara = false, newLine = false;
            do {
                newBlock |= api.TessPageIteratorIsAtBeginningOf(pi, RIL_BLOCK) != 0;
                newPara |= api.TessPageIteratorIsAtBeginningOf(pi, RIL_PARA) != 0;
                newLine |= api.TessPageIteratorIsAtBeginningOf(pi, RIL_TEXTLINE) != 0;
                Pointer p = api.TessResultIteratorGetUTF8Text(ri, RIL_WORD);
                if (p == null) continue;
                String word = p.getString(0, "UTF-8").trim();
                api.TessDeleteText(p);
                if (word.isEmpty()) continue;
                if (newBlock || block == null) {
                    blocks.add(block = new Node(box(api, pi, RIL_BLOCK), null));
                    newPara = true;
                }
                if (newPara || para == null) {
                    block.children.add(para = new Node(box(api, pi, RIL_PARA), null));
                    newLine = true;
                }
                if (newLine || line == null) {
                    para.children.add(line = new Node(box(api, pi, RIL_TEXTLINE), null));
                }
                line.children.add(new Node(box(api, pi, RIL_WORD), word));
                newBlock = newPara = newLine = false;
            } while (api.TessPageIteratorNext(pi, RIL_WORD) != 0);
            api.TessResultIteratorDelete(ri);
        }
        api.TessBaseAPIClear(engine);
        for (Node b : blocks) {
            for (Node paragraph : b.children) paragraph.join("\n");
            b.join("\n");
        }
        return blocks;
    }

    private static Rect box(TessAPI api, TessPageIterator pi, int level) {
        IntBuffer l = IntBuffer.allocate(1), t = IntBuffer.allocate(1), r = IntBuffer.allocate(1), b = IntBuffer.allocate(1);
        api.TessPageIteratorBoundingBox(pi, level, l, t, r, b);
        return new Rect(l.get(0), t.get(0), r.get(0), b.get(0));
    }
}
