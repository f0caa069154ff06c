// Stand-in for Firebase ML Vision's FirebaseVisionDocumentText: blocks > paragraphs > words, boxes in image pixels.
package com.google.firebase.ml.vision.document;

import android.graphics.Rect;

import com.google.mlkit.vision.text.internal.TesseractOcr.Node;

import java.util.ArrayList;
import java.util.List;

public class FirebaseVisionDocumentText {

    private final String text;
    private final List<Block> blocks = new ArrayList<>();

    FirebaseVisionDocumentText(List<Node> nodes) {
        StringBuilder sb = new StringBuilder();
        for (Node block : nodes) {
            blocks.add(new Block(block));
            if (sb.length() > 0) sb.append('\n');
            sb.append(block.text);
        }
        text = sb.toString();
    }

    public String getText() {
        return text;
    }

    public List<Block> getBlocks() {
        return blocks;
    }

    /** Not Firebase API: text and box of a block, paragraph or word. */
    public abstract static class Part {
        final Node node;

        Part(Node node) {
            this.node = node;
        }

        public String getText() {
            return node.text;
        }

        public Rect getBoundingBox() {
            return node.box;
        }
    }

    public static class Block extends Part {
        private final List<Paragraph> paragraphs = new ArrayList<>();

        Block(Node node) {
            super(node);
            for (Node paragraph : node.children) paragraphs.add(new Paragraph(paragraph));
        }

        public List<Paragraph> getParagraphs() {
            return paragraphs;
        }
    }

    public static class Paragraph extends Part {
        private final List<Word> words = new ArrayList<>();

        Paragraph(Node node) {
            super(node);
            for (Node line : node.children) {
                for (Node word : line.children) words.add(new Word(word));
            }
        }

        public List<Word> getWords() {
            return words;
        }
    }

    /**
     * Words here have no getSymbols or getConfidence, both of which Firebase ML's document Word
     * offers.
     */
    public static class Word extends Part {
        Word(Node node) {
            super(node);
        }
    }
}
