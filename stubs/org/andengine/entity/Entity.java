// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A node of the scene graph. x, y is the top-left corner in the parent's coordinates; scale is
 * about the entity's own centre; children follow their parent's position and scale. Nothing is
 * drawn, so rotation, alpha and culling are ignored. Children, handlers and modifiers may change while they are being walked.
 */
public class Entity implements IEntity {
	private float x;
	private float y;
	private final float width;
	private final float height;
	private float scaleX = 1;
	private float scaleY = 1;
	private boolean visible = true;
	private Entity parent;
	private final List<Entity> children = new CopyOnWriteArrayList<>();
	private final List<IUpdateHandler> updateHandlers = new CopyOnWriteArrayList<>();
	private final List<IEntityModifier> modifiers = new CopyOnWriteArrayList<>();

	public Entity() {
		this(0, 0, 0, 0);
	}

	public Entity(float x, float y, float width, float height) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	@Override public float getX() { return x; }

	@Override public float getY() { return y; }

	@Override public void setX(float x) { this.x = x; }

	@Override public void setY(float y) { this.y = y; }

	@Override
	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** The unscaled width. */
	@Override public float getWidth() { return width; }

	@Override public float getHeight() { return height; }

	@Override public float getScaleX() { return scaleX; }

	@Override public void setScale(float scale) { setScale(scale, scale); }

	@Override
	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	@Override public void setRotation(float rotation) {}

	@Override public void setRotationCenter(float x, float y) {}

	@Override public void setAlpha(float alpha) {}

	@Override public boolean isVisible() { return visible; }

	@Override public void setVisible(boolean visible) { this.visible = visible; }

	public void setCullingEnabled(boolean cullingEnabled) {}

	@Override public boolean hasParent() { return parent != null; }

	@Override public int getChildCount() { return children.size(); }

	@Override public Entity getChildByIndex(int index) { return children.get(index); }

	/** Throws IllegalStateException if the child already has a parent. */
	@Override
	public void attachChild(IEntity child) {
		Entity entity = (Entity) child;
		if (entity.parent != null) {
			throw new IllegalStateException("The entity already has a parent");
		}
		entity.parent = this;
		children.add(entity);
	}

	@Override
	public void detachChildren() {
		for (Entity child : children) {
			child.parent = null;
		}
		children.clear();
	}

	@Override public void registerEntityModifier(IEntityModifier modifier) { modifiers.add(modifier); }

	@Override public void clearEntityModifiers() { modifiers.clear(); }

	@Override public void registerUpdateHandler(IUpdateHandler updateHandler) { updateHandlers.add(updateHandler); }

	@Override public void unregisterUpdateHandler(IUpdateHandler updateHandler) { updateHandlers.remove(updateHandler); }

	@Override public void clearUpdateHandlers() { updateHandlers.clear(); }

	/** Update handlers, then modifiers, then onManagedUpdate, then the children. */
	@Override
	public void onUpdate(float seconds) {
		for (IUpdateHandler updateHandler : updateHandlers) {
			if (updateHandlers.contains(updateHandler)) {
				updateHandler.onUpdate(seconds);
			}
		}
		for (IEntityModifier modifier : modifiers) {
			if (!modifiers.contains(modifier)) {
				continue;
			}
			modifier.onUpdate(seconds, this);
			if (modifier.isFinished()) {
				modifiers.remove(modifier);
			}
		}
		onManagedUpdate(seconds);
		for (Entity child : children) {
			if (child.parent == this) {
				child.onUpdate(seconds);
			}
		}
	}

	/** The entity's own per-tick work, after its modifiers and before its children. */
	protected void onManagedUpdate(float seconds) {}

	/** Visible and scale 1. Position and children stay. */
	@Override
	public void reset() {
		visible = true;
		scaleX = 1;
		scaleY = 1;
	}

	public float[] convertLocalToSceneCoordinates(float localX, float localY) {
		float px = x + width / 2 + (localX - width / 2) * scaleX;
		float py = y + height / 2 + (localY - height / 2) * scaleY;
		return parent == null ? new float[] { px, py } : parent.convertLocalToSceneCoordinates(px, py);
	}

	/** The inverse of convertLocalToSceneCoordinates; an axis with scale 0 maps to the centre. */
	public float[] convertSceneToLocalCoordinates(float sceneX, float sceneY) {
		float[] p = parent == null ? new float[] { sceneX, sceneY } : parent.convertSceneToLocalCoordinates(sceneX, sceneY);
		float cx = width / 2;
		float cy = height / 2;
		return new float[] {
				scaleX == 0 ? cx : cx + (p[0] - x - cx) / scaleX,
				scaleY == 0 ? cy : cy + (p[1] - y - cy) / scaleY };
	}

	/** True when the point is inside (or on the edge of) the scene-space box. */
	public boolean contains(float sceneX, float sceneY) {
		float[] box = sceneBox();
		return box != null && sceneX >= box[0] && sceneX <= box[2] && sceneY >= box[1] && sceneY <= box[3];
	}

	/** True when the two scene-space boxes overlap or touch; visibility does not matter. */
	public boolean collidesWith(Entity other) {
		float[] a = sceneBox();
		float[] b = other.sceneBox();
		return a != null && b != null && a[0] <= b[2] && b[0] <= a[2] && a[1] <= b[3] && b[1] <= a[3];
	}

	/** {left, top, right, bottom} in scene coordinates, or null when it or an ancestor has scale 0. */
	private float[] sceneBox() {
		for (Entity e = this; e != null; e = e.parent) {
			if (e.scaleX == 0 || e.scaleY == 0) {
				return null;
			}
		}
		float[] a = convertLocalToSceneCoordinates(0, 0);
		float[] b = convertLocalToSceneCoordinates(width, height);
		return new float[] { Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.max(a[0], b[0]), Math.max(a[1], b[1]) };
	}
}
