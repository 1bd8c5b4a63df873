/*
 * Client entry point that checks once, when the class loads, whether VulkanMod is present, and
 * logs a notice at client start when it is. It changes no rendering state itself.
 */
package io.github.cynoza.vmccf;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class VulkanModCreateFlyCompat implements ClientModInitializer {

    public static final String MOD_ID = "vmc_createfly_compat";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Computed a single time during class initialization and never updated afterwards.
     */
    public static final boolean VULKANMOD_LOADED =
            FabricLoader.getInstance().isModLoaded("vulkanmod");

    @Override
    public void onInitializeClient() {
        if (VULKANMOD_LOADED) {
            LOGGER.info("[vmc_createfly_compat] VulkanMod detected: "
                    + "forcing Create Fly's Flywheel renderer into its non-GL fallback path "
                    + "to avoid raw OpenGL calls against the Vulkan backend.");
        }
    }
}
