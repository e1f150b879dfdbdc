// Stand-in for the server API's PotionEffectType.
package org.bukkit.potion;

/**
 * An enum here; in Bukkit a class.
 */
public enum PotionEffectType {
    SPEED, INCREASE_DAMAGE, FIRE_RESISTANCE, FAST_DIGGING
}
