// Stand-in for the school's API server: the images and attachments it serves, made in code
// (solid-colour PNGs, QR-like PNGs and one-page PDFs).
package stubs.server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import javax.imageio.ImageIO;

final class Assets {
    private Assets() {}

    static byte[] png(int w, int h, String color, boolean qr, String seed) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = Color.decode(color);
        g.setColor(qr ? Color.WHITE : c);
        g.fillRect(0, 0, w, h);
        if (qr) {
            int n = 25, cell = Math.min(w, h) / (n + 4), ox = (w - n * cell) / 2, oy = (h - n * cell) / 2;
            Random r = new Random(seed.hashCode());
            g.setColor(c.darker());
            for (int y = 0; y < n; y++)
                for (int x = 0; x < n; x++) {
                    boolean finder = (x < 7 || x >= n - 7) && y < 7 || x < 7 && y >= n - 7;
                    int lx = x < 7 ? x : x - (n - 7), ly = y < 7 ? y : y - (n - 7);
                    boolean on = finder ? lx == 0 || lx == 6 || ly == 0 || ly == 6 || lx >= 2 && lx <= 4 && ly >= 2 && ly <= 4
                            : !(x < 8 && y < 8 || x >= n - 8 && y < 8 || x < 8 && y >= n - 8) && r.nextBoolean();
                    if (on) g.fillRect(ox + x * cell, oy + y * cell, cell, cell);
                }
        } else {
            g.setColor(c.brighter());
            g.fillRect(0, h * 3 / 4, w, h / 4);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** A one-page PDF showing the given (ASCII) text. */
    static byte[] pdf(String text) {
        String safe = text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
        String stream = "BT /F1 18 Tf 72 720 Td (" + safe + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder b = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(b.length());
            b.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = b.length();
        b.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) b.append(String.format("%010d 00000 n \n", off));
        b.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return b.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
