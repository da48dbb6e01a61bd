// Part of the stand-in API server (see ApiServer): the pictures and H5 pages that its answers link to,
// made here so that nothing is fetched from outside this machine.
package server;

import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

class Pages {

    /** A plain picture for img/NAME.png, its colour taken from the name. */
    static byte[] image(String path) {
        System.setProperty("java.awt.headless", "true");
        BufferedImage img = new BufferedImage(360, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xffff) / 65536f, 0.45f, 0.9f));
        g.fillRect(0, 0, 360, 240);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            return null;
        }
        return out.toByteArray();
    }

    /** The page h5/KEY from the data file's "pages": its title and text. */
    static byte[] html(JsonObject seed, String key) {
        JsonObject pages = seed.getAsJsonObject("pages");
        if (pages == null || !pages.has(key)) return null;
        JsonObject p = pages.getAsJsonObject(key);
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(p.get("title").getAsString()) + "</title></head><body><h3>" + esc(p.get("title").getAsString()) + "</h3><p>"
                + esc(p.get("body").getAsString()) + "</p></body></html>";
        return html.getBytes(StandardCharsets.UTF_8);
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
