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
        if (null == networkInterfaces) {
            return null;
        }
        NetworkInterface networkInterfase;
        Enumeration<InetAddress> inetAddresses;
        while (networkInterfaces.hasMoreElements()) {
            networkInterfase = (NetworkInterface)networkInterfaces.nextElement();
            inetAddresses = networkInterfase.getInetAddresses();
            while (inetAddresses.hasMoreElements()) {
                String name = networkInterfase.getName();
                String address = ((InetAddress)inetAddresses.nextElement()).getHostAddress();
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
        NetworkInterface networkInterfase;
        Enumeration<InetAddress> inetAddresses;
        while (networkInterfaces.hasMoreElements()) {
            networkInterfase = (NetworkInterface)networkInterfaces.nextElement();
            inetAddresses = networkInterfase.getInetAddresses();
            while (inetAddresses.hasMoreElements()) {
                String name = networkInterfase.getName();
                String address = ((InetAddress)inetAddresses.nextElement()).getHostAddress();
                if (name.startsWith("eth") && address.split("\\.").length == 4) {
                    return address;
                }
            }
        }
        return null;
    }

    public static String getHostName() throws UnknownHostException {
        return InetAddress.getLocalHost().getHostName();
    }
}
