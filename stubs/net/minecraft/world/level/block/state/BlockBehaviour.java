// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.material.Material;

public abstract class BlockBehaviour {
    final Material material;

    protected BlockBehaviour(Properties properties) { material = properties.material; }

    public static class Properties {
        private final Material material;

        private Properties(Material material) { this.material = material; }
        public static Properties m_60939_(Material material) { return new Properties(material); }
        /**
         * These ignore their arguments; Minecraft's Properties records such settings.
         */
        public Properties m_60999_() { return this; }
        public Properties m_60978_(float strength) { return this; }
        public Properties m_60955_() { return this; }
        public Properties m_60918_(SoundType sound) { return this; }
    }
}
