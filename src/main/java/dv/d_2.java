// dv.d_2 stands for dagger.internal.Factory; it is also an mx.a_2 (javax.inject.Provider) so factories fit a_2 parameters.
package dv;

import dagger.internal.Factory;

public interface d_2<T> extends Factory<T>, mx.a_2<T> {
}
