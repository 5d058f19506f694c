/*
 * Checks that getHostAddress equals the first entry of getEthernetAddress, or null when it is
 * empty, that each entry is dotted-quad IPv4 text, and that the host name is not empty.
 */
package com.velvera.jutility.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ComputerUtilityTest {
    @Test
    public void hostAddressIsTheFirstIpv4EthernetAddress() throws Exception {
        String[] addresses = ComputerUtility.getEthernetAddress();
        assertEquals(addresses.length > 0 ? addresses[0] : null, ComputerUtility.getHostAddress());
        for (String address : addresses) {
            assertTrue(address, address.matches("\\d+\\.\\d+\\.\\d+\\.\\d+"));
        }
        assertFalse(ComputerUtility.getHostName().isEmpty());
    }
}
