package com.belrivia.util;

/**
 * The server the app talks to. HOST is the base URL of every API call (ending in '/'); it is read
 * when the network graph is built, so set it before that.
 */
public class EnvUtil {

    public static String HOST = "http://127.0.0.1:8080/";

    /** The base URL of the cloud OCR service (HWOcrClientAKSK); here it is the stand-in server's. */
    public static String OCR_HOST = "http://127.0.0.1:8080/ocr";
}
