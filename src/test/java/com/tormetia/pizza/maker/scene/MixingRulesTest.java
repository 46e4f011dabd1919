/*
 * Drives the mixing scene with timed drags and idle periods and checks its ordering rules. The
 * yeast refuses drags until the flour has finished pouring. The stirring count rises one stage per
 * timer, and only after a new stir. A long drag starts each stage's timer only once. Private
 * sprites are read by reflection, and the spoon and the sauce tools are shown by setting their
 * scale to 1, since in the stub Entity a sprite with scale 0 has no box and cannot be touched.
 */
package com.tormetia.pizza.maker.scene;

import static org.junit.Assert.assertEquals;

import com.tormetia.pizza.maker.GameTest;
import com.tormetia.pizza.maker.spritetouch.GameAnimatedSprite;

import org.junit.Test;

/**
 * The mixing scene's order: an ingredient takes drags only once the one before it has landed, and
 * the stirring moves one stage per timer, and a stage's timers start once however long the drag.
 */
public class MixingRulesTest extends GameTest {

	private Mixingscene mixing;

	private void showMixing() {
		startAtMenu();
		mixing = game.getMixingScene();
		show(mixing, mixing::createScene);
	}

	/**
	 * A renamed or missing field fails the test with an AssertionError instead of a checked
	 * exception.
	 */
	private GameAnimatedSprite sprite(String name) {
		try {
			java.lang.reflect.Field field = Mixingscene.class.getDeclaredField(name);
			field.setAccessible(true);
			return (GameAnimatedSprite) field.get(mixing);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	@Test
	public void yeastTakesNoDragBeforeTheFlourHasLanded() {
		showMixing();
		idle(7);
		GameAnimatedSprite yeast = sprite("yeast");
		drag(66.5f, 11, 25, 40);
		assertEquals(game.getSize("w", 54), yeast.getX(), 0.01);
		drag(63.5f, 43, 25, 40);
		// After 1.9 s the flour is still pouring. After 0.2 s more (2.1 s in all) the third drag
		// finally takes the yeast.
		idle(1.9);
		drag(66.5f, 11, 25, 40);
		assertEquals("the flour still pours", game.getSize("w", 54), yeast.getX(), 0.01);
		idle(0.2);
		drag(66.5f, 11, 25, 40);
		assertEquals(0, yeast.getScaleX(), 0);
	}

	@Test
	public void stirringMovesOneStagePerTimer() {
		showMixing();
		idle(1);
		sprite("spoon").setScale(1);
		drag(62.5f, -37.5f, 25, 40);
		idle(1.9);
		assertEquals(0, mixing.count);
		// The first stage lands between 1.9 and 2.1 seconds after the stir starts.
		idle(0.2);
		assertEquals(1, mixing.count);
		idle(3);
		assertEquals("no stirring, no stage", 1, mixing.count);
		drag(25, 40, 25, 40);
		idle(0.6);
		assertEquals(2, mixing.count);
		drag(25, 40, 25, 40);
		idle(2.1);
		assertEquals(3, mixing.count);
	}

	@Test
	public void aLongStirStartsEachStageOnce() {
		showMixing();
		idle(1);
		sprite("spoon").setScale(1);
		drag(62.5f, -37.5f, 25, 40, 1);
		idle(1.1);
		assertEquals(1, mixing.count);
		drag(25, 40, 25, 40);
		idle(0.6);
		assertEquals(2, mixing.count);
		idle(0.5);
		assertEquals("the second move's timer sets no stage back", 2, mixing.count);
	}

	@Test
	public void aLongSaucingOrGratingRunsOnce() {
		showMixing();
		idle(1);
		for (String shown : new String[] { "peel", "peelflour", "oil1", "spoonsauce1" }) {
			sprite(shown).setScale(1);
		}
		drag(87, 18.5f, 40, 47, 3.9);
		idle(2.2);
		drag(75, 27.5f, 40, 47);
		GameAnimatedSprite cheese = sprite("cheese");
		drag(88, 17, 40, 47, 3.9);
		idle(0.1);
		assertEquals("the second sauce move sets the cheese back to whole", 7, cheese.getCurrentTileIndex());
		idle(3);
		assertEquals("the second cheese move sets the grating back", 8, cheese.getCurrentTileIndex());
	}
}
