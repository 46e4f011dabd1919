// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

/**
 * Only these members exist; AndEngine's IEntity also declares getParent, detachSelf and getScaleY,
 * among others.
 */
public interface IEntity {
	float getX();
	float getY();
	void setX(float x);
	void setY(float y);
	void setPosition(float x, float y);
	float getWidth();
	float getHeight();
	float getScaleX();
	void setScale(float scale);
	void setScale(float scaleX, float scaleY);
	void setRotation(float rotation);
	void setRotationCenter(float x, float y);
	void setAlpha(float alpha);
	boolean isVisible();
	void setVisible(boolean visible);
	boolean hasParent();
	int getChildCount();
	IEntity getChildByIndex(int index);
	void attachChild(IEntity child);
	void detachChildren();
	void registerEntityModifier(IEntityModifier modifier);
	void clearEntityModifiers();
	void registerUpdateHandler(IUpdateHandler updateHandler);
	void unregisterUpdateHandler(IUpdateHandler updateHandler);
	void clearUpdateHandlers();
	void onUpdate(float seconds);
	void reset();
}
