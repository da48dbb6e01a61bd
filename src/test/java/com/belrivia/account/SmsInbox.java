package com.belrivia.account;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in server logs each SMS code it issues ("[sms] phone code 123456") in place of sending
 * it; this reads the phone's last code from that log, as a user reads the message.
 */
final class SmsInbox {
    private static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    private static long next = System.nanoTime() % 100000000;

    private static boolean open;

    private SmsInbox() {
    }

    /** Starts reading the log (stdout, passed on as before); call before the code is asked for. */
    static synchronized void open() {
        if (open) return;
        open = true;
        PrintStream out = System.out;
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (LOG) {
                    LOG.write(b);
                }
            }
        }, true));
    }

    /** A number no account has yet (the server keeps its accounts while the JVM runs). */
    static synchronized String newPhone() {
        return "139" + String.format("%08d", next++ % 100000000);
    }

    static String codeFor(String phone) {
        String log;
        synchronized (LOG) {
            log = new String(LOG.toByteArray(), StandardCharsets.UTF_8);
        }
        Matcher m = Pattern.compile("\\[sms] " + phone + " code (\\d+)").matcher(log);
        String code = null;
        while (m.find()) code = m.group(1);
        return code;
    }
}
