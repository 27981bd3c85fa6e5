package de.raldatia.gaming.core.domain;

/**
 * Stand-in for the unpublished core module.
 */
public interface Move<P extends Player<P>, S extends State<P, S>> {

    void applyTo(S state, P player) throws GameException;
}
