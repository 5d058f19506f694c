/*
 * Checks ArrayUtility's case-insensitive string search, its index search that gives -1 on a miss,
 * int-array to boxed-list conversion, and print's output captured from System.out.
 */
package com.velvera.jutility.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;

import org.junit.Test;

public class ArrayUtilityTest {
    @Test
    public void containsIgnoreCase() {
        String[] strings = {"Alpha", "Beta"};
        assertTrue(ArrayUtility.containsIgnoreCase(strings, "bETA"));
        assertFalse(ArrayUtility.containsIgnoreCase(strings, "Gamma"));
    }

    @Test
    public void getIndex() {
        Object[] objects = {"a", "b"};
        assertEquals(1, ArrayUtility.getIndex(objects, "b"));
        assertEquals(-1, ArrayUtility.getIndex(objects, "c"));
    }

    @Test
    public void intArrayToList() {
        assertEquals(Arrays.asList(3, 1), ArrayUtility.intArrayToList(new int[]{3, 1}));
    }

    @Test
    public void printWritesEachElementOnItsOwnLine() {
        // The real stream is saved so the finally block restores it even if print throws;
        // otherwise later tests would write into the buffer.
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            ArrayUtility.print(new Object[]{"a", 2});
        } finally {
            System.setOut(out);
        }
        // System.lineSeparator keeps the expectation right on every platform; the Integer 2 is
        // printed through its text form.
        assertEquals("a" + System.lineSeparator() + "2" + System.lineSeparator(), buffer.toString());
    }
}
