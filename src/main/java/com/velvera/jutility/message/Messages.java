/*
 * Wraps one ResourceBundle, loaded for a base path and locale at construction, and looks up
 * strings in it by key.
 */
package com.velvera.jutility.message;

import java.util.Locale;
import java.util.ResourceBundle;

public class Messages {
    private ResourceBundle bundle;

    public Messages(String path, Locale locale) {
        bundle = ResourceBundle.getBundle(path, locale);
    }

    public String getString(String key) {
        return bundle.getString(key);
    }
}
