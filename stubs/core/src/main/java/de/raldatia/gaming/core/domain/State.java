package de.raldatia.gaming.core.domain;

/**
 * Stand-in for the unpublished core module.
 */
public interface State<P extends Player<P>, S extends State<P, S>> {

    State<P, S> deepCopy();

    void nextTurn();
}
