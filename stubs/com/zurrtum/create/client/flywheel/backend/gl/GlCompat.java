// Stand-in for Flywheel's GlCompat: a GL driver with both features.
package com.zurrtum.create.client.flywheel.backend.gl;

public final class GlCompat {
    public static final boolean SUPPORTS_INSTANCING;
    public static final boolean SUPPORTS_INDIRECT;

    static {
        // Fixed here; Flywheel queries the GL driver.
        SUPPORTS_INSTANCING = true;
        SUPPORTS_INDIRECT = true;
    }
}
