package de.raldatia.gaming.core.domain;

/**
 * Stand-in for the unpublished core module.
 */
public interface Player<P extends Player<P>> {
}
