package com.dalsalio.TrustDefender.RL;

import java.util.List;

/**
 * String helpers for the collectors.
 */
public class TextUtil {

    /**
     * Joins the items with the separator, leaving out null and empty items if skipEmpty is set.
     */
    public static String join(List<String> items, String separator, boolean skipEmpty) {
        StringBuilder builder = new StringBuilder();
        for (String item : items) {
            if (skipEmpty && (item == null || item.isEmpty())) {
                continue;
            }
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(item);
        }
        return builder.toString();
    }

    /**
     * The text cut to at most max characters; null stays null.
     */
    public static String truncate(String text, int max) {
        return text == null || text.length() <= max ? text : text.substring(0, max);
    }
}
