package de.raldatia.gaming.core.domain;

/**
 * Stand-in for the unpublished core module.
 */
public class GameException extends Exception {
}
