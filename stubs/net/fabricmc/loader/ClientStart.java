// Stand-in for Fabric Loader starting a client.
package net.fabricmc.loader;

import io.github.cynoza.vmccf.VulkanModCreateFlyCompat;

public class ClientStart {
    public static void main(String[] args) {
        new VulkanModCreateFlyCompat().onInitializeClient();
    }
}
