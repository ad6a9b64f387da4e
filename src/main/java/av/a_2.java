// av.a_2 stands for dagger.Lazy.
package av;

public interface a_2<T> extends dagger.Lazy<T> {
}
