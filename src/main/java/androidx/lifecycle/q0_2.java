// androidx.lifecycle.q0_2 stands for androidx.lifecycle.ViewModel: d() is onCleared().
package androidx.lifecycle;

public abstract class q0_2 extends ViewModel {
    @Override
    protected void onCleared() {
        d();
    }

    protected void d() {
    }
}
