// Stand-in for the AndEngine type of this name, written from its callers; no drawing.
package org.andengine.entity.particle.initializer;

public interface IParticleInitializer<T> {
}
