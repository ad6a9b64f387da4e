package serialization.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class DescriptorResolver {
  /**
   * Resolves a descriptor of the first checked kind through the module and unwraps inline
   * descriptors to their first element, repeating this on the result. Any other descriptor is
   * returned unchanged.
   */
  public static final m10.f_2 unwrapInline(m10.f_2 descriptor, r10.b_2 module) {
    Intrinsics.checkNotNullParameter(descriptor, "<this>");
    Intrinsics.checkNotNullParameter(module, "module");

    // Only descriptors of kind m10.j_2.a_2.a go through the module lookup. If the lookup gives
    // null, the descriptor itself is returned.
    if (Intrinsics.areEqual(descriptor.l(), m10.j_2.a_2.a)) {
      m10.f_2 polymorphic = m10.b_2.b(module, descriptor);
      if (polymorphic == null) {
        return descriptor;
      }

      // The looked-up descriptor is unwrapped again, so a lookup result that is itself inline ends
      // at its innermost element.
      m10.f_2 polymorphicUnwrapped = unwrapInline(polymorphic, module);
      if (polymorphicUnwrapped == null) {
        return descriptor;
      }
      return polymorphicUnwrapped;
    }

    if (descriptor.isInline()) {
      // Recurses on element 0 until a non-inline descriptor is reached.
      return unwrapInline(descriptor.r(0), module);
    }
    return descriptor;
  }

  /**
   * Picks the structure mode for a descriptor from its kind. Map keys of an unsupported kind
   * fall back to a list when the configuration allows it and fail otherwise.
   */
  public static final StructureMode selectKind(p10.a_2 json, m10.f_2 desc) {
    Intrinsics.checkNotNullParameter(json, "<this>");
    Intrinsics.checkNotNullParameter(desc, "desc");
    m10.j_2 kind = desc.l();
    if (kind instanceof m10.d_2) {

      return StructureMode.POLY_OBJ;
    } else if (Intrinsics.areEqual(kind, m10.k_2.b_2.a)) {

      return StructureMode.LIST;
    } else if (Intrinsics.areEqual(kind, m10.k_2.c_2.a)) {

      // The map key is element 0 and is unwrapped first, so an inline key is judged by its
      // underlying kind.
      m10.f_2 keyDesc = unwrapInline(desc.r(0), json.a());
      m10.j_2 keyKind = keyDesc.l();
      if ((keyKind instanceof m10.e_2) || Intrinsics.areEqual(keyKind, m10.j_2.b_2.a)) {

        return StructureMode.MAP;
      } else if (!json.d().b()) {

        throw JsonErrors.invalidKeyKind(keyDesc);

      } else {

        return StructureMode.LIST;
      }

    } else {

      return StructureMode.OBJ;
    }
  }
}
