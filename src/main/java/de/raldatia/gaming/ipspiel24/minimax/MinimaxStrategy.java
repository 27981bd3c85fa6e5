/*
 * Game-specific callbacks for a Minimax search; the Nim example in the tests implements them for a
 * heap of sticks.
 */
package de.raldatia.gaming.ipspiel24.minimax;

import de.raldatia.gaming.core.domain.Move;
import de.raldatia.gaming.core.domain.Player;
import de.raldatia.gaming.core.domain.State;

import java.util.List;

/**
 * What Minimax asks of a game: the legal moves of a state, and its evaluation from the player's view,
 * zero while the game is undecided and non-zero once it is decided.
 */
public interface MinimaxStrategy<P extends Player<P>, S extends State<P, S>, M extends Move<P, S>> {

    /**
     * An empty list means no move is possible; with Nim's empty heap the search then yields null.
     */
    List<M> getPossibleMoves(S state);

    int evaluate(S state, P player, int depth);
}
