package com.tormetia.pizza.maker.interfaces;

import com.tormetia.pizza.maker.spritetouch.GameAnimatedSprite;
import com.tormetia.pizza.maker.spritetouch.GameSprite;

import org.andengine.input.touch.TouchEvent;

/**
 * Implemented by the scenes. A touched sprite hands the event on with the tag it was given, and the
 * scene branches on that tag.
 */
public interface SpriteClickHandler {
	void identifyClickButton(TouchEvent pTouchEvent, String distinguesh);

	void stopDesireFunction(String distinguesh);

	void moveParticularSprite(TouchEvent pTouchEvent, GameSprite sprite, String distinguesh);

	void moveParticularSprite(TouchEvent pTouchEvent, GameAnimatedSprite sprite, String distinguesh);
}
