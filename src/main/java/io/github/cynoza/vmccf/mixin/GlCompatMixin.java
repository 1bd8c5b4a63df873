/*
 * Mixin into Flywheel's GlCompat that clears the instancing and indirect capability flags once
 * GlCompat has computed them, but only when VulkanMod is loaded. Any code that reads these flags
 * afterwards then sees neither OpenGL backend as supported.
 */
package io.github.cynoza.vmccf.mixin;

import com.zurrtum.create.client.flywheel.backend.gl.GlCompat;

import io.github.cynoza.vmccf.VulkanModCreateFlyCompat;

import net.fabricmc.loader.api.FabricLoader;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GlCompat.class)
public class GlCompatMixin {

    @Mutable
    @Shadow
    @Final
    public static boolean SUPPORTS_INSTANCING;

    @Mutable
    @Shadow
    @Final
    public static boolean SUPPORTS_INDIRECT;

    /**
     * TAIL places this code after all of the static initializer's own assignments, so these false
     * values are the ones left in place; injecting earlier would let the initializer overwrite
     * them.
     */
    @Inject(method = "<clinit>", at = @At("TAIL"))
    private static void vmccf$disableGlBackendsUnderVulkanMod(CallbackInfo ci) {
        if (FabricLoader.getInstance().isModLoaded("vulkanmod")) {
            SUPPORTS_INSTANCING = false;
            SUPPORTS_INDIRECT = false;
            VulkanModCreateFlyCompat.LOGGER.info(
                    "[vmc_createfly_compat] Disabled Flywheel's OpenGL-based backends "
                            + "(instancing/indirect); Create Fly will use its non-GL fallback "
                            + "renderer under VulkanMod.");
        }
    }
}
