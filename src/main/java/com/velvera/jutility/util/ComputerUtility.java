/*
 * Looks up the local host's name and its IPv4 addresses. Both address methods walk every network
 * interface and keep only addresses whose interface name starts with "eth" and whose text has four
 * dot-separated parts. getEthernetAddress gathers all of these, and getHostAddress returns the
 * first one it meets. Both return null when the platform reports no interfaces at all.
 */
package com.velvera.jutility.util;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

public class ComputerUtility {
    public ComputerUtility() {
    }

    public static String[] getEthernetAddress() throws SocketException {
        List<String> addressList = new ArrayList<String>();
        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
        // Null means no interfaces were reported. If interfaces exist but none match, the result
        // is an empty array instead.
        if (null == networkInterfaces) {
            return null;
        }
        NetworkInterface networkInterface;
        Enumeration<InetAddress> inetAddresses;
        while (networkInterfaces.hasMoreElements()) {
            networkInterface = networkInterfaces.nextElement();
            inetAddresses = networkInterface.getInetAddresses();
            while (inetAddresses.hasMoreElements()) {
                String name = networkInterface.getName();
                String address = inetAddresses.nextElement().getHostAddress();
                // Dotted IPv4 text splits into 4 parts. IPv6 text uses colons, so it splits into 1
                // part and is skipped, along with any interface whose name does not start with
                // "eth".
                if (name.startsWith("eth") && address.split("\\.").length == 4) {
                    addressList.add(address);
                }
            }
        }
        return addressList.toArray(new String[0]);
    } 

    public static String getHostAddress() throws SocketException {
        Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
        if (null == networkInterfaces) {
            return null;
        }
        NetworkInterface networkInterface;
        Enumeration<InetAddress> inetAddresses;
        while (networkInterfaces.hasMoreElements()) {
            networkInterface = networkInterfaces.nextElement();
            inetAddresses = networkInterface.getInetAddresses();
            while (inetAddresses.hasMoreElements()) {
                String name = networkInterface.getName();
                String address = inetAddresses.nextElement().getHostAddress();
                // The result depends on the order in which interfaces are listed. It is null if
                // nothing matches.
                if (name.startsWith("eth") && address.split("\\.").length == 4) {
                    return address;
                }
            }
        }
        return null;
    }

    public static String getHostName() throws UnknownHostException {
        // Throws UnknownHostException when the local host name cannot be resolved to an address.
        return InetAddress.getLocalHost().getHostName();
    }
}
