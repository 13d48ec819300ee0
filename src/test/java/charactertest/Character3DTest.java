/*
 * Checks the animated character and its angle helpers by running them on the Swing event thread
 * through Edt and polling its variables until an animation reaches a state. The walking test
 * follows one character from creation through turning, walking and pausing. The other tests check
 * MathUtils with fixed numbers, how the heading wraps into one turn, and which image file an
 * action shows for a frame and heading.
 */
package charactertest;

import static charactertest.Edt.call;
import static charactertest.Edt.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javafx.animation.Timeline$Intf;
import javafx.scene.image.Image$Intf;

import org.junit.Test;

public class Character3DTest {

    /**
     * Keeps only the file name after the last '/', so the checks do not depend on where the images
     * folder sits.
     */
    private static String imageName(Image$Intf image) {
        String url = image.get$url().get();
        return url.substring(url.lastIndexOf('/') + 1);
    }

    @Test
    public void characterIsADevilWithPausedAndWalkingActionsThatWalksToAPoint() throws Exception {
        Character3D character = call(() -> new Character3D());
        call(() -> {
            assertEquals("devil", character.get$name().get());
            assertEquals(2, character.get$actions().getAsSequence().size());
            for (Character3D.CharacterAction$Intf action : character.get$actions().getAsSequence()) {
                assertEquals(8, action.get$angles().getAsSequence().size());
            }
            // the action trigger ran at creation: the paused action's frame count, and its loop started
            assertEquals(8, character.get$frameCount().getAsInt());
            assertNotNull(character.get$loop().get());
            String url = character.getCurrentImage(0, character.get$WALKING().getAsInt(), 0.0).get$url().get();
            assertEquals(Character3D.__DIR__.get() + "images/devil/walking e0000.png", url);
            character.get$heading().setAsDouble(180.0);
            character.walkTo(120, 41);
            // after the turn, the walk lasts the centre's distance to the target at 40 px/s
            Timeline$Intf slide = character.get$slide().get();
            // The centre is taken at translate 0, 0, so the distance runs from half the width and
            // height to (120, 41), is divided by 40 px/s and is turned into milliseconds, to match
            // the gap between key frames 1 and 2.
            double walkMillis = 1000.0 * Math.hypot(120 - character.getWidth$$bound$().getAsDouble() / 2.0,
                    41 - character.getHeight$$bound$().getAsDouble() / 2.0) / 40;
            assertEquals(slide.get$keyFrames().get(1).get$time().get().get$millis().getAsDouble() + walkMillis,
                    slide.get$keyFrames().get(2).get$time().get().get$millis().getAsDouble(), 1e-6);
            return null;
        });
        // Timed from here so the check below shows that the action switches to walking only after
        // more than 300 ms.
        long start = System.currentTimeMillis();
        waitFor("walking", () -> character.get$action().getAsInt() == character.get$WALKING().getAsInt());
        assertTrue(System.currentTimeMillis() - start > 300);
        call(() -> {
            // Adding 1, taking the rest modulo 360 and subtracting 1 moves a heading just under
            // 360 next to 0: 359.6 gives -0.4 and 0.3 gives 0.3, and both pass the 1-degree
            // tolerance.
            assertEquals(0.0, (character.get$heading().getAsDouble() + 1.0) % 360.0 - 1.0, 1.0);
            assertEquals("walking e0000.png", imageName(character.getCurrentImage(0, character.get$action().getAsInt(),
                    character.get$heading().getAsDouble())));
            return null;
        });
        waitFor("paused", () -> character.get$action().getAsInt() == character.get$PAUSED().getAsInt());
        int frame = call(() -> {
            // Translate plus half the size is the centre, which must end within 1 px of the
            // target.
            assertEquals(120.0, character.get$translateX().getAsDouble() + character.getWidth$$bound$().getAsDouble() / 2.0, 1.0);
            assertEquals(41.0, character.get$translateY().getAsDouble() + character.getHeight$$bound$().getAsDouble() / 2.0, 1.0);
            return character.get$currentFrame().getAsInt();
        });
        // The frame read after the walk must change while paused, which shows the paused action
        // keeps cycling.
        waitFor("frames cycle while paused", () -> character.get$currentFrame().getAsInt() != frame);
        call(() -> {
            character.get$loop().get().stop();
            return null;
        });
    }

    @Test
    public void mathUtilsAnglesClosestAnglesAndDistance() {
        assertEquals(0.0, MathUtils.calcAngle(10, 10, 20, 10), 1e-9);
        assertEquals(90.0, MathUtils.calcAngle(10, 10, 10, 20), 1e-9);
        assertEquals(180.0, MathUtils.calcAngle(10, 10, 0, 10), 1e-9);
        assertEquals(270.0, MathUtils.calcAngle(10, 10, 10, 0), 1e-9);
        // round((350 - 10) / 360) is 1, so 10 + 360 gives 370, 20 degrees on from 350 rather than
        // 340 back.
        assertEquals(370.0, MathUtils.calcClosestAngle(350, 10), 1e-9);
        // round(-340 / 360) is -1, so 350 - 360 gives -10.
        assertEquals(-10.0, MathUtils.calcClosestAngle(10, 350), 1e-9);
        assertEquals(90.0, MathUtils.calcClosestAngle(10, 90), 1e-9);
        assertEquals(5.0, MathUtils.calcDistance(1, 2, 4, 6), 1e-9);
    }

    @Test
    public void headingTriggerKeepsTheHeadingWithinATurn() throws Exception {
        call(() -> {
            Character3D character = new Character3D();
            character.get$heading().setAsDouble(370.0);
            // Setting the heading wraps it into 0 to 360: 370 reads back as 10 and -30 as 330.
            assertEquals(10.0, character.get$heading().getAsDouble(), 1e-9);
            character.get$heading().setAsDouble(-30.0);
            assertEquals(330.0, character.get$heading().getAsDouble(), 1e-9);
            character.get$loop().get().stop();
            return null;
        });
    }

    @Test
    public void currentImageFollowsHeadingAndFrameAndNothingShowsNoImage() throws Exception {
        call(() -> {
            Character3D character = new Character3D();
            Character3D.CharacterAction$Intf paused = character.get$actions().get(character.get$PAUSED().getAsInt());
            String[] directions = { "e", "s", "w", "n" };
            for (int i = 0; i < 4; i++) {
                // Headings 0, 90, 180 and 270 give e, s, w and n, and the frame is written with
                // four digits.
                assertEquals("paused " + directions[i] + "0003.png", imageName(paused.getCurrentImage(3, i * 90.0)));
            }
            // Frame 8 of the eight paused frames gives 0000 and heading 45 gives se, so frames
            // wrap past the last one and diagonals have their own images.
            assertEquals("paused se0000.png", imageName(paused.getCurrentImage(8, 45.0)));
            // The NOTHING action has no image.
            assertNull(character.getCurrentImage(0, character.get$NOTHING().getAsInt(), 0.0));
            character.get$loop().get().stop();
            return null;
        });
    }
}
