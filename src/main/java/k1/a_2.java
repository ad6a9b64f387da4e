// k1.a_2 stands for androidx.viewbinding.ViewBinding.
package k1;

import androidx.viewbinding.ViewBinding;

public interface a_2 extends ViewBinding {
}
