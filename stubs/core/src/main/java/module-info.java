/**
 * Stand-in for the unpublished core module: only what Minimax calls.
 */
module de.raldatia.gaming.core {
    exports de.raldatia.gaming.core.domain;
}
