/*
 * Stand-in for Firebase's com.google.firebase.components.Component (not served): the description of
 * one component that a library registers with Firebase's component runtime: the types it provides,
 * the dependencies it needs, the factory that makes it, and whether it is a member of a set.
 */
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Component<T> {
    private final List<Class<? super T>> providedInterfaces;
    private final List<Dependency> dependencies;
    private final ComponentFactory<T> factory;
    private final boolean intoSet;

    private Component(List<Class<? super T>> providedInterfaces, List<Dependency> dependencies,
                      ComponentFactory<T> factory, boolean intoSet) {
        this.providedInterfaces = Collections.unmodifiableList(providedInterfaces);
        this.dependencies = Collections.unmodifiableList(dependencies);
        this.factory = factory;
        this.intoSet = intoSet;
    }

    @SafeVarargs
    public static <T> Builder<T> builder(Class<T> anInterface, Class<? super T>... additionalInterfaces) {
        return new Builder<>(anInterface, additionalInterfaces, false);
    }

    public static <T> Builder<T> intoSetBuilder(Class<T> anInterface) {
        return new Builder<>(anInterface, null, true);
    }

    public static <T> Component<T> intoSet(T value, Class<T> anInterface) {
        return intoSetBuilder(anInterface).factory(container -> value).build();
    }

    public static final class Builder<T> {
        private final List<Class<? super T>> providedInterfaces = new ArrayList<>();
        private final List<Dependency> dependencies = new ArrayList<>();
        private final boolean intoSet;
        private ComponentFactory<T> factory;

        private Builder(Class<T> anInterface, Class<? super T>[] additionalInterfaces, boolean intoSet) {
            providedInterfaces.add(anInterface);
            if (additionalInterfaces != null) {
                providedInterfaces.addAll(Arrays.asList(additionalInterfaces));
            }
            this.intoSet = intoSet;
        }

        /**
         * Takes any dependency; Firebase's builder throws when a component depends on an interface
         * it provides itself.
         */
        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> factory(ComponentFactory<T> value) {
            factory = value;
            return this;
        }

        /**
         * Builds even with no factory set, where Firebase's builder throws an
         * IllegalStateException.
         */
        public Component<T> build() {
            return new Component<>(new ArrayList<>(providedInterfaces), new ArrayList<>(dependencies), factory, intoSet);
        }
    }
}
