// Stand-in for ML Kit's com.google.mlkit.vision.text.Text: blocks > lines > elements (words), boxes in image pixels.
package com.google.mlkit.vision.text;

import android.graphics.Rect;

import com.google.mlkit.vision.text.internal.TesseractOcr.Node;

import java.util.ArrayList;
import java.util.List;

public class Text {

    private final String text;
    private final List<TextBlock> textBlocks = new ArrayList<>();

    Text(List<Node> blocks) {
        StringBuilder sb = new StringBuilder();
        for (Node block : blocks) {
            textBlocks.add(new TextBlock(block));
            if (sb.length() > 0) sb.append('\n');
            sb.append(block.text);
        }
        text = sb.toString();
    }

    public String getText() {
        return text;
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    /**
     * Blocks here lack getCornerPoints and getRecognizedLanguage, which ML Kit's TextBlock has.
     */
    public static class TextBlock {
        private final Node node;
        private final List<Line> lines = new ArrayList<>();

        TextBlock(Node node) {
            this.node = node;
            for (Node paragraph : node.children) {
                for (Node line : paragraph.children) lines.add(new Line(line));
            }
        }

        public String getText() {
            return node.text;
        }

        public Rect getBoundingBox() {
            return node.box;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    /**
     * Lines here give only their elements; ML Kit's Line also has getText and getBoundingBox.
     */
    public static class Line {
        private final List<Element> elements = new ArrayList<>();

        Line(Node node) {
            for (Node word : node.children) elements.add(new Element(word));
        }

        public List<Element> getElements() {
            return elements;
        }
    }

    public static class Element {
        private final Node node;

        Element(Node node) {
            this.node = node;
        }

        public String getText() {
            return node.text;
        }

        public Rect getBoundingBox() {
            return node.box;
        }
    }
}
