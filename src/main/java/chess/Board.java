/*
 * Builds and runs an interactive board: Board draws an eight-by-eight grid of gradient-filled
 * squares and a border, and javafx$run$ sets out 32 ChessPiece characters and a transparent press
 * overlay in a frame whose stage is 580 by 580. Three class-wide variables hold the state
 * everything shares: the board instance, the sequence of pieces and the currently selected piece.
 * A press on the overlay is turned into a square index by dividing by squareSize, then selects a
 * piece, deselects it, or sends the selected piece to the pressed square through pieceWalkTo,
 * which calls walkTo and records the new square. Objects are built in two phases: a boolean
 * constructor, then literal values, then initialize$ to fill remaining defaults and run the init
 * hooks.
 */
package chess;

import charactertest.Character3D;
import charactertest.Character3D$Intf;

import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Entry;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.InitHelper;
import com.sun.javafx.runtime.Public;
import com.sun.javafx.runtime.Static;
import com.sun.javafx.runtime.location.AbstractVariable;
import com.sun.javafx.runtime.location.BooleanLocation;
import com.sun.javafx.runtime.location.BooleanVariable;
import com.sun.javafx.runtime.location.DoubleLocation;
import com.sun.javafx.runtime.location.DoubleVariable;
import com.sun.javafx.runtime.location.IntVariable;
import com.sun.javafx.runtime.location.ObjectVariable;
import com.sun.javafx.runtime.location.SequenceVariable;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceBuilder;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.scenario.scenegraph.SGGroup;
import com.sun.scenario.scenegraph.SGNode;
import com.sun.scenario.scenegraph.event.SGFocusListener;
import com.sun.scenario.scenegraph.event.SGKeyListener;
import com.sun.scenario.scenegraph.event.SGMouseListener;
import com.sun.scenario.scenegraph.event.SGNodeListener;
import com.sun.scenario.scenegraph.fx.FXNode;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;
import java.util.Iterator;

import javafx.animation.Timeline$Intf;
import javafx.application.Frame;
import javafx.application.Frame$Intf;
import javafx.application.Stage;
import javafx.application.Stage$Intf;
import javafx.input.KeyEvent$Intf;
import javafx.input.MouseEvent$Intf;
import javafx.scene.Cursor$Intf;
import javafx.scene.CustomNode;
import javafx.scene.Group;
import javafx.scene.Group$Intf;
import javafx.scene.HorizontalAlignment$Intf;
import javafx.scene.Node;
import javafx.scene.Node$Intf;
import javafx.scene.VerticalAlignment$Intf;
import javafx.scene.effect.Effect$Intf;
import javafx.scene.geometry.Rectangle;
import javafx.scene.geometry.Rectangle$Intf;
import javafx.scene.geometry.Shape$Intf;
import javafx.scene.image.Image$Intf;
import javafx.scene.paint.Color;
import javafx.scene.paint.LinearGradient;
import javafx.scene.paint.Paint$Intf;
import javafx.scene.paint.Stop;
import javafx.scene.paint.Stop$Intf;
import javafx.scene.transform.Transform;
import javafx.scene.transform.Transform$Intf;

/**
 * A custom node that draws the playing surface; the static methods take the instance as ___this
 * and hold the logic, while the instance methods forward to them or to the Node and CustomNode
 * implementations.
 */
public class Board implements Board$Intf, FXObject {
    /**
     * The variables from here through impl_content are the standard node attributes; their
     * defaults, triggers and behaviour come from CustomNode and Node through the static delegates
     * below. Board adds only squareSize and useIso.
     */
    public final ObjectVariable<Rectangle2D> impl_cachedBounds = ObjectVariable.make();
    public final ObjectVariable<Rectangle2D> impl_cachedXYWH = ObjectVariable.make();
    public final ObjectVariable<FXNode> fxNode = ObjectVariable.make();
    public final ObjectVariable<Node$Intf> parent = ObjectVariable.make();
    public final DoubleVariable impl_layoutX = DoubleVariable.make();
    public final DoubleVariable impl_layoutY = DoubleVariable.make();
    public final BooleanVariable impl_needsLayout = BooleanVariable.make();
    public final ObjectVariable<String> id = ObjectVariable.make();
    public final BooleanVariable visible = BooleanVariable.make();
    public final ObjectVariable<Cursor$Intf> cursor = ObjectVariable.make();
    public final DoubleVariable opacity = DoubleVariable.make();
    public final SequenceVariable<Transform$Intf> transform = SequenceVariable.make(Transform$Intf.class);
    public final DoubleVariable translateX = DoubleVariable.make();
    public final DoubleVariable translateY = DoubleVariable.make();
    public final DoubleVariable anchorX = DoubleVariable.make();
    public final DoubleVariable anchorY = DoubleVariable.make();
    public final DoubleVariable scaleX = DoubleVariable.make();
    public final DoubleVariable scaleY = DoubleVariable.make();
    public final DoubleVariable shearX = DoubleVariable.make();
    public final DoubleVariable shearY = DoubleVariable.make();
    public final DoubleVariable rotate = DoubleVariable.make();
    public final ObjectVariable<HorizontalAlignment$Intf> horizontalAlignment = ObjectVariable.make();
    public final ObjectVariable<VerticalAlignment$Intf> verticalAlignment = ObjectVariable.make();
    public final ObjectVariable<Shape$Intf> clip = ObjectVariable.make();
    public final BooleanVariable clipAntialiased = BooleanVariable.make();
    public final BooleanVariable cache = BooleanVariable.make();
    public final ObjectVariable<Effect$Intf> effect = ObjectVariable.make();
    public final BooleanVariable blocksMouse = BooleanVariable.make();
    public final BooleanVariable mouseOver = BooleanVariable.make();
    public final IntVariable modifiers = IntVariable.make();
    public final ObjectVariable<Point> dragAnchorXY = ObjectVariable.make();
    public final BooleanVariable mouseListenerInstalled = BooleanVariable.make();
    public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseClicked = ObjectVariable.make();
    public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseDragged = ObjectVariable.make();
    public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseEntered = ObjectVariable.make();
    public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseExited = ObjectVariable.make();
    public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseMoved = ObjectVariable.make();
    public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMousePressed = ObjectVariable.make();
    public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseReleased = ObjectVariable.make();
    public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseWheelMoved = ObjectVariable.make();
    public final BooleanVariable focused = BooleanVariable.make();
    public final BooleanVariable keyListenerInstalled = BooleanVariable.make();
    public final ObjectVariable<Function1<Void, ? super KeyEvent$Intf>> onKeyPressed = ObjectVariable.make();
    public final ObjectVariable<Function1<Void, ? super KeyEvent$Intf>> onKeyReleased = ObjectVariable.make();
    public final ObjectVariable<Function1<Void, ? super KeyEvent$Intf>> onKeyTyped = ObjectVariable.make();
    public final ObjectVariable<Node$Intf> impl_content = ObjectVariable.make();
    /**
     * Edge length in pixels of one square, defaulting to 60. It sets the square geometry, the 8 *
     * size border, the overlay size, the press-to-square division and each piece's start position
     * and walk target.
     */
    public final IntVariable squareSize = IntVariable.make();
    /**
     * Decides whether getIsoTransform returns the translate, rotate and shear sequence or an empty
     * one; it defaults to false and javafx$run$ never sets it.
     */
    public final BooleanVariable useIso = BooleanVariable.make();
    /**
     * Class-wide, so the press handler and any board instance see one selection. Null means
     * nothing is selected; while it is non-null the handler keeps that piece's selected flag true
     * and clears the flag of any piece it replaces.
     */
    public static final ObjectVariable<ChessPiece$Intf> selectedPiece = ObjectVariable.make();
    /**
     * All pieces on the board, filled once in javafx$run$ and scanned in order by the press
     * handler to find the piece on a pressed square.
     */
    public static final SequenceVariable<ChessPiece$Intf> pieces = SequenceVariable.make(ChessPiece$Intf.class);
    /**
     * The one board the program uses; pieces store it and read its squareSize, and the press
     * handler reads it to convert pixel positions into square indexes.
     */
    public static final ObjectVariable<Board$Intf> board = ObjectVariable.make();

    static {
        // The class-wide variables take no part in any instance's initialize$ sequence, so they
        // are initialized here, once, when the class loads.
        selectedPiece.initialize();
        pieces.initialize();
        board.initialize();
    }

    /**
     * Chooses the fill for the square at (column, row) from the parity of column + row and builds
     * a new two-stop LinearGradient on every call, so no paint object is shared between squares.
     */
    public static Paint$Intf getColor$impl(Board$Intf ___this, int column, int row) {
        LinearGradient paint;
        // Even sums get the light gradient and odd sums the dark one. For example (0,0) gives 0,
        // light; (1,0) gives 1, dark; (3,5) gives 8, light. A negative odd sum gives -1 under
        // Java's remainder, which also picks the dark branch.
        if ((column + row) % 2 == 0) {
            LinearGradient gradient = new LinearGradient(true);
            SequenceVariable stops = gradient.get$stops();
            SequenceBuilder stopBuilder = new SequenceBuilder(Stop$Intf.class);
            Stop$Intf startStop = new Stop(true);
            startStop.get$color().setFromLiteral(Color.GRAY.get());
            startStop.get$offset().setAsDoubleFromLiteral(0.0);
            // Colour and offset are set before initialize$ on each stop, matching the construction
            // order that Board and ChessPiece themselves use.
            startStop.initialize$();
            stopBuilder.add(startStop);
            Stop$Intf endStop = new Stop(true);
            endStop.get$color().setFromLiteral(Color.rgb(200, 200, 200));
            endStop.get$offset().setAsDoubleFromLiteral(1.0);
            endStop.initialize$();
            stopBuilder.add(endStop);
            // The stops are assigned as one sequence, start at offset 0.0 and end at offset 1.0,
            // before the gradient itself is initialized.
            stops.setAsSequenceFromLiteral(stopBuilder.toSequence());
            gradient.initialize$();
            paint = gradient;
        } else {
            // The odd-parity branch has the same structure but runs from black to rgb(30, 30, 30).
            LinearGradient gradient = new LinearGradient(true);
            SequenceVariable stops = gradient.get$stops();
            SequenceBuilder stopBuilder = new SequenceBuilder(Stop$Intf.class);
            Stop$Intf startStop = new Stop(true);
            startStop.get$color().setFromLiteral(Color.BLACK.get());
            startStop.get$offset().setAsDoubleFromLiteral(0.0);
            startStop.initialize$();
            stopBuilder.add(startStop);
            Stop$Intf endStop = new Stop(true);
            endStop.get$color().setFromLiteral(Color.rgb(30, 30, 30));
            endStop.get$offset().setAsDoubleFromLiteral(1.0);
            endStop.initialize$();
            stopBuilder.add(endStop);
            stops.setAsSequenceFromLiteral(stopBuilder.toSequence());
            gradient.initialize$();
            paint = gradient;
        }
        return paint;
    }

    /**
     * Returns a new transform sequence on each call, so each square and the border get their own
     * copy. With useIso false it returns an empty sequence and the squares stay axis-aligned at
     * their x and y.
     */
    public static Sequence<? extends Transform$Intf> getIsoTransform$impl(Board$Intf ___this) {
        if (___this.get$useIso().getAsBoolean()) {
            SequenceBuilder builder = new SequenceBuilder(Transform$Intf.class);
            // Translation, rotation about (100, 100) and shear do not commute, so changing the
            // order of these three adds changes where the grid ends up.
            builder.add(Transform.translate(50.0, 175.0));
            builder.add(Transform.rotate(-45.0, 100.0, 100.0));
            builder.add(Transform.shear(0.2, 0.2));
            return builder.toSequence();
        }
        return Sequences.emptySequence(Transform$Intf.class);
    }

    /**
     * Builds a fresh tree on each call: a root group holding a group of 64 squares and then an
     * outline rectangle of eight squares per side, all sized from squareSize.
     */
    public static Node$Intf create$impl(Board$Intf ___this) {
        Group root = new Group(true);
        SequenceVariable rootContent = root.get$content();
        SequenceBuilder rootBuilder = new SequenceBuilder(Node$Intf.class);
        Group$Intf squares = new Group(true);
        SequenceVariable squaresContent = squares.get$content();
        SequenceBuilder squaresBuilder = new SequenceBuilder(Rectangle$Intf.class);
        // The outer loop takes columns 0 through 7 and the inner loop rows 0 through 7, the eight
        // indexes per side that the 8 * squareSize border and the piece columns 0, 1, 6 and 7 use.
        for (Iterator columns = Sequences.forceNonNull(Integer.class, Sequences.range(0, 7)).iterator(); columns.hasNext();) {
            int column = (Integer) columns.next();
            SequenceBuilder columnBuilder = new SequenceBuilder(Rectangle$Intf.class);
            for (Iterator rows = Sequences.forceNonNull(Integer.class, Sequences.range(0, 7)).iterator(); rows.hasNext();) {
                int row = (Integer) rows.next();
                Rectangle$Intf square = new Rectangle(true);
                // Width and height read squareSize directly, so with the default 60 every square
                // is 60 by 60; the int value widens to double here.
                square.get$width().setAsDoubleFromLiteral(___this.get$squareSize().getAsInt());
                square.get$height().setAsDoubleFromLiteral(___this.get$squareSize().getAsInt());
                // getIsoTransform and getColor are called through the instance once per square,
                // building a new transform sequence and a new gradient each time.
                square.get$transform().setAsSequenceFromLiteral(___this.getIsoTransform());
                square.get$fill().setFromLiteral(___this.getColor(column, row));
                square.get$stroke().setFromLiteral(Color.BLACK.get());
                // Position is index times size: column 3, row 5 with size 60 gives x 180 and y
                // 300, and that square is light because 3 + 5 is even.
                square.get$x().setAsDoubleFromLiteral(column * ___this.get$squareSize().getAsInt());
                square.get$y().setAsDoubleFromLiteral(row * ___this.get$squareSize().getAsInt());
                square.initialize$();
                columnBuilder.add(square);
            }
            // Each column's eight squares are added as a block, so the squares sequence runs
            // column by column: all rows of column 0 first, then column 1, and so on.
            squaresBuilder.add(columnBuilder.toSequence());
        }
        squaresContent.setAsSequenceFromLiteral(squaresBuilder.toSequence());
        squares.initialize$();
        rootBuilder.add(squares);
        // The outline spans 8 * squareSize (480 pixels by default) with a gray stroke and gets the
        // same iso transform as the squares so it stays aligned with them.
        Rectangle$Intf border = new Rectangle(true);
        border.get$width().setAsDoubleFromLiteral(___this.get$squareSize().getAsInt() * 8);
        border.get$height().setAsDoubleFromLiteral(___this.get$squareSize().getAsInt() * 8);
        border.get$stroke().setFromLiteral(Color.GRAY.get());
        border.get$transform().setAsSequenceFromLiteral(___this.getIsoTransform());
        border.initialize$();
        rootBuilder.add(border);
        // The outline is added after the squares group, so it is drawn over the squares' edges.
        rootContent.setAsSequenceFromLiteral(rootBuilder.toSequence());
        root.initialize$();
        return root;
    }

    /**
     * Builds the whole program and returns the frame. The board must be stored in the static board
     * variable before any piece is made, because each piece copies Board.board and its userInit$
     * reads squareSize during initialize$.
     */
    @Public
    @Static
    public static Object javafx$run$(Sequence<? extends String> args) {
        // Nothing is set before initialize$, so squareSize takes its default of 60 and useIso its
        // default of false.
        Board$Intf newBoard = new Board(true);
        newBoard.initialize$();
        board.set(newBoard);
        SequenceBuilder pieceBuilder = new SequenceBuilder(ChessPiece$Intf.class);
        // For each row 0 through 7 four pieces are made, two at columns 0 and 1 and two at columns
        // 6 and 7, giving 32 pieces in total.
        for (Iterator rows = Sequences.forceNonNull(Integer.class, Sequences.range(0, 7)).iterator(); rows.hasNext();) {
            int row = (Integer) rows.next();
            SequenceBuilder rowBuilder = new SequenceBuilder(ChessPiece$Intf.class);
            // Pieces in columns 0 and 1 get heading 0.0 and name "santa"; all values are set
            // before initialize$ so userInit$ sees the real square and board.
            ChessPiece$Intf santaFirst = new ChessPiece(true);
            santaFirst.get$board().setFromLiteral(Board.board.get());
            santaFirst.get$squareY().setAsIntFromLiteral(row);
            santaFirst.get$squareX().setAsIntFromLiteral(0);
            santaFirst.get$heading().setAsDoubleFromLiteral(0.0);
            santaFirst.get$name().setFromLiteral("santa");
            santaFirst.initialize$();
            rowBuilder.add(santaFirst);
            ChessPiece$Intf santaSecond = new ChessPiece(true);
            santaSecond.get$board().setFromLiteral(Board.board.get());
            santaSecond.get$squareY().setAsIntFromLiteral(row);
            santaSecond.get$squareX().setAsIntFromLiteral(1);
            santaSecond.get$heading().setAsDoubleFromLiteral(0.0);
            santaSecond.get$name().setFromLiteral("santa");
            santaSecond.initialize$();
            rowBuilder.add(santaSecond);
            // Pieces in columns 6 and 7 get heading 180.0 and name "devil", the opposite heading
            // from the pieces in columns 0 and 1.
            ChessPiece$Intf devilFirst = new ChessPiece(true);
            devilFirst.get$board().setFromLiteral(Board.board.get());
            devilFirst.get$squareY().setAsIntFromLiteral(row);
            devilFirst.get$squareX().setAsIntFromLiteral(6);
            devilFirst.get$heading().setAsDoubleFromLiteral(180.0);
            devilFirst.get$name().setFromLiteral("devil");
            devilFirst.initialize$();
            rowBuilder.add(devilFirst);
            ChessPiece$Intf devilSecond = new ChessPiece(true);
            devilSecond.get$board().setFromLiteral(Board.board.get());
            devilSecond.get$squareY().setAsIntFromLiteral(row);
            devilSecond.get$squareX().setAsIntFromLiteral(7);
            devilSecond.get$heading().setAsDoubleFromLiteral(180.0);
            devilSecond.get$name().setFromLiteral("devil");
            devilSecond.initialize$();
            rowBuilder.add(devilSecond);
            // Each row's four pieces are added as a block; the press handler iterates pieces
            // element by element, one piece at a time.
            pieceBuilder.add(rowBuilder.toSequence());
        }
        // The static pieces variable is written after every piece exists, so the handler scans the
        // complete set.
        pieces.setAsSequence(pieceBuilder.toSequence());
        // Play starts with nothing selected, the state the press handler expects before its first
        // press.
        selectedPiece.set(null);
        // Transparent overlay that receives the clicks for the whole board
        Rectangle$Intf background = new Rectangle(true);
        // The overlay covers the board plus 50 pixels: with size 60 it is 60 * 8 + 50 = 530 on
        // each side. A null board would give 0 * 8 + 50 = 50.
        background.get$width()
                .setAsDoubleFromLiteral((Board.board.get() == null ? 0
                : Board.board.get().get$squareSize().getAsInt()) * 8 + 50);
        background.get$height()
                .setAsDoubleFromLiteral((Board.board.get() == null ? 0
                : Board.board.get().get$squareSize().getAsInt()) * 8 + 50);
        // Zero alpha keeps the overlay invisible while it still takes part in the scene and
        // carries the press handler.
        background.get$fill().setFromLiteral(Color.rgb(0, 0, 0, 0.0));
        // The press handler acts on the selection. If a piece is selected it is either deselected
        // (press on its own square) or walked to the pressed square; only when nothing is selected
        // does it search pieces for one on the pressed square.
        background.get$onMousePressed().setFromLiteral(new Function1<Void, MouseEvent$Intf>() {
            public void lambda(MouseEvent$Intf event) {
                // The press position is divided by the square size and floored: with size 60 a
                // press at x = 130, y = 250 gives square (2, 4). A null event is treated as
                // position 0, giving square 0.
                int squareX = (int) Math.floor((event != null ? event.getX() : 0.0) / (Board.board.get() == null ? 0.0
                        : Board.board.get().get$squareSize().getAsInt()));
                int squareY = (int) Math.floor((event != null ? event.getY() : 0.0) / (Board.board.get() == null ? 0.0
                        : Board.board.get().get$squareSize().getAsInt()));
                // Each access to the selection re-reads the static variable and guards against
                // null; when it is null the guarded write goes to a throwaway BooleanVariable and
                // leaves every piece untouched.
                if (Board.selectedPiece.get() != null) {
                    // A press on the square the selected piece occupies deselects it, clears the
                    // selection and ends the handler, so a second press on the same square acts as
                    // a toggle.
                    if ((Board.selectedPiece.get() == null ? 0
                            : Board.selectedPiece.get().get$squareX().getAsInt()) == squareX
                            && (Board.selectedPiece.get() == null ? 0
                            : Board.selectedPiece.get().get$squareY().getAsInt()) == squareY) {
                        (Board.selectedPiece.get() == null ? BooleanVariable.make(false)
                                : Board.selectedPiece.get().get$selected()).setAsBoolean(false);
                        Board.selectedPiece.set(null);
                        return;
                    }
                    // This test is the exact negation of the one above, so any time a piece is
                    // still selected at this point it holds and the piece walks; the search below
                    // therefore runs only when nothing was selected.
                    if ((Board.selectedPiece.get() == null ? 0
                            : Board.selectedPiece.get().get$squareX().getAsInt()) != squareX
                            || (Board.selectedPiece.get() == null ? 0
                            : Board.selectedPiece.get().get$squareY().getAsInt()) != squareY) {
                        // The move is carried out before the flag is cleared, and no check is made
                        // for another piece on the target square. After the move the piece is
                        // deselected and the selection cleared, so each move needs a fresh
                        // selection.
                        Board.selectedPiece.get().pieceWalkTo(squareX, squareY);
                        (Board.selectedPiece.get() == null ? BooleanVariable.make(false)
                                : Board.selectedPiece.get().get$selected()).setAsBoolean(false);
                        Board.selectedPiece.set(null);
                        return;
                    }
                }
                // Every piece is checked with no early exit, so if several share the pressed
                // square each match replaces the previous one and the last in pieces order ends up
                // selected, the earlier ones having their flags cleared.
                boolean found = false;
                for (Iterator iterator = Sequences.forceNonNull(ChessPiece$Intf.class, Board.pieces.getAsSequence())
                        .iterator(); iterator.hasNext();) {
                    ChessPiece$Intf piece = (ChessPiece$Intf) iterator.next();
                    if ((piece == null ? 0 : piece.get$squareX().getAsInt()) == squareX
                            && (piece == null ? 0 : piece.get$squareY().getAsInt()) == squareY) {
                        // Clearing the previously selected piece's flag before replacing it keeps
                        // at most one highlight visible.
                        if (Board.selectedPiece.get() != null) {
                            (Board.selectedPiece.get() == null ? BooleanVariable.make(false)
                                    : Board.selectedPiece.get().get$selected()).setAsBoolean(false);
                        }
                        // Setting the static variable first lets the following guarded write reach
                        // the newly chosen piece's selected flag, which drives its highlight
                        // through the binding in ChessPiece.create$impl.
                        Board.selectedPiece.set(piece);
                        (Board.selectedPiece.get() == null ? BooleanVariable.make(false)
                                : Board.selectedPiece.get().get$selected()).setAsBoolean(true);
                        found = true;
                    }
                }
                // When no piece matches, the selection is already null at this point, so the flag
                // write goes to a throwaway variable and the set keeps the selection empty.
                if (!found) {
                    (Board.selectedPiece.get() == null ? BooleanVariable.make(false)
                            : Board.selectedPiece.get().get$selected()).setAsBoolean(false);
                    Board.selectedPiece.set(null);
                }
            }

            // Adapts the Function1 call to lambda, which holds the logic; it always returns null
            // because the handler yields no value.
            public Void invoke(MouseEvent$Intf event) {
                lambda(event);
                return null;
            }
        });
        background.initialize$();
        // The frame is marked visible and its stage is assigned before initialize$, the same
        // set-then-initialize order used for every object here.
        Frame$Intf frame = new Frame(true);
        frame.get$visible().setAsBooleanFromLiteral(true);
        ObjectVariable stageVariable = frame.get$stage();
        Stage$Intf stage = new Stage(true);
        // A black 580 by 580 stage; the content group below is sized to reach its right and bottom
        // edges.
        stage.get$fill().setFromLiteral(Color.BLACK.get());
        stage.get$width().setAsIntFromLiteral(580);
        stage.get$height().setAsIntFromLiteral(580);
        SequenceVariable stageContent = stage.get$content();
        SequenceBuilder stageBuilder = new SequenceBuilder(Group$Intf.class);
        Group$Intf group = new Group(true);
        // The group is shifted 50 pixels each way, so the 530-pixel overlay spans 50 to 580 and
        // ends at the stage edge; the board and pieces move by the same offset.
        group.get$translateX().setAsDoubleFromLiteral(50.0);
        group.get$translateY().setAsDoubleFromLiteral(50.0);
        SequenceVariable groupContent = group.get$content();
        SequenceBuilder groupBuilder = new SequenceBuilder(Node$Intf.class);
        // Children are added as board, pieces, overlay, so later ones are drawn above earlier ones
        // and the transparent overlay sits on top of everything, covering the whole board with its
        // press handler.
        groupBuilder.add(Board.board.get());
        groupBuilder.add(Board.pieces.getAsSequence());
        groupBuilder.add(background);
        groupContent.setAsSequenceFromLiteral(groupBuilder.toSequence());
        group.initialize$();
        stageBuilder.add(group);
        stageContent.setAsSequenceFromLiteral(stageBuilder.toSequence());
        stage.initialize$();
        // The stage is complete and initialized before it is stored in the frame's stage variable
        // and the frame is initialized.
        stageVariable.setFromLiteral(stage);
        frame.initialize$();
        // The built frame is the result; the board, pieces and selection remain reachable through
        // the static variables.
        return frame;
    }

    /**
     * Each get$ accessor returns the variable object itself, not its value, so callers can read
     * it, set it before initialize$ or bind to it.
     */
    @Public
    public ObjectVariable<Rectangle2D> get$impl_cachedBounds() {
        return impl_cachedBounds;
    }

    @Public
    public ObjectVariable<Rectangle2D> get$impl_cachedXYWH() {
        return impl_cachedXYWH;
    }

    @Public
    public ObjectVariable<FXNode> get$fxNode() {
        return fxNode;
    }

    @Public
    public ObjectVariable<Node$Intf> get$parent() {
        return parent;
    }

    @Public
    public DoubleVariable get$impl_layoutX() {
        return impl_layoutX;
    }

    @Public
    public DoubleVariable get$impl_layoutY() {
        return impl_layoutY;
    }

    @Public
    public BooleanVariable get$impl_needsLayout() {
        return impl_needsLayout;
    }

    @Public
    public ObjectVariable<String> get$id() {
        return id;
    }

    @Public
    public BooleanVariable get$visible() {
        return visible;
    }

    @Public
    public ObjectVariable<Cursor$Intf> get$cursor() {
        return cursor;
    }

    @Public
    public DoubleVariable get$opacity() {
        return opacity;
    }

    @Public
    public SequenceVariable<Transform$Intf> get$transform() {
        return transform;
    }

    @Public
    public DoubleVariable get$translateX() {
        return translateX;
    }

    @Public
    public DoubleVariable get$translateY() {
        return translateY;
    }

    @Public
    public DoubleVariable get$anchorX() {
        return anchorX;
    }

    @Public
    public DoubleVariable get$anchorY() {
        return anchorY;
    }

    @Public
    public DoubleVariable get$scaleX() {
        return scaleX;
    }

    @Public
    public DoubleVariable get$scaleY() {
        return scaleY;
    }

    @Public
    public DoubleVariable get$shearX() {
        return shearX;
    }

    @Public
    public DoubleVariable get$shearY() {
        return shearY;
    }

    @Public
    public DoubleVariable get$rotate() {
        return rotate;
    }

    @Public
    public ObjectVariable<HorizontalAlignment$Intf> get$horizontalAlignment() {
        return horizontalAlignment;
    }

    @Public
    public ObjectVariable<VerticalAlignment$Intf> get$verticalAlignment() {
        return verticalAlignment;
    }

    @Public
    public ObjectVariable<Shape$Intf> get$clip() {
        return clip;
    }

    @Public
    public BooleanVariable get$clipAntialiased() {
        return clipAntialiased;
    }

    @Public
    public BooleanVariable get$cache() {
        return cache;
    }

    @Public
    public ObjectVariable<Effect$Intf> get$effect() {
        return effect;
    }

    @Public
    public BooleanVariable get$blocksMouse() {
        return blocksMouse;
    }

    @Public
    public BooleanVariable get$mouseOver() {
        return mouseOver;
    }

    @Public
    public IntVariable get$modifiers() {
        return modifiers;
    }

    @Public
    public ObjectVariable<Point> get$dragAnchorXY() {
        return dragAnchorXY;
    }

    @Public
    public BooleanVariable get$mouseListenerInstalled() {
        return mouseListenerInstalled;
    }

    @Public
    public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseClicked() {
        return onMouseClicked;
    }

    @Public
    public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseDragged() {
        return onMouseDragged;
    }

    @Public
    public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseEntered() {
        return onMouseEntered;
    }

    @Public
    public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseExited() {
        return onMouseExited;
    }

    @Public
    public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseMoved() {
        return onMouseMoved;
    }

    @Public
    public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMousePressed() {
        return onMousePressed;
    }

    @Public
    public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseReleased() {
        return onMouseReleased;
    }

    @Public
    public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseWheelMoved() {
        return onMouseWheelMoved;
    }

    @Public
    public BooleanVariable get$focused() {
        return focused;
    }

    @Public
    public BooleanVariable get$keyListenerInstalled() {
        return keyListenerInstalled;
    }

    @Public
    public ObjectVariable<Function1<Void, ? super KeyEvent$Intf>> get$onKeyPressed() {
        return onKeyPressed;
    }

    @Public
    public ObjectVariable<Function1<Void, ? super KeyEvent$Intf>> get$onKeyReleased() {
        return onKeyReleased;
    }

    @Public
    public ObjectVariable<Function1<Void, ? super KeyEvent$Intf>> get$onKeyTyped() {
        return onKeyTyped;
    }

    @Public
    public ObjectVariable<Node$Intf> get$impl_content() {
        return impl_content;
    }

    @Public
    public IntVariable get$squareSize() {
        return squareSize;
    }

    @Public
    public BooleanVariable get$useIso() {
        return useIso;
    }

    /**
     * Each inherited attribute takes its default from the matching CustomNode applyDefaults,
     * called with this board; only squareSize and useIso have defaults written in this class.
     */
    public static void applyDefaults$impl_cachedBounds(Board$Intf ___this) {
        CustomNode.applyDefaults$impl_cachedBounds(___this);
    }

    public static void applyDefaults$impl_cachedXYWH(Board$Intf ___this) {
        CustomNode.applyDefaults$impl_cachedXYWH(___this);
    }

    public static void applyDefaults$fxNode(Board$Intf ___this) {
        CustomNode.applyDefaults$fxNode(___this);
    }

    public static void applyDefaults$parent(Board$Intf ___this) {
        CustomNode.applyDefaults$parent(___this);
    }

    public static void applyDefaults$impl_layoutX(Board$Intf ___this) {
        CustomNode.applyDefaults$impl_layoutX(___this);
    }

    public static void applyDefaults$impl_layoutY(Board$Intf ___this) {
        CustomNode.applyDefaults$impl_layoutY(___this);
    }

    public static void applyDefaults$impl_needsLayout(Board$Intf ___this) {
        CustomNode.applyDefaults$impl_needsLayout(___this);
    }

    public static void applyDefaults$id(Board$Intf ___this) {
        CustomNode.applyDefaults$id(___this);
    }

    public static void applyDefaults$visible(Board$Intf ___this) {
        CustomNode.applyDefaults$visible(___this);
    }

    public static void applyDefaults$cursor(Board$Intf ___this) {
        CustomNode.applyDefaults$cursor(___this);
    }

    public static void applyDefaults$opacity(Board$Intf ___this) {
        CustomNode.applyDefaults$opacity(___this);
    }

    public static void applyDefaults$transform(Board$Intf ___this) {
        CustomNode.applyDefaults$transform(___this);
    }

    public static void applyDefaults$translateX(Board$Intf ___this) {
        CustomNode.applyDefaults$translateX(___this);
    }

    public static void applyDefaults$translateY(Board$Intf ___this) {
        CustomNode.applyDefaults$translateY(___this);
    }

    public static void applyDefaults$anchorX(Board$Intf ___this) {
        CustomNode.applyDefaults$anchorX(___this);
    }

    public static void applyDefaults$anchorY(Board$Intf ___this) {
        CustomNode.applyDefaults$anchorY(___this);
    }

    public static void applyDefaults$scaleX(Board$Intf ___this) {
        CustomNode.applyDefaults$scaleX(___this);
    }

    public static void applyDefaults$scaleY(Board$Intf ___this) {
        CustomNode.applyDefaults$scaleY(___this);
    }

    public static void applyDefaults$shearX(Board$Intf ___this) {
        CustomNode.applyDefaults$shearX(___this);
    }

    public static void applyDefaults$shearY(Board$Intf ___this) {
        CustomNode.applyDefaults$shearY(___this);
    }

    public static void applyDefaults$rotate(Board$Intf ___this) {
        CustomNode.applyDefaults$rotate(___this);
    }

    public static void applyDefaults$horizontalAlignment(Board$Intf ___this) {
        CustomNode.applyDefaults$horizontalAlignment(___this);
    }

    public static void applyDefaults$verticalAlignment(Board$Intf ___this) {
        CustomNode.applyDefaults$verticalAlignment(___this);
    }

    public static void applyDefaults$clip(Board$Intf ___this) {
        CustomNode.applyDefaults$clip(___this);
    }

    public static void applyDefaults$clipAntialiased(Board$Intf ___this) {
        CustomNode.applyDefaults$clipAntialiased(___this);
    }

    public static void applyDefaults$cache(Board$Intf ___this) {
        CustomNode.applyDefaults$cache(___this);
    }

    public static void applyDefaults$effect(Board$Intf ___this) {
        CustomNode.applyDefaults$effect(___this);
    }

    public static void applyDefaults$blocksMouse(Board$Intf ___this) {
        CustomNode.applyDefaults$blocksMouse(___this);
    }

    public static void applyDefaults$mouseOver(Board$Intf ___this) {
        CustomNode.applyDefaults$mouseOver(___this);
    }

    public static void applyDefaults$modifiers(Board$Intf ___this) {
        CustomNode.applyDefaults$modifiers(___this);
    }

    public static void applyDefaults$dragAnchorXY(Board$Intf ___this) {
        CustomNode.applyDefaults$dragAnchorXY(___this);
    }

    public static void applyDefaults$mouseListenerInstalled(Board$Intf ___this) {
        CustomNode.applyDefaults$mouseListenerInstalled(___this);
    }

    public static void applyDefaults$onMouseClicked(Board$Intf ___this) {
        CustomNode.applyDefaults$onMouseClicked(___this);
    }

    public static void applyDefaults$onMouseDragged(Board$Intf ___this) {
        CustomNode.applyDefaults$onMouseDragged(___this);
    }

    public static void applyDefaults$onMouseEntered(Board$Intf ___this) {
        CustomNode.applyDefaults$onMouseEntered(___this);
    }

    public static void applyDefaults$onMouseExited(Board$Intf ___this) {
        CustomNode.applyDefaults$onMouseExited(___this);
    }

    public static void applyDefaults$onMouseMoved(Board$Intf ___this) {
        CustomNode.applyDefaults$onMouseMoved(___this);
    }

    public static void applyDefaults$onMousePressed(Board$Intf ___this) {
        CustomNode.applyDefaults$onMousePressed(___this);
    }

    public static void applyDefaults$onMouseReleased(Board$Intf ___this) {
        CustomNode.applyDefaults$onMouseReleased(___this);
    }

    public static void applyDefaults$onMouseWheelMoved(Board$Intf ___this) {
        CustomNode.applyDefaults$onMouseWheelMoved(___this);
    }

    public static void applyDefaults$focused(Board$Intf ___this) {
        CustomNode.applyDefaults$focused(___this);
    }

    public static void applyDefaults$keyListenerInstalled(Board$Intf ___this) {
        CustomNode.applyDefaults$keyListenerInstalled(___this);
    }

    public static void applyDefaults$onKeyPressed(Board$Intf ___this) {
        CustomNode.applyDefaults$onKeyPressed(___this);
    }

    public static void applyDefaults$onKeyReleased(Board$Intf ___this) {
        CustomNode.applyDefaults$onKeyReleased(___this);
    }

    public static void applyDefaults$onKeyTyped(Board$Intf ___this) {
        CustomNode.applyDefaults$onKeyTyped(___this);
    }

    public static void applyDefaults$impl_content(Board$Intf ___this) {
        CustomNode.applyDefaults$impl_content(___this);
    }

    /**
     * A board built with no squareSize set gets 60 here, which is what gives the 480-pixel board
     * and 530-pixel overlay in javafx$run$.
     */
    public static void applyDefaults$squareSize(Board$Intf ___this) {
        ___this.get$squareSize().setAsInt(60);
    }

    /**
     * With false, getIsoTransform returns an empty sequence, so the grid is drawn flat.
     */
    public static void applyDefaults$useIso(Board$Intf ___this) {
        ___this.get$useIso().setAsBoolean(false);
    }

    /**
     * Runs the construction sequence in a fixed order: triggers are added first, then each
     * variable that reports needDefault receives its default, then userInit$ and postInit$ run,
     * and finally every instance variable is handed to InitHelper.finish.
     */
    public void initialize$() {
        addTriggers$(this);
        // Defaults are applied only where needDefault is true; the set-values-then-initialize$
        // pattern used in javafx$run$ relies on this to keep the values supplied before the call.
        if (impl_cachedBounds.needDefault()) applyDefaults$impl_cachedBounds(this);
        if (impl_cachedXYWH.needDefault()) applyDefaults$impl_cachedXYWH(this);
        if (fxNode.needDefault()) applyDefaults$fxNode(this);
        if (parent.needDefault()) applyDefaults$parent(this);
        if (impl_layoutX.needDefault()) applyDefaults$impl_layoutX(this);
        if (impl_layoutY.needDefault()) applyDefaults$impl_layoutY(this);
        if (impl_needsLayout.needDefault()) applyDefaults$impl_needsLayout(this);
        if (id.needDefault()) applyDefaults$id(this);
        if (visible.needDefault()) applyDefaults$visible(this);
        if (cursor.needDefault()) applyDefaults$cursor(this);
        if (opacity.needDefault()) applyDefaults$opacity(this);
        if (transform.needDefault()) applyDefaults$transform(this);
        if (translateX.needDefault()) applyDefaults$translateX(this);
        if (translateY.needDefault()) applyDefaults$translateY(this);
        if (anchorX.needDefault()) applyDefaults$anchorX(this);
        if (anchorY.needDefault()) applyDefaults$anchorY(this);
        if (scaleX.needDefault()) applyDefaults$scaleX(this);
        if (scaleY.needDefault()) applyDefaults$scaleY(this);
        if (shearX.needDefault()) applyDefaults$shearX(this);
        if (shearY.needDefault()) applyDefaults$shearY(this);
        if (rotate.needDefault()) applyDefaults$rotate(this);
        if (horizontalAlignment.needDefault()) applyDefaults$horizontalAlignment(this);
        if (verticalAlignment.needDefault()) applyDefaults$verticalAlignment(this);
        if (clip.needDefault()) applyDefaults$clip(this);
        if (clipAntialiased.needDefault()) applyDefaults$clipAntialiased(this);
        if (cache.needDefault()) applyDefaults$cache(this);
        if (effect.needDefault()) applyDefaults$effect(this);
        if (blocksMouse.needDefault()) applyDefaults$blocksMouse(this);
        if (mouseOver.needDefault()) applyDefaults$mouseOver(this);
        if (modifiers.needDefault()) applyDefaults$modifiers(this);
        if (dragAnchorXY.needDefault()) applyDefaults$dragAnchorXY(this);
        if (mouseListenerInstalled.needDefault()) applyDefaults$mouseListenerInstalled(this);
        if (onMouseClicked.needDefault()) applyDefaults$onMouseClicked(this);
        if (onMouseDragged.needDefault()) applyDefaults$onMouseDragged(this);
        if (onMouseEntered.needDefault()) applyDefaults$onMouseEntered(this);
        if (onMouseExited.needDefault()) applyDefaults$onMouseExited(this);
        if (onMouseMoved.needDefault()) applyDefaults$onMouseMoved(this);
        if (onMousePressed.needDefault()) applyDefaults$onMousePressed(this);
        if (onMouseReleased.needDefault()) applyDefaults$onMouseReleased(this);
        if (onMouseWheelMoved.needDefault()) applyDefaults$onMouseWheelMoved(this);
        if (focused.needDefault()) applyDefaults$focused(this);
        if (keyListenerInstalled.needDefault()) applyDefaults$keyListenerInstalled(this);
        if (onKeyPressed.needDefault()) applyDefaults$onKeyPressed(this);
        if (onKeyReleased.needDefault()) applyDefaults$onKeyReleased(this);
        if (onKeyTyped.needDefault()) applyDefaults$onKeyTyped(this);
        if (impl_content.needDefault()) applyDefaults$impl_content(this);
        if (squareSize.needDefault()) applyDefaults$squareSize(this);
        if (useIso.needDefault()) applyDefaults$useIso(this);
        // The init hooks run after all defaults, so they can read any variable, such as
        // squareSize, and find a value.
        userInit$(this);
        postInit$(this);
        // The array lists the same variables in declaration order, including squareSize and
        // useIso.
        InitHelper.finish(new AbstractVariable[] { impl_cachedBounds, impl_cachedXYWH, fxNode, parent, impl_layoutX,
                impl_layoutY, impl_needsLayout, id, visible, cursor, opacity, transform, translateX, translateY,
                anchorX, anchorY, scaleX, scaleY, shearX, shearY, rotate, horizontalAlignment, verticalAlignment, clip,
                clipAntialiased, cache, effect, blocksMouse, mouseOver, modifiers, dragAnchorXY, mouseListenerInstalled,
                onMouseClicked, onMouseDragged, onMouseEntered, onMouseExited, onMouseMoved, onMousePressed,
                onMouseReleased, onMouseWheelMoved, focused, keyListenerInstalled, onKeyPressed, onKeyReleased,
                onKeyTyped, impl_content, squareSize, useIso });
    }

    /**
     * Board adds no triggers of its own; it uses the ones CustomNode installs.
     */
    public static void addTriggers$(Board$Intf ___this) {
        CustomNode.addTriggers$(___this);
    }

    /**
     * The node behaviour methods from here on forward to the library's static Node or CustomNode
     * implementations with this instance; only getColor, getIsoTransform and create carry
     * board-specific logic.
     */
    @Public
    public DoubleLocation getBoundsY$$bound$() {
        return Node.getBoundsY$impl$$bound$(this);
    }

    @Public
    public SGMouseListener createMouseListener() {
        return Node.createMouseListener$impl(this);
    }

    /**
     * Instance entry point for getColor$impl, used by create$impl through the interface so each
     * square's fill is chosen per call.
     */
    public Paint$Intf getColor(int column, int row) {
        return getColor$impl(this, column, row);
    }

    @Public
    public void toBack() {
        Node.toBack$impl(this);
    }

    @Public
    public BooleanLocation hasFocus$$bound$() {
        return Node.hasFocus$impl$$bound$(this);
    }

    @Public
    public KeyEvent$Intf createKeyEvent(KeyEvent event) {
        return Node.createKeyEvent$impl(this, event);
    }

    @Public
    public DoubleLocation getBoundsX$$bound$() {
        return Node.getBoundsX$impl$$bound$(this);
    }

    @Public
    public DoubleLocation getHeight$$bound$() {
        return Node.getHeight$impl$$bound$(this);
    }

    /**
     * Instance entry point for getIsoTransform$impl; create$impl calls it once per square and once
     * for the border.
     */
    public Sequence<? extends Transform$Intf> getIsoTransform() {
        return getIsoTransform$impl(this);
    }

    @Public
    public void toFront() {
        Node.toFront$impl(this);
    }

    @Public
    public DoubleLocation getX$$bound$() {
        return Node.getX$impl$$bound$(this);
    }

    @Public
    public void iml() {
        Node.iml$impl(this);
    }

    @Public
    public DoubleLocation getBoundsHeight$$bound$() {
        return Node.getBoundsHeight$impl$$bound$(this);
    }

    @Public
    public DoubleLocation getWidth$$bound$() {
        return Node.getWidth$impl$$bound$(this);
    }

    @Public
    public void impl_requestLayout() {
        Node.impl_requestLayout$impl(this);
    }

    @Public
    public SGNodeListener createNodeListener() {
        return Node.createNodeListener$impl(this);
    }

    @Public
    public BooleanLocation isMouseOver$$bound$() {
        return Node.isMouseOver$impl$$bound$(this);
    }

    @Public
    public BooleanLocation isFocusable$$bound$() {
        return Node.isFocusable$impl$$bound$(this);
    }

    @Public
    public SGGroup getSGGroup() {
        return CustomNode.getSGGroup$impl(this);
    }

    @Public
    public SGFocusListener createFocusListener() {
        return Node.createFocusListener$impl(this);
    }

    /**
     * Returns a new node tree from create$impl on each call, built from the current squareSize and
     * useIso.
     */
    public Node$Intf create() {
        return create$impl(this);
    }

    @Public
    public void requestFocus() {
        Node.requestFocus$impl(this);
    }

    @Public
    public Node$Intf lookup(String nodeId) {
        return Node.lookup$impl(this, nodeId);
    }

    @Public
    public boolean isMouseButtonDown(int button) {
        return Node.isMouseButtonDown$impl(this, button);
    }

    @Public
    public void ikl() {
        Node.ikl$impl(this);
    }

    @Public
    public SGKeyListener createKeyListener() {
        return Node.createKeyListener$impl(this);
    }

    @Public
    public DoubleLocation getBoundsWidth$$bound$() {
        return Node.getBoundsWidth$impl$$bound$(this);
    }

    @Public
    public SGNode impl_getSGNode() {
        return Node.impl_getSGNode$impl(this);
    }

    @Public
    public DoubleLocation getY$$bound$() {
        return Node.getY$impl$$bound$(this);
    }

    @Public
    public void impl_updateFXNodeTransform() {
        Node.impl_updateFXNodeTransform$impl(this);
    }

    @Public
    public FXNode impl_getFXNode() {
        return Node.impl_getFXNode$impl(this);
    }

    @Public
    public boolean contains(double x, double y) {
        return Node.contains$impl(this, x, y);
    }

    @Public
    public SGNode impl_createSGNode() {
        return CustomNode.impl_createSGNode$impl(this);
    }

    @Public
    public Node$Intf getParent() {
        return Node.getParent$impl(this);
    }

    @Public
    public MouseEvent$Intf createMouseEvent(MouseEvent event) {
        return Node.createMouseEvent$impl(this, event);
    }

    /**
     * Initializes right away, so every variable gets its default; to supply values first, use
     * Board(true), set them, then call initialize$, as javafx$run$ does.
     */
    public Board() {
        this(false);
        initialize$();
    }

    /**
     * Leaves every variable unset and calls nothing; the caller must set values and then call
     * initialize$. The boolean argument is ignored.
     */
    public Board(boolean dummy) {}

    /**
     * Board adds no start-up work beyond CustomNode's own userInit$.
     */
    public static void userInit$(Board$Intf ___this) {
        CustomNode.userInit$(___this);
    }

    /**
     * Post-initialization likewise delegates unchanged to CustomNode.
     */
    public static void postInit$(Board$Intf ___this) {
        CustomNode.postInit$(___this);
    }

    /**
     * Starts the program by handing this class and the command-line arguments to Entry.start.
     */
    public static void main(String[] args) throws Throwable {
        Entry.start(Board.class, args);
    }

    /**
     * A board piece that is a Character3D with a square position, a link to its board, a selection
     * flag and a highlight. Character behaviour (defaults, triggers, walkTo, images, init) is
     * forwarded to Character3D and node behaviour to Node and CustomNode.
     */
    static class ChessPiece implements ChessPiece$Intf, FXObject {
        /**
         * The variables through impl_content are the node attributes, as in Board; those after
         * them up to slide are character attributes whose defaults come from Character3D.
         */
        public final ObjectVariable<Rectangle2D> impl_cachedBounds = ObjectVariable.make();
        public final ObjectVariable<Rectangle2D> impl_cachedXYWH = ObjectVariable.make();
        public final ObjectVariable<FXNode> fxNode = ObjectVariable.make();
        public final ObjectVariable<Node$Intf> parent = ObjectVariable.make();
        public final DoubleVariable impl_layoutX = DoubleVariable.make();
        public final DoubleVariable impl_layoutY = DoubleVariable.make();
        public final BooleanVariable impl_needsLayout = BooleanVariable.make();
        public final ObjectVariable<String> id = ObjectVariable.make();
        public final BooleanVariable visible = BooleanVariable.make();
        public final ObjectVariable<Cursor$Intf> cursor = ObjectVariable.make();
        public final DoubleVariable opacity = DoubleVariable.make();
        public final SequenceVariable<Transform$Intf> transform = SequenceVariable.make(Transform$Intf.class);
        public final DoubleVariable translateX = DoubleVariable.make();
        public final DoubleVariable translateY = DoubleVariable.make();
        public final DoubleVariable anchorX = DoubleVariable.make();
        public final DoubleVariable anchorY = DoubleVariable.make();
        public final DoubleVariable scaleX = DoubleVariable.make();
        public final DoubleVariable scaleY = DoubleVariable.make();
        public final DoubleVariable shearX = DoubleVariable.make();
        public final DoubleVariable shearY = DoubleVariable.make();
        public final DoubleVariable rotate = DoubleVariable.make();
        public final ObjectVariable<HorizontalAlignment$Intf> horizontalAlignment = ObjectVariable.make();
        public final ObjectVariable<VerticalAlignment$Intf> verticalAlignment = ObjectVariable.make();
        public final ObjectVariable<Shape$Intf> clip = ObjectVariable.make();
        public final BooleanVariable clipAntialiased = BooleanVariable.make();
        public final BooleanVariable cache = BooleanVariable.make();
        public final ObjectVariable<Effect$Intf> effect = ObjectVariable.make();
        public final BooleanVariable blocksMouse = BooleanVariable.make();
        public final BooleanVariable mouseOver = BooleanVariable.make();
        public final IntVariable modifiers = IntVariable.make();
        public final ObjectVariable<Point> dragAnchorXY = ObjectVariable.make();
        public final BooleanVariable mouseListenerInstalled = BooleanVariable.make();
        public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseClicked = ObjectVariable.make();
        public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseDragged = ObjectVariable.make();
        public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseEntered = ObjectVariable.make();
        public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseExited = ObjectVariable.make();
        public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseMoved = ObjectVariable.make();
        public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMousePressed = ObjectVariable.make();
        public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseReleased = ObjectVariable.make();
        public final ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> onMouseWheelMoved = ObjectVariable.make();
        public final BooleanVariable focused = BooleanVariable.make();
        public final BooleanVariable keyListenerInstalled = BooleanVariable.make();
        public final ObjectVariable<Function1<Void, ? super KeyEvent$Intf>> onKeyPressed = ObjectVariable.make();
        public final ObjectVariable<Function1<Void, ? super KeyEvent$Intf>> onKeyReleased = ObjectVariable.make();
        public final ObjectVariable<Function1<Void, ? super KeyEvent$Intf>> onKeyTyped = ObjectVariable.make();
        public final ObjectVariable<Node$Intf> impl_content = ObjectVariable.make();
        /**
         * Set to "santa" or "devil" by javafx$run$ before initialize$; otherwise Character3D
         * supplies the default.
         */
        public final ObjectVariable<String> name = ObjectVariable.make();
        /**
         * Set to 0.0 for pieces in the left two columns and 180.0 for those in the right two.
         */
        public final DoubleVariable heading = DoubleVariable.make();
        /**
         * Frame, heading, scale, action and timeline state; these hold Character3D defaults and
         * are not written anywhere in this class.
         */
        public final IntVariable frameCount = IntVariable.make();
        public final IntVariable headingCount = IntVariable.make();
        public final IntVariable currentFrame = IntVariable.make();
        public final DoubleVariable scale = DoubleVariable.make();
        public final SequenceVariable<Character3D.CharacterAction$Intf> actions = SequenceVariable.make(Character3D.CharacterAction$Intf.class);
        public final IntVariable NOTHING = IntVariable.make();
        public final IntVariable PAUSED = IntVariable.make();
        public final IntVariable WALKING = IntVariable.make();
        public final IntVariable action = IntVariable.make();
        public final ObjectVariable<Timeline$Intf> loop = ObjectVariable.make();
        public final ObjectVariable<Timeline$Intf> slide = ObjectVariable.make();
        /**
         * Column index of the piece, used by the press handler's hit test. It is set before
         * initialize$, used by userInit$ for the starting position, and replaced by pieceWalkTo on
         * each move.
         */
        public final IntVariable squareX = IntVariable.make();
        /**
         * Row index, with the same lifecycle as squareX.
         */
        public final IntVariable squareY = IntVariable.make();
        /**
         * The board whose squareSize sets the piece's pixel positions. It defaults to null, and
         * every read guards against null by treating the size as 0.
         */
        public final ObjectVariable<Board$Intf> board = ObjectVariable.make();
        /**
         * True while the piece is the selection; the press handler is the only code here that
         * writes it, and the highlight's visibility is bound to it.
         */
        public final BooleanVariable selected = BooleanVariable.make();

        /**
         * Converts a target square into the pixel centre of that square, starts the walk through
         * walkTo, then records the new square indexes. For square (2, 3) with size 60 the walk
         * goes to (2 * 60 + 30, 3 * 60 + 30) = (150, 210).
         */
        @Public
        public static int pieceWalkTo$impl(ChessPiece$Intf ___this, int squareX, int squareY) {
            // The size is made a double so size / 2.0 keeps its fraction; an odd size such as 61
            // gives 30.5, and square 1 becomes 61 + 30.5 = 91.5, truncated to 91 by the int cast.
            double size = (___this.get$board().get() == null ? 0.0
                    : ___this.get$board().get().get$squareSize().getAsInt()) * 1.0;
            // Walk to the centre of the target square
            ___this.walkTo((int) (squareX * size + size / 2.0), (int) (squareY * size + size / 2.0));
            // The indexes are updated right after walkTo is called, so from then on the press
            // handler's hit test finds the piece on its target square. The result of setting
            // squareY is what the method returns.
            ___this.get$squareX().setAsInt(squareX);
            return ___this.get$squareY().setAsInt(squareY);
        }

        /**
         * Builds the piece's node: the character's own node from Character3D, then a translucent
         * white square that shows only while the piece is selected.
         */
        @Public
        public static Node$Intf create$impl(ChessPiece$Intf ___this) {
            // The highlight sits 10 pixels in from the piece origin; because userInit$ places the
            // piece at squareX * size - 10, its left edge lands on squareX * size when nothing
            // else offsets it. For square 2 with size 60 the piece is at 110 and the highlight
            // starts at 120.
            Rectangle$Intf highlight = new Rectangle(true);
            highlight.get$x().setAsDoubleFromLiteral(10.0);
            highlight.get$y().setAsDoubleFromLiteral(10.0);
            highlight.get$width().setAsDoubleFromLiteral(61.0);
            highlight.get$height().setAsDoubleFromLiteral(61.0);
            highlight.get$fill().setFromLiteral(Color.rgb(255, 255, 255, 0.3));
            highlight.get$stroke().setFromLiteral(Color.rgb(255, 255, 255, 0.8));
            // The binding makes visibility follow selected, so the press handler only flips the
            // flag and never touches the highlight directly.
            highlight.get$visible().bindFromLiteral(___this.get$selected());
            highlight.initialize$();
            Group group = new Group(true);
            SequenceVariable content = group.get$content();
            SequenceBuilder builder = new SequenceBuilder(Node$Intf.class);
            // The character's node comes first and the highlight second, so the highlight is drawn
            // over the character.
            builder.add(Character3D.create$impl(___this));
            builder.add(highlight);
            content.setAsSequenceFromLiteral(builder.toSequence());
            group.initialize$();
            return group;
        }

        /**
         * Each get$ accessor returns the variable object itself, letting javafx$run$ and the press
         * handler set values and create$impl bind to selected.
         */
        @Public
        public ObjectVariable<Rectangle2D> get$impl_cachedBounds() {
            return impl_cachedBounds;
        }

        @Public
        public ObjectVariable<Rectangle2D> get$impl_cachedXYWH() {
            return impl_cachedXYWH;
        }

        @Public
        public ObjectVariable<FXNode> get$fxNode() {
            return fxNode;
        }

        @Public
        public ObjectVariable<Node$Intf> get$parent() {
            return parent;
        }

        @Public
        public DoubleVariable get$impl_layoutX() {
            return impl_layoutX;
        }

        @Public
        public DoubleVariable get$impl_layoutY() {
            return impl_layoutY;
        }

        @Public
        public BooleanVariable get$impl_needsLayout() {
            return impl_needsLayout;
        }

        @Public
        public ObjectVariable<String> get$id() {
            return id;
        }

        @Public
        public BooleanVariable get$visible() {
            return visible;
        }

        @Public
        public ObjectVariable<Cursor$Intf> get$cursor() {
            return cursor;
        }

        @Public
        public DoubleVariable get$opacity() {
            return opacity;
        }

        @Public
        public SequenceVariable<Transform$Intf> get$transform() {
            return transform;
        }

        @Public
        public DoubleVariable get$translateX() {
            return translateX;
        }

        @Public
        public DoubleVariable get$translateY() {
            return translateY;
        }

        @Public
        public DoubleVariable get$anchorX() {
            return anchorX;
        }

        @Public
        public DoubleVariable get$anchorY() {
            return anchorY;
        }

        @Public
        public DoubleVariable get$scaleX() {
            return scaleX;
        }

        @Public
        public DoubleVariable get$scaleY() {
            return scaleY;
        }

        @Public
        public DoubleVariable get$shearX() {
            return shearX;
        }

        @Public
        public DoubleVariable get$shearY() {
            return shearY;
        }

        @Public
        public DoubleVariable get$rotate() {
            return rotate;
        }

        @Public
        public ObjectVariable<HorizontalAlignment$Intf> get$horizontalAlignment() {
            return horizontalAlignment;
        }

        @Public
        public ObjectVariable<VerticalAlignment$Intf> get$verticalAlignment() {
            return verticalAlignment;
        }

        @Public
        public ObjectVariable<Shape$Intf> get$clip() {
            return clip;
        }

        @Public
        public BooleanVariable get$clipAntialiased() {
            return clipAntialiased;
        }

        @Public
        public BooleanVariable get$cache() {
            return cache;
        }

        @Public
        public ObjectVariable<Effect$Intf> get$effect() {
            return effect;
        }

        @Public
        public BooleanVariable get$blocksMouse() {
            return blocksMouse;
        }

        @Public
        public BooleanVariable get$mouseOver() {
            return mouseOver;
        }

        @Public
        public IntVariable get$modifiers() {
            return modifiers;
        }

        @Public
        public ObjectVariable<Point> get$dragAnchorXY() {
            return dragAnchorXY;
        }

        @Public
        public BooleanVariable get$mouseListenerInstalled() {
            return mouseListenerInstalled;
        }

        @Public
        public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseClicked() {
            return onMouseClicked;
        }

        @Public
        public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseDragged() {
            return onMouseDragged;
        }

        @Public
        public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseEntered() {
            return onMouseEntered;
        }

        @Public
        public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseExited() {
            return onMouseExited;
        }

        @Public
        public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseMoved() {
            return onMouseMoved;
        }

        @Public
        public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMousePressed() {
            return onMousePressed;
        }

        @Public
        public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseReleased() {
            return onMouseReleased;
        }

        @Public
        public ObjectVariable<Function1<Void, ? super MouseEvent$Intf>> get$onMouseWheelMoved() {
            return onMouseWheelMoved;
        }

        @Public
        public BooleanVariable get$focused() {
            return focused;
        }

        @Public
        public BooleanVariable get$keyListenerInstalled() {
            return keyListenerInstalled;
        }

        @Public
        public ObjectVariable<Function1<Void, ? super KeyEvent$Intf>> get$onKeyPressed() {
            return onKeyPressed;
        }

        @Public
        public ObjectVariable<Function1<Void, ? super KeyEvent$Intf>> get$onKeyReleased() {
            return onKeyReleased;
        }

        @Public
        public ObjectVariable<Function1<Void, ? super KeyEvent$Intf>> get$onKeyTyped() {
            return onKeyTyped;
        }

        @Public
        public ObjectVariable<Node$Intf> get$impl_content() {
            return impl_content;
        }

        @Public
        public ObjectVariable<String> get$name() {
            return name;
        }

        @Public
        public DoubleVariable get$heading() {
            return heading;
        }

        @Public
        public IntVariable get$frameCount() {
            return frameCount;
        }

        @Public
        public IntVariable get$headingCount() {
            return headingCount;
        }

        @Public
        public IntVariable get$currentFrame() {
            return currentFrame;
        }

        @Public
        public DoubleVariable get$scale() {
            return scale;
        }

        @Public
        public SequenceVariable<Character3D.CharacterAction$Intf> get$actions() {
            return actions;
        }

        @Public
        public IntVariable get$NOTHING() {
            return NOTHING;
        }

        @Public
        public IntVariable get$PAUSED() {
            return PAUSED;
        }

        @Public
        public IntVariable get$WALKING() {
            return WALKING;
        }

        @Public
        public IntVariable get$action() {
            return action;
        }

        @Public
        public ObjectVariable<Timeline$Intf> get$loop() {
            return loop;
        }

        @Public
        public ObjectVariable<Timeline$Intf> get$slide() {
            return slide;
        }

        public IntVariable get$squareX() {
            return squareX;
        }

        public IntVariable get$squareY() {
            return squareY;
        }

        public ObjectVariable<Board$Intf> get$board() {
            return board;
        }

        @Public
        public BooleanVariable get$selected() {
            return selected;
        }

        /**
         * Every inherited attribute takes its default from Character3D; only squareX, squareY,
         * board and selected have defaults written in this class.
         */
        public static void applyDefaults$impl_cachedBounds(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$impl_cachedBounds(___this);
        }

        public static void applyDefaults$impl_cachedXYWH(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$impl_cachedXYWH(___this);
        }

        public static void applyDefaults$fxNode(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$fxNode(___this);
        }

        public static void applyDefaults$parent(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$parent(___this);
        }

        public static void applyDefaults$impl_layoutX(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$impl_layoutX(___this);
        }

        public static void applyDefaults$impl_layoutY(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$impl_layoutY(___this);
        }

        public static void applyDefaults$impl_needsLayout(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$impl_needsLayout(___this);
        }

        public static void applyDefaults$id(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$id(___this);
        }

        public static void applyDefaults$visible(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$visible(___this);
        }

        public static void applyDefaults$cursor(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$cursor(___this);
        }

        public static void applyDefaults$opacity(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$opacity(___this);
        }

        public static void applyDefaults$transform(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$transform(___this);
        }

        public static void applyDefaults$translateX(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$translateX(___this);
        }

        public static void applyDefaults$translateY(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$translateY(___this);
        }

        public static void applyDefaults$anchorX(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$anchorX(___this);
        }

        public static void applyDefaults$anchorY(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$anchorY(___this);
        }

        public static void applyDefaults$scaleX(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$scaleX(___this);
        }

        public static void applyDefaults$scaleY(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$scaleY(___this);
        }

        public static void applyDefaults$shearX(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$shearX(___this);
        }

        public static void applyDefaults$shearY(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$shearY(___this);
        }

        public static void applyDefaults$rotate(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$rotate(___this);
        }

        public static void applyDefaults$horizontalAlignment(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$horizontalAlignment(___this);
        }

        public static void applyDefaults$verticalAlignment(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$verticalAlignment(___this);
        }

        public static void applyDefaults$clip(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$clip(___this);
        }

        public static void applyDefaults$clipAntialiased(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$clipAntialiased(___this);
        }

        public static void applyDefaults$cache(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$cache(___this);
        }

        public static void applyDefaults$effect(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$effect(___this);
        }

        public static void applyDefaults$blocksMouse(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$blocksMouse(___this);
        }

        public static void applyDefaults$mouseOver(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$mouseOver(___this);
        }

        public static void applyDefaults$modifiers(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$modifiers(___this);
        }

        public static void applyDefaults$dragAnchorXY(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$dragAnchorXY(___this);
        }

        public static void applyDefaults$mouseListenerInstalled(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$mouseListenerInstalled(___this);
        }

        public static void applyDefaults$onMouseClicked(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$onMouseClicked(___this);
        }

        public static void applyDefaults$onMouseDragged(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$onMouseDragged(___this);
        }

        public static void applyDefaults$onMouseEntered(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$onMouseEntered(___this);
        }

        public static void applyDefaults$onMouseExited(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$onMouseExited(___this);
        }

        public static void applyDefaults$onMouseMoved(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$onMouseMoved(___this);
        }

        public static void applyDefaults$onMousePressed(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$onMousePressed(___this);
        }

        public static void applyDefaults$onMouseReleased(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$onMouseReleased(___this);
        }

        public static void applyDefaults$onMouseWheelMoved(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$onMouseWheelMoved(___this);
        }

        public static void applyDefaults$focused(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$focused(___this);
        }

        public static void applyDefaults$keyListenerInstalled(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$keyListenerInstalled(___this);
        }

        public static void applyDefaults$onKeyPressed(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$onKeyPressed(___this);
        }

        public static void applyDefaults$onKeyReleased(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$onKeyReleased(___this);
        }

        public static void applyDefaults$onKeyTyped(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$onKeyTyped(___this);
        }

        public static void applyDefaults$impl_content(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$impl_content(___this);
        }

        public static void applyDefaults$name(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$name(___this);
        }

        public static void applyDefaults$heading(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$heading(___this);
        }

        public static void applyDefaults$frameCount(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$frameCount(___this);
        }

        public static void applyDefaults$headingCount(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$headingCount(___this);
        }

        public static void applyDefaults$currentFrame(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$currentFrame(___this);
        }

        public static void applyDefaults$scale(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$scale(___this);
        }

        public static void applyDefaults$actions(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$actions(___this);
        }

        public static void applyDefaults$NOTHING(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$NOTHING(___this);
        }

        public static void applyDefaults$PAUSED(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$PAUSED(___this);
        }

        public static void applyDefaults$WALKING(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$WALKING(___this);
        }

        public static void applyDefaults$action(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$action(___this);
        }

        public static void applyDefaults$loop(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$loop(___this);
        }

        public static void applyDefaults$slide(ChessPiece$Intf ___this) {
            Character3D.applyDefaults$slide(___this);
        }

        /**
         * A piece built with the no-arg constructor starts on square (0, 0) with no board, which
         * userInit$ turns into a translation of (-10, -10) because the size reads as 0.
         */
        public static void applyDefaults$squareX(ChessPiece$Intf ___this) {
            ___this.get$squareX().setAsInt(0);
        }

        public static void applyDefaults$squareY(ChessPiece$Intf ___this) {
            ___this.get$squareY().setAsInt(0);
        }

        /**
         * A null board is allowed: every reader guards it and uses a square size of 0.
         */
        public static void applyDefaults$board(ChessPiece$Intf ___this) {
            ___this.get$board().set(null);
        }

        /**
         * Pieces start unselected, so their highlights are hidden until the press handler sets the
         * flag.
         */
        public static void applyDefaults$selected(ChessPiece$Intf ___this) {
            ___this.get$selected().setAsBoolean(false);
        }

        /**
         * The same ordered sequence as Board.initialize$: triggers, then defaults only where
         * needDefault is true, then userInit$ and postInit$, then InitHelper.finish with every
         * instance variable.
         */
        public void initialize$() {
            addTriggers$(this);
            if (impl_cachedBounds.needDefault()) applyDefaults$impl_cachedBounds(this);
            if (impl_cachedXYWH.needDefault()) applyDefaults$impl_cachedXYWH(this);
            if (fxNode.needDefault()) applyDefaults$fxNode(this);
            if (parent.needDefault()) applyDefaults$parent(this);
            if (impl_layoutX.needDefault()) applyDefaults$impl_layoutX(this);
            if (impl_layoutY.needDefault()) applyDefaults$impl_layoutY(this);
            if (impl_needsLayout.needDefault()) applyDefaults$impl_needsLayout(this);
            if (id.needDefault()) applyDefaults$id(this);
            if (visible.needDefault()) applyDefaults$visible(this);
            if (cursor.needDefault()) applyDefaults$cursor(this);
            if (opacity.needDefault()) applyDefaults$opacity(this);
            if (transform.needDefault()) applyDefaults$transform(this);
            if (translateX.needDefault()) applyDefaults$translateX(this);
            if (translateY.needDefault()) applyDefaults$translateY(this);
            if (anchorX.needDefault()) applyDefaults$anchorX(this);
            if (anchorY.needDefault()) applyDefaults$anchorY(this);
            if (scaleX.needDefault()) applyDefaults$scaleX(this);
            if (scaleY.needDefault()) applyDefaults$scaleY(this);
            if (shearX.needDefault()) applyDefaults$shearX(this);
            if (shearY.needDefault()) applyDefaults$shearY(this);
            if (rotate.needDefault()) applyDefaults$rotate(this);
            if (horizontalAlignment.needDefault()) applyDefaults$horizontalAlignment(this);
            if (verticalAlignment.needDefault()) applyDefaults$verticalAlignment(this);
            if (clip.needDefault()) applyDefaults$clip(this);
            if (clipAntialiased.needDefault()) applyDefaults$clipAntialiased(this);
            if (cache.needDefault()) applyDefaults$cache(this);
            if (effect.needDefault()) applyDefaults$effect(this);
            if (blocksMouse.needDefault()) applyDefaults$blocksMouse(this);
            if (mouseOver.needDefault()) applyDefaults$mouseOver(this);
            if (modifiers.needDefault()) applyDefaults$modifiers(this);
            if (dragAnchorXY.needDefault()) applyDefaults$dragAnchorXY(this);
            if (mouseListenerInstalled.needDefault()) applyDefaults$mouseListenerInstalled(this);
            if (onMouseClicked.needDefault()) applyDefaults$onMouseClicked(this);
            if (onMouseDragged.needDefault()) applyDefaults$onMouseDragged(this);
            if (onMouseEntered.needDefault()) applyDefaults$onMouseEntered(this);
            if (onMouseExited.needDefault()) applyDefaults$onMouseExited(this);
            if (onMouseMoved.needDefault()) applyDefaults$onMouseMoved(this);
            if (onMousePressed.needDefault()) applyDefaults$onMousePressed(this);
            if (onMouseReleased.needDefault()) applyDefaults$onMouseReleased(this);
            if (onMouseWheelMoved.needDefault()) applyDefaults$onMouseWheelMoved(this);
            if (focused.needDefault()) applyDefaults$focused(this);
            if (keyListenerInstalled.needDefault()) applyDefaults$keyListenerInstalled(this);
            if (onKeyPressed.needDefault()) applyDefaults$onKeyPressed(this);
            if (onKeyReleased.needDefault()) applyDefaults$onKeyReleased(this);
            if (onKeyTyped.needDefault()) applyDefaults$onKeyTyped(this);
            if (impl_content.needDefault()) applyDefaults$impl_content(this);
            if (name.needDefault()) applyDefaults$name(this);
            if (heading.needDefault()) applyDefaults$heading(this);
            if (frameCount.needDefault()) applyDefaults$frameCount(this);
            if (headingCount.needDefault()) applyDefaults$headingCount(this);
            if (currentFrame.needDefault()) applyDefaults$currentFrame(this);
            if (scale.needDefault()) applyDefaults$scale(this);
            if (actions.needDefault()) applyDefaults$actions(this);
            if (NOTHING.needDefault()) applyDefaults$NOTHING(this);
            if (PAUSED.needDefault()) applyDefaults$PAUSED(this);
            if (WALKING.needDefault()) applyDefaults$WALKING(this);
            if (action.needDefault()) applyDefaults$action(this);
            if (loop.needDefault()) applyDefaults$loop(this);
            if (slide.needDefault()) applyDefaults$slide(this);
            // The piece-specific defaults are applied last, after all Character3D defaults, and
            // only if javafx$run$ left them unset.
            if (squareX.needDefault()) applyDefaults$squareX(this);
            if (squareY.needDefault()) applyDefaults$squareY(this);
            if (board.needDefault()) applyDefaults$board(this);
            if (selected.needDefault()) applyDefaults$selected(this);
            // userInit$ runs after defaults, so it reads the square and board supplied before
            // initialize$ or the defaults (0, 0, null).
            userInit$(this);
            postInit$(this);
            InitHelper.finish(new AbstractVariable[] { impl_cachedBounds, impl_cachedXYWH, fxNode, parent, impl_layoutX,
                    impl_layoutY, impl_needsLayout, id, visible, cursor, opacity, transform, translateX, translateY,
                    anchorX, anchorY, scaleX, scaleY, shearX, shearY, rotate, horizontalAlignment, verticalAlignment,
                    clip, clipAntialiased, cache, effect, blocksMouse, mouseOver, modifiers, dragAnchorXY,
                    mouseListenerInstalled, onMouseClicked, onMouseDragged, onMouseEntered, onMouseExited, onMouseMoved,
                    onMousePressed, onMouseReleased, onMouseWheelMoved, focused, keyListenerInstalled, onKeyPressed,
                    onKeyReleased, onKeyTyped, impl_content, name, heading, frameCount, headingCount, currentFrame,
                    scale, actions, NOTHING, PAUSED, WALKING, action, loop, slide, squareX, squareY, board, selected });
        }

        /**
         * ChessPiece adds no triggers of its own; it uses the ones Character3D installs.
         */
        public static void addTriggers$(ChessPiece$Intf ___this) {
            Character3D.addTriggers$(___this);
        }

        /**
         * The node behaviour methods from here on forward to the library's static Node or
         * CustomNode implementations with this piece.
         */
        @Public
        public DoubleLocation getBoundsY$$bound$() {
            return Node.getBoundsY$impl$$bound$(this);
        }

        @Public
        public SGMouseListener createMouseListener() {
            return Node.createMouseListener$impl(this);
        }

        @Public
        public void toBack() {
            Node.toBack$impl(this);
        }

        @Public
        public BooleanLocation hasFocus$$bound$() {
            return Node.hasFocus$impl$$bound$(this);
        }

        @Public
        public KeyEvent$Intf createKeyEvent(KeyEvent event) {
            return Node.createKeyEvent$impl(this, event);
        }

        @Public
        public DoubleLocation getBoundsX$$bound$() {
            return Node.getBoundsX$impl$$bound$(this);
        }

        @Public
        public DoubleLocation getHeight$$bound$() {
            return Node.getHeight$impl$$bound$(this);
        }

        @Public
        public void toFront() {
            Node.toFront$impl(this);
        }

        /**
         * Image lookup for a given frame, action and heading is handled entirely by Character3D.
         */
        @Public
        public Image$Intf getCurrentImage(int frame, int action, double heading) {
            return Character3D.getCurrentImage$impl(this, frame, action, heading);
        }

        @Public
        public DoubleLocation getX$$bound$() {
            return Node.getX$impl$$bound$(this);
        }

        @Public
        public void iml() {
            Node.iml$impl(this);
        }

        @Public
        public DoubleLocation getBoundsHeight$$bound$() {
            return Node.getBoundsHeight$impl$$bound$(this);
        }

        @Public
        public DoubleLocation getWidth$$bound$() {
            return Node.getWidth$impl$$bound$(this);
        }

        @Public
        public void impl_requestLayout() {
            Node.impl_requestLayout$impl(this);
        }

        @Public
        public SGNodeListener createNodeListener() {
            return Node.createNodeListener$impl(this);
        }

        @Public
        public BooleanLocation isMouseOver$$bound$() {
            return Node.isMouseOver$impl$$bound$(this);
        }

        @Public
        public BooleanLocation isFocusable$$bound$() {
            return Node.isFocusable$impl$$bound$(this);
        }

        @Public
        public SGGroup getSGGroup() {
            return CustomNode.getSGGroup$impl(this);
        }

        @Public
        public SGFocusListener createFocusListener() {
            return Node.createFocusListener$impl(this);
        }

        /**
         * Instance entry point used by the press handler to move a selected piece; the returned
         * int is not used there.
         */
        @Public
        public int pieceWalkTo(int squareX, int squareY) {
            return pieceWalkTo$impl(this, squareX, squareY);
        }

        /**
         * Returns a new node tree from create$impl on each call.
         */
        @Public
        public Node$Intf create() {
            return create$impl(this);
        }

        @Public
        public void requestFocus() {
            Node.requestFocus$impl(this);
        }

        /**
         * Receives the pixel target computed by pieceWalkTo; how the character moves is up to
         * Character3D.walkTo$impl.
         */
        @Public
        public void walkTo(int x, int y) {
            Character3D.walkTo$impl(this, x, y);
        }

        @Public
        public Node$Intf lookup(String nodeId) {
            return Node.lookup$impl(this, nodeId);
        }

        @Public
        public boolean isMouseButtonDown(int button) {
            return Node.isMouseButtonDown$impl(this, button);
        }

        @Public
        public void ikl() {
            Node.ikl$impl(this);
        }

        @Public
        public SGKeyListener createKeyListener() {
            return Node.createKeyListener$impl(this);
        }

        @Public
        public DoubleLocation getBoundsWidth$$bound$() {
            return Node.getBoundsWidth$impl$$bound$(this);
        }

        @Public
        public SGNode impl_getSGNode() {
            return Node.impl_getSGNode$impl(this);
        }

        @Public
        public DoubleLocation getY$$bound$() {
            return Node.getY$impl$$bound$(this);
        }

        @Public
        public void impl_updateFXNodeTransform() {
            Node.impl_updateFXNodeTransform$impl(this);
        }

        @Public
        public FXNode impl_getFXNode() {
            return Node.impl_getFXNode$impl(this);
        }

        @Public
        public boolean contains(double x, double y) {
            return Node.contains$impl(this, x, y);
        }

        @Public
        public SGNode impl_createSGNode() {
            return CustomNode.impl_createSGNode$impl(this);
        }

        @Public
        public Node$Intf getParent() {
            return Node.getParent$impl(this);
        }

        @Public
        public MouseEvent$Intf createMouseEvent(MouseEvent event) {
            return Node.createMouseEvent$impl(this, event);
        }

        /**
         * Initializes right away with defaults only, placing the piece at (-10, -10) with no
         * board; javafx$run$ instead uses the boolean constructor and sets values first.
         */
        public ChessPiece() {
            this(false);
            initialize$();
        }

        /**
         * Sets nothing; the caller must set board, squareX and squareY and then call initialize$
         * so userInit$ places the piece correctly. The boolean argument is ignored.
         */
        public ChessPiece(boolean dummy) {}

        /**
         * After Character3D's own init, places the piece from its square indexes: translate =
         * index * squareSize - 10. For squareX 7, squareY 3 and size 60 the piece sits at (410,
         * 170).
         */
        public static void userInit$(ChessPiece$Intf ___this) {
            Character3D.userInit$(___this);
            // The size comes from the stored board, so a piece made before Board.board was set
            // would get size 0 and stay at (-10, -10).
            double size = (___this.get$board().get() == null ? 0.0
                    : ___this.get$board().get().get$squareSize().getAsInt()) * 1.0;
            // The start position is written once here; later moves go through pieceWalkTo and
            // walkTo and do not rerun this code.
            ___this.get$translateX().setAsDouble(___this.get$squareX().getAsInt() * size - 10.0);
            ___this.get$translateY().setAsDouble(___this.get$squareY().getAsInt() * size - 10.0);
        }

        /**
         * Post-initialization delegates unchanged to Character3D.
         */
        public static void postInit$(ChessPiece$Intf ___this) {
            Character3D.postInit$(___this);
        }
    }

    /**
     * The contract the board code depends on: javafx$run$ writes board, squareX and squareY before
     * initialize$, and the press handler reads the indexes, reads and writes selected, and calls
     * pieceWalkTo.
     */
    @Static
    public interface ChessPiece$Intf extends FXObject, Character3D$Intf {
        /**
         * Returns the variable itself so callers can set the column before initialize$ and read it
         * during hit testing.
         */
        IntVariable get$squareX();

        IntVariable get$squareY();

        ObjectVariable<Board$Intf> get$board();

        /**
         * The flag whose variable create$impl binds the highlight's visibility to.
         */
        @Public
        BooleanVariable get$selected();

        /**
         * Moves the piece to a square given as column and row indexes, not pixels; the pixel
         * conversion uses the board's squareSize.
         */
        @Public
        int pieceWalkTo(int squareX, int squareY);

        @Public
        Node$Intf create();
    }
}
