/*
 * Static helpers that scan arrays in a line: case-insensitive string membership, the first index
 * found by equals, boxing an int array into a List, and printing each element on its own line.
 */
package com.velvera.jutility.util;

import java.util.ArrayList;
import java.util.List;

public class ArrayUtility {

    public static boolean containsIgnoreCase(String[] strings, String string) {
        for (String tempString : strings) {
            // A null element throws NullPointerException, while a null search string never
            // matches.
            if (tempString.equalsIgnoreCase(string)) {
                return true;
            }
        }
        return false;
    }

    public static int getIndex(Object[] objArray, Object objToFind) {
        for (int i = 0; i < objArray.length; i++) {
            // Returns the first matching index, or -1 when nothing matches or the array is empty.
            // A null element throws.
            if (objArray[i].equals(objToFind)) {
                return i;
            }
        }
        return -1;
    }

    public static List<Integer> intArrayToList(int[] ints) {
        List<Integer> intList = new ArrayList<Integer>();
        for (int i : ints) {
            intList.add(i);
        }
        return intList;
    }

    public static void print(Object[] objects) {
        for (Object object : objects) {
            System.out.println(object.toString());
        }
    }

}
