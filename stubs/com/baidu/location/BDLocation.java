// Stand-in for the Baidu location SDK's BDLocation (com.baidu.location): one location report.
package com.baidu.location;

public class BDLocation {
    private final Address address;

    public BDLocation(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }
}
