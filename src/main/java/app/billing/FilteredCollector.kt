/*
 * Passes only true values on to the downstream collector and drops every false.
 */
package app.billing

import kotlinx.coroutines.flow.FlowCollector

internal class FilteredCollector(
    private val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
