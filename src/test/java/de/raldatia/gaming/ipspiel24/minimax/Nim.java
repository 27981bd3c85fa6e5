/*
 * Implements take-one-to-three Nim as the Minimax strategy: moves only remove sticks, the side to
 * move changes only through nextTurn, and only an empty heap scores non-zero. firstMove searches a
 * new heap with FIRST to move, and main prints the result.
 */
package de.raldatia.gaming.ipspiel24.minimax;

import de.raldatia.gaming.core.domain.GameException;
import de.raldatia.gaming.core.domain.Move;
import de.raldatia.gaming.core.domain.Player;
import de.raldatia.gaming.core.domain.State;

import java.util.List;
import java.util.stream.IntStream;

/**
 * Example game: a turn takes one to three sticks, and whoever takes the last stick wins. Prints the first
 * player's best move from the heap size given as argument.
 */
public class Nim implements MinimaxStrategy<Nim.Side, Nim.Heap, Nim.Take> {

    enum Side implements Player<Side> { FIRST, SECOND }

    static class Heap implements State<Side, Heap> {

        int sticks;

        Side toMove = Side.FIRST;

        Heap(int sticks) {
            this.sticks = sticks;
        }

        @Override
        public Heap deepCopy() {
            Heap copy = new Heap(sticks);
            // Copying toMove too keeps evaluate's verdict on a copy equal to the original's.
            copy.toMove = toMove;
            return copy;
        }

        @Override
        public void nextTurn() {
            toMove = toMove == Side.FIRST ? Side.SECOND : Side.FIRST;
        }
    }

    record Take(int sticks) implements Move<Side, Heap> {

        @Override
        public void applyTo(Heap heap, Side side) {
            // Side is unused; takes from getPossibleMoves never exceed the heap, so sticks stays
            // at zero or above.
            heap.sticks -= sticks;
        }
    }

    @Override
    public List<Take> getPossibleMoves(Heap heap) {
        // Ascending takes up to min(3, sticks): 2 sticks give [1, 2]; 0 sticks give an empty list.
        return IntStream.rangeClosed(1, Math.min(3, heap.sticks)).mapToObj(Take::new).toList();
    }

    /**
     * Depth is ignored, so a result scores the same at any depth: 0 sticks with FIRST to move
     * gives -1 for FIRST, 1 for SECOND.
     */
    @Override
    public int evaluate(Heap heap, Side side, int depth) {
        // On an empty heap the side to move has lost.
        return heap.sticks > 0 ? 0 : heap.toMove == side ? -1 : 1;
    }

    // A search as deep as the heap sees every game to its end.
    static Take firstMove(Heap heap) throws GameException {
        return new Minimax<>(new Nim(), heap.sticks, Side.SECOND).getBestMove(heap, Side.FIRST);
    }

    public static void main(String[] args) throws GameException {
        // A missing or non-integer argument throws before any search.
        Take move = firstMove(new Heap(Integer.parseInt(args[0])));
        System.out.println(move == null ? "no move" : "take " + move.sticks());
    }
}
