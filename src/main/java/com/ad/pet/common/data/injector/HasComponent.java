/*
 * Generic over the component type, so each activity can expose its own.
 */
package com.ad.pet.common.data.injector;

/**
 * An activity that holds a Dagger component its fragments inject from.
 */
public interface HasComponent<C> {
    C getComponent();
}
