/*
 * Keeps one shared Messages object built from a bundle path and a locale, and sends every
 * getString lookup to it. Either changeMessages or defaultMessages must run first, because until
 * then the field is null and getString throws NullPointerException.
 */
package com.velvera.jutility.message;

import java.util.Locale;

public class MessageManager {
    private static Messages messages;
    public MessageManager() {
    }
    
    /**
     * A null path or null locale falls back to the same defaults that defaultMessages uses.
     */
    public static void changeMessages(String path, Locale locale) {
        if (null == path) {
            path = "messages.messages";
        }
        if (null == locale) {
            locale = Locale.US;
        }
        messages = new Messages(path, locale);
    }
    
    public static void defaultMessages() {
        messages = new Messages("messages.messages", Locale.US);
    }
    
    public static String getString(String key) {
        return messages.getString(key);
    }
}
