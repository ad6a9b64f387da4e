// kotlinx.serialization.json.JsonKt: Json(from, builderAction), handed on.
package p10

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder

object n_2 {

    /** Json(builderAction) */
    fun b(builderAction: JsonBuilder.() -> Unit): Json = Json(builderAction = builderAction)

    /** Json(from, builderAction) as Java calls it: bit 0 of mask set means from was left out. */
    @JvmStatic
    fun b(from: Json?, builderAction: (JsonBuilder) -> Unit, mask: Int, marker: Any?): Json =
        Json(if (mask and 1 != 0 || from == null) Json.Default else from) { builderAction(this) }
}
