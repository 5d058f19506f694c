/*
 * Checks that MessageManager serves the default English greeting and switches to French for an
 * explicit bundle path and locale.
 */
package com.velvera.jutility.message;

import static org.junit.Assert.assertEquals;

import java.util.Locale;

import org.junit.Test;

public class MessageManagerTest {
    @Test
    public void defaultMessages() {
        MessageManager.defaultMessages();
        assertEquals("Hello", MessageManager.getString("greeting"));
    }

    @Test
    public void changeMessagesToAnotherLocaleAndBack() {
        MessageManager.changeMessages("messages.messages", Locale.FRANCE);
        assertEquals("Bonjour", MessageManager.getString("greeting"));
        // A null path and null locale must restore the defaults, which the English assertion that
        // follows relies on.
        MessageManager.changeMessages(null, null);
        assertEquals("Hello", MessageManager.getString("greeting"));
    }
}
