/*
 * Stand-in for Firebase's com.google.firebase.components.ComponentContainer (not served): what a
 * component factory reads its dependencies from. Firebase's component runtime hands it in.
 */
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    <T> T get(Class<T> anInterface);

    <T> Set<T> setOf(Class<T> anInterface);
}
