// Stand-in for Flywheel's NoiseTextures: counts its texture uploads.
package com.zurrtum.create.client.flywheel.backend;

import net.minecraft.server.packs.resources.ResourceManager;

public class NoiseTextures {
    public static int reloads;

    public static void reload(ResourceManager manager) {
        reloads++;
    }
}
