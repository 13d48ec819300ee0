/*
 * Starts the chess game before each test, finds its showing Swing window and drives it with mouse
 * presses sent to that window's content pane. The tests then read the shared Board.pieces,
 * Board.selectedPiece and Board.board and each piece's variables on the event thread, polling with
 * waitFor where an animation must reach a state. Each test ends by stopping every piece's loop and
 * disposing the window, so the next test starts from a new game.
 */
package chess;

import static charactertest.Edt.call;
import static charactertest.Edt.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.runtime.sequence.Sequences;

import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JFrame;

import javafx.application.Frame$Intf;
import javafx.application.Stage$Intf;
import javafx.scene.Group$Intf;
import javafx.scene.Node$Intf;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient$Intf;
import javafx.scene.paint.Stop$Intf;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BoardTest {
    private Frame$Intf frame;
    /**
     * Found by search, because the script returns its frame and not the Swing window.
     */
    private JFrame window;

    @Before
    public void startGame() throws Exception {
        // The script is run with no arguments and its result is taken as the game's frame.
        frame = call(() -> (Frame$Intf) Board.javafx$run$(Sequences.emptySequence(String.class)));
        window = call(() -> {
            // Takes the first showing JFrame, or null when none is showing.
            for (Window open : Window.getWindows()) {
                if (open.isShowing() && open instanceof JFrame) {
                    return (JFrame) open;
                }
            }
            return null;
        });
    }

    @After
    public void closeGame() throws Exception {
        // Each piece's loop is stopped before the window goes, so no piece animation keeps firing
        // on the event thread into the next test.
        call(() -> {
            for (Board.ChessPiece$Intf piece : Board.pieces.getAsSequence()) {
                piece.get$loop().get().stop();
            }
            window.dispose();
            return null;
        });
    }

    // A real press on the window, on the centre of the square.
    private void press(int column, int row) throws Exception {
        call(() -> {
            // A 50 px margin and 60 px squares, plus 30 to reach the centre: column 6, row 3 gives
            // (440, 260).
            int x = 50 + column * 60 + 30;
            int y = 50 + row * 60 + 30;
            // dispatchEvent delivers the press at once on this thread, so the game has handled it
            // by the time call returns.
            window.getContentPane().dispatchEvent(new MouseEvent(window.getContentPane(), MouseEvent.MOUSE_PRESSED,
                    System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
            return null;
        });
    }

    /**
     * Scans every piece and gives null when none stands on that square.
     */
    private Board.ChessPiece$Intf pieceAt(int column, int row) {
        for (Board.ChessPiece$Intf piece : Board.pieces.getAsSequence()) {
            if (piece.get$squareX().getAsInt() == column && piece.get$squareY().getAsInt() == row) {
                return piece;
            }
        }
        return null;
    }

    private static boolean highlighted(Board.ChessPiece$Intf piece) {
        // The highlight is the second child of the piece's content group.
        Node$Intf highlight = ((Group$Intf) piece.get$impl_content().get()).get$content().get(1);
        return highlight.get$visible().getAsBoolean();
    }

    @Test
    public void startOpensTheBoardWithSantasLeftAndDevilsRight() throws Exception {
        call(() -> {
            Stage$Intf stage = frame.get$stage().get();
            assertTrue(frame.get$visible().getAsBoolean());
            assertTrue(window.isShowing());
            // 580 is two 50 px margins plus eight 60 px squares.
            assertEquals(580, stage.get$width().getAsInt());
            assertEquals(580, stage.get$height().getAsInt());
            assertEquals(32, Board.pieces.getAsSequence().size());
            Set<String> squares = new HashSet<>();
            for (Board.ChessPiece$Intf piece : Board.pieces.getAsSequence()) {
                int column = piece.get$squareX().getAsInt();
                // Only columns 0, 1, 6 and 7 hold pieces: santas on the left facing 0, devils on
                // the right facing 180.
                boolean santa = column < 2;
                assertTrue(column < 2 || column > 5);
                assertEquals(santa ? "santa" : "devil", piece.get$name().get());
                assertEquals(santa ? 0.0 : 180.0, piece.get$heading().getAsDouble(), 0.0);
                assertEquals(piece.get$PAUSED().getAsInt(), piece.get$action().getAsInt());
                squares.add(column + "," + piece.get$squareY().getAsInt());
            }
            // 32 distinct column,row keys means no two pieces share a square.
            assertEquals(32, squares.size());
            return null;
        });
        // Kept across polls, so a piece once seen past frame 0 stays counted even after its frames
        // wrap back to 0.
        Set<Object> cycling = new HashSet<>();
        waitFor("every piece's paused frames cycle", () -> {
            for (Board.ChessPiece$Intf piece : Board.pieces.getAsSequence()) {
                if (piece.get$currentFrame().getAsInt() > 0) {
                    cycling.add(piece);
                }
            }
            return cycling.size() == 32;
        });
    }

    @Test
    public void pressOnAPieceSelectsItAndASecondPressDeselectsIt() throws Exception {
        Board.ChessPiece$Intf piece = call(() -> pieceAt(6, 3));
        press(6, 3);
        call(() -> {
            assertSame(piece, Board.selectedPiece.get());
            assertTrue(piece.get$selected().getAsBoolean());
            assertTrue(highlighted(piece));
            // The piece beside it, at (7, 3), must stay unhighlighted.
            assertFalse(highlighted(pieceAt(7, 3)));
            return null;
        });
        press(6, 3);
        call(() -> {
            assertNull(Board.selectedPiece.get());
            assertFalse(highlighted(piece));
            return null;
        });
    }

    @Test
    public void selectedPieceWalksToThePressedSquareAndPauses() throws Exception {
        Board.ChessPiece$Intf piece = call(() -> pieceAt(1, 0));
        press(1, 0);
        press(2, 0);
        call(() -> {
            // The square changes and the selection clears as soon as the second press is handled,
            // before any animation has run.
            assertEquals(2, piece.get$squareX().getAsInt());
            assertEquals(0, piece.get$squareY().getAsInt());
            assertNull(Board.selectedPiece.get());
            assertFalse(highlighted(piece));
            return null;
        });
        waitFor("walking", () -> piece.get$action().getAsInt() == piece.get$WALKING().getAsInt());
        waitFor("paused", () -> piece.get$action().getAsInt() == piece.get$PAUSED().getAsInt());
        call(() -> {
            double width = piece.getWidth$$bound$().getAsDouble();
            double height = piece.getHeight$$bound$().getAsDouble();
            // Piece positions have no margin: column 2 gives 2 * 60 + 30 = 150 for the centre and
            // row 0 gives 30.
            assertEquals(150.0, piece.get$translateX().getAsDouble() + width / 2.0, 1.0);
            assertEquals(30.0, piece.get$translateY().getAsDouble() + height / 2.0, 1.0);
            return null;
        });
    }

    @Test
    public void pressOnAnEmptySquareWithNothingSelectedSelectsNothing() throws Exception {
        press(4, 4);
        call(() -> {
            assertNull(Board.selectedPiece.get());
            for (Board.ChessPiece$Intf piece : Board.pieces.getAsSequence()) {
                assertFalse(piece.get$selected().getAsBoolean());
            }
            return null;
        });
    }

    @Test
    public void isometricBoardTransformsItsSquares() throws Exception {
        for (boolean iso : new boolean[] { true, false }) {
            Board$Intf board = call(() -> {
                Board$Intf made = new Board(true);
                // useIso is set after the constructor and before initialize$, so the value is in
                // place when initialization runs.
                made.get$useIso().setAsBooleanFromLiteral(iso);
                made.initialize$();
                return made;
            });
            Group$Intf root = (Group$Intf) board.get$impl_content().get();
            // The first child of the root's first group is the first square.
            Node$Intf square = ((Group$Intf) root.get$content().get(0)).get$content().get(0);
            // An isometric board gives both the square and the root's second child three
            // transforms, and a flat board gives them none.
            assertEquals(iso ? 3 : 0, square.get$transform().getAsSequence().size());
            assertEquals(iso ? 3 : 0, root.get$content().get(1).get$transform().getAsSequence().size());
        }
    }

    @Test
    public void lightAndDarkSquaresAlternateWithColumnPlusRow() throws Exception {
        Board$Intf board = call(() -> Board.board.get());
        for (int column = 0; column < 8; column++) {
            for (int row = 0; row < 8; row++) {
                Stop$Intf first = ((LinearGradient$Intf) board.getColor(column, row)).get$stops().get(0);
                // Square (c, r) starts its gradient in gray when c + r is even and in black
                // otherwise, so (0, 0) is gray and (1, 0) black, compared by identity.
                assertSame((column + row) % 2 == 0 ? Color.GRAY.get() : Color.BLACK.get(), first.get$color().get());
            }
        }
    }
}
