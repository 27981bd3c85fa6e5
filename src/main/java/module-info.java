/**
 * Exports the minimax package and depends on the core game module.
 */
module ipspiel24.minimax {
    requires de.raldatia.gaming.core;
    exports de.raldatia.gaming.ipspiel24.minimax;
}
