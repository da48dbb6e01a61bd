/*
 * Builds two-part HTML strings, each part in its own font color tag, so the two parts of a label
 * can differ in color. Select variants color the first part #1773FF and unselect variants #333333.
 * The Other variants color the second part #C0C4CD instead of #1773FF.
 */
package com.belrivia.util;

public class TabStyleUtils {

    public static String setHtmlTextUnSelect(String s1, String s2) {
        // Example: ("Orders", "3") gives <font color='#333333'>Orders</font><font
        // color='#1773FF'>3</font>. The parts are inserted as given, so markup in s1 or s2 becomes
        // part of the HTML, and a null part appends the text "null".
        return new StringBuffer()
                .append("<font color='" + "#333333" + "'>")
                .append(s1)
                .append("</font>")
                .append("<font color='" + "#1773FF" + "'>")
                .append(s2)
                .append("</font>").toString();

    }

    public static String setHtmlTextUnSelectOther(String s1, String s2) {
        return new StringBuffer()
                .append("<font color='" + "#333333" + "'>")
                .append(s1)
                .append("</font>")
                .append("<font color='" + "#C0C4CD" + "'>")
                .append(s2)
                .append("</font>").toString();

    }

    public static String setHtmlTextSelect(String s1, String s2) {
        // Both parts get the same color, so the result renders as one uniformly colored label.
        return new StringBuffer()
                .append("<font color='" + "#1773FF" + "'>")
                .append(s1)
                .append("</font>")
                .append("<font color='" + "#1773FF" + "'>")
                .append(s2)
                .append("</font>").toString();
    }
    public static String setHtmlTextSelectOther(String s1, String s2) {
        return new StringBuffer()
                .append("<font color='" + "#1773FF" + "'>")
                .append(s1)
                .append("</font>")
                .append("<font color='" + "#C0C4CD" + "'>")
                .append(s2)
                .append("</font>").toString();
    }
}
