/*
 * Checks Minimax through the Nim example: the move chosen from several heap sizes, that the
 * searched heap keeps its sticks, and null when no stick is left.
 */
package de.raldatia.gaming.ipspiel24.minimax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import de.raldatia.gaming.core.domain.GameException;
import org.junit.Test;

public class MinimaxTest {

    @Test
    public void picksTheFirstBestMoveAndLeavesTheStateUnchanged() throws GameException {
        Nim.Heap heap = new Nim.Heap(5);
        // Taking 1 from 5 leaves 4, a multiple of four, which loses for the side to move.
        assertEquals(1, Nim.firstMove(heap).sticks());
        assertEquals(5, heap.sticks);
        // From 7, taking 3 likewise leaves 4.
        assertEquals(3, Nim.firstMove(new Nim.Heap(7)).sticks());
        // Every move from 4 sticks loses: the first is kept.
        assertEquals(1, Nim.firstMove(new Nim.Heap(4)).sticks());
    }

    @Test
    public void noLegalMoveGivesNull() throws GameException {
        assertNull(Nim.firstMove(new Nim.Heap(0)));
    }
}
