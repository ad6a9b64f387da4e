// mx.a_2 stands for javax.inject.Provider.
package mx;

public interface a_2<T> extends javax.inject.Provider<T> {
}
