// Stand-in for the server API's EventHandler.
package org.bukkit.event;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventHandler {
    /**
     * Lacks ignoreCancelled, which Bukkit's has.
     */
    EventPriority priority() default EventPriority.NORMAL;
}
