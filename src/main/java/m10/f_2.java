// m10.f_2 stands for kotlinx.serialization.descriptors.SerialDescriptor.
package m10;

public interface f_2 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
