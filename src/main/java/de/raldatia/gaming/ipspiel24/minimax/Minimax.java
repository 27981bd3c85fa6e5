/*
 * Chooses a move for a player by searching the game tree with negamax and alpha-beta pruning,
 * taking legal moves and scores from the strategy. For each root move, getBestMove applies the
 * move to a deep copy of the state, advances the turn and scores the result with negamax. Negamax
 * then alternates between the searching player's moves and the fixed opponent's moves until the
 * depth runs out, the evaluation becomes non-zero or no moves remain.
 */
package de.raldatia.gaming.ipspiel24.minimax;

import de.raldatia.gaming.core.domain.GameException;
import de.raldatia.gaming.core.domain.Move;
import de.raldatia.gaming.core.domain.Player;
import de.raldatia.gaming.core.domain.State;

import java.util.List;

public class Minimax<P extends Player<P>, S extends State<P, S>, M extends Move<P, S>> {

    private final int maxDepth;

    private final MinimaxStrategy<P, S, M> strategy;

    /**
     * Player whose moves are applied on non-maximising plies, while the searching player is passed
     * in on each call.
     */
    private final P opponent;

    public Minimax(MinimaxStrategy<P, S, M> strategy, int maxDepth, P opponent) {
        this.strategy = strategy;
        this.maxDepth = maxDepth;
        this.opponent = opponent;
    }

    public M getBestMove(S state, P player) throws GameException {
        List<M> possibleMoves = strategy.getPossibleMoves(state);
        if (possibleMoves.isEmpty()) {
            // With no legal moves, null is returned rather than a move.
            return null;
        }

        int bestScore = Integer.MIN_VALUE;
        M bestMove = null;

        for (M move : possibleMoves) {
            S stateCopy = (S) state.deepCopy();
            move.applyTo(stateCopy, player);
            stateCopy.nextTurn();
            // -Integer.MAX_VALUE keeps the window symmetric, so negating it cannot overflow
            int score = -negamax(stateCopy, player, maxDepth, -Integer.MAX_VALUE, Integer.MAX_VALUE, false);
            System.out.println("score Move: " + score + " for " + move.toString());
            // The strict comparison keeps the first of several equally scored moves.
            if (score > bestScore) {
                bestScore = score;
                bestMove = move;
            }
        }

        System.out.println("ALL MOVES EVALUATED, best Score: " + bestScore);

        return bestMove;
    }

    private int negamax(S state, P player, int depth, int alpha, int beta, boolean isMaximising) throws GameException {
        int evaluation = this.strategy.evaluate(state, player, depth);

        // Stop at the depth limit, at a decided position (non-zero evaluation) or when no moves remain
        if (depth == 0 || Math.abs(evaluation) > 0 || strategy.getPossibleMoves(state).isEmpty()) {
            // Evaluation is from the searching player's view, so negating it on the opponent's ply
            // keeps each level scoring for its own side.
            return evaluation * (isMaximising ? 1 : -1);
        }

        int bestValue = Integer.MIN_VALUE;
        for (M move : strategy.getPossibleMoves(state)) {
            S stateCopy = (S) state.deepCopy();
            move.applyTo(stateCopy, isMaximising ? player : opponent);
            stateCopy.nextTurn();
            // The window is negated and swapped for the child, so the child's bounds become the
            // parent's.
            int value = -negamax(stateCopy, player, depth - 1, -beta, -alpha, !isMaximising);
            bestValue = Math.max(bestValue, value);
            alpha = Math.max(alpha, bestValue);
            // Once alpha reaches beta, the remaining siblings cannot change the parent's choice,
            // so they are skipped.
            if (alpha >= beta) {
                break;
            }
        }

        return bestValue;
    }

}
