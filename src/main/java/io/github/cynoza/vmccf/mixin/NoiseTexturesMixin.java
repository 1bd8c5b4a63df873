/*
 * Mixin into Flywheel's NoiseTextures that, when VulkanMod is loaded, cancels the static reload
 * method before any of its body runs and logs that it was skipped.
 */
package io.github.cynoza.vmccf.mixin;

import com.zurrtum.create.client.flywheel.backend.NoiseTextures;

import io.github.cynoza.vmccf.VulkanModCreateFlyCompat;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.packs.resources.ResourceManager;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(NoiseTextures.class)
public class NoiseTexturesMixin {

    /**
     * HEAD together with cancellable lets ci.cancel() return from reload at once, so none of the
     * original method runs; without VulkanMod the callback does nothing and reload proceeds
     * normally.
     */
    @Inject(method = "reload", at = @At("HEAD"), cancellable = true)
    private static void vmccf$skipUnderVulkanMod(ResourceManager manager, CallbackInfo ci) {
        // The loader is queried on every reload call, so the message below is logged each time
        // reload is cancelled.
        if (FabricLoader.getInstance().isModLoaded("vulkanmod")) {
            ci.cancel();
            VulkanModCreateFlyCompat.LOGGER.info(
                    "[vmc_createfly_compat] Skipped Flywheel's blue-noise texture setup "
                            + "(hard-coded to OpenGL, unused since Flywheel's GL backends are "
                            + "disabled under VulkanMod).");
        }
    }
}
