// Stand-in for Fabric Loader (the host): the loaded mods are the ids in -Dfabric.mods=a,b.
package net.fabricmc.loader.api;

public final class FabricLoader {
    public static FabricLoader getInstance() {
        return new FabricLoader();
    }

    public boolean isModLoaded(String id) {
        // Reads -Dfabric.mods; Fabric Loader checks mods it loaded.
        return ("," + System.getProperty("fabric.mods", "") + ",").contains("," + id + ",");
    }
}
