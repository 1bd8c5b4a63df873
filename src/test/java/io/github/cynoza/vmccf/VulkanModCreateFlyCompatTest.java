/*
 * Tests that the client entrypoint and two mixin handlers act only when VulkanMod is among the
 * loaded mods, which each test sets through the fabric.mods system property before each call. The
 * mixin handlers are private static methods, so they are found and called by reflection with a
 * hand-made CallbackInfo.
 */
package io.github.cynoza.vmccf;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.github.cynoza.vmccf.mixin.GlCompatMixin;
import io.github.cynoza.vmccf.mixin.NoiseTexturesMixin;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;

import net.minecraft.server.packs.resources.ResourceManager;

import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class VulkanModCreateFlyCompatTest {

    /**
     * System properties are shared by the whole JVM, so each test sets the id list again before
     * every call that reads it.
     */
    private static void mods(String ids) {
        System.setProperty("fabric.mods", ids);
    }

    @Test
    public void entrypointLogsUnderVulkanMod() {
        mods("create,vulkanmod");
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        PrintStream old = System.err;
        // Standard error is redirected into a buffer so the entrypoint's log text can be searched.
        System.setErr(new PrintStream(err));
        new VulkanModCreateFlyCompat().onInitializeClient();
        System.setErr(old);
        assertTrue(err.toString().contains("VulkanMod detected"));
    }

    @Test
    public void glCompatMixinDisablesBackendsUnderVulkanModOnly() throws Exception {
        Method handler = GlCompatMixin.class.getDeclaredMethod(
                "vmccf$disableGlBackendsUnderVulkanMod", CallbackInfo.class);
        handler.setAccessible(true);
        CallbackInfo ci = new CallbackInfo("<clinit>", false);
        // Both flags start true so the first call can be shown to leave them alone and the second
        // to clear both.
        GlCompatMixin.SUPPORTS_INSTANCING = GlCompatMixin.SUPPORTS_INDIRECT = true;
        mods("create");
        handler.invoke(null, ci);
        assertTrue(GlCompatMixin.SUPPORTS_INSTANCING && GlCompatMixin.SUPPORTS_INDIRECT);
        mods("create,vulkanmod");
        handler.invoke(null, ci);
        assertFalse(GlCompatMixin.SUPPORTS_INSTANCING || GlCompatMixin.SUPPORTS_INDIRECT);
    }

    @Test
    public void noiseTexturesMixinCancelsReloadUnderVulkanModOnly() throws Exception {
        Method handler = NoiseTexturesMixin.class.getDeclaredMethod(
                "vmccf$skipUnderVulkanMod", ResourceManager.class, CallbackInfo.class);
        handler.setAccessible(true);
        // The callback is created cancellable and reused, so it stays uncancelled after the call
        // without VulkanMod and only the later call cancels it.
        CallbackInfo ci = new CallbackInfo("reload", true);
        mods("create");
        handler.invoke(null, null, ci);
        assertFalse(ci.isCancelled());
        mods("create,vulkanmod");
        handler.invoke(null, null, ci);
        assertTrue(ci.isCancelled());
    }
}
