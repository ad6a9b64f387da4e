// k1.ViewBinding stands for androidx.viewbinding.ViewBinding.
package k1;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
